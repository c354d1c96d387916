/*
 * Holds a product id, phone number, ICCID and user id in private fields that can be reached only
 * through getters and setters. The constructor sets the first three. UserId stays 0 until
 * setUserId is called, so any caller that needs it must set it after construction.
 */
package com.prirotix.guardian.data.http.request;

public class ChargeOrderRequest {

	private int UserId;
	private String ProductId;
	private String PhoneNumber;
	private String ICCID;
	
	

	public ChargeOrderRequest(String productId, String phoneNumber, String iCCID) {
		super();
		ProductId = productId;
		PhoneNumber = phoneNumber;
		ICCID = iCCID;
	}

	public String getICCID() {
		return ICCID;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}

	public String getProductId() {
		return ProductId;
	}

	public int getUserId() {
		return UserId;
	}

	public void setICCID(String iCCID) {
		ICCID = iCCID;
	}

	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}

	public void setProductId(String productId) {
		ProductId = productId;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

}
