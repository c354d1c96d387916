/*
 * Holds creator and watch user ids, an IMEI and a product id as public fields that can also be
 * reached through getters and setters.
 */
package com.prirotix.guardian.data.http.request;

public class AlipayWatchOrderRequest {
	public int CreateUserId;

	public int WatchUserId;

	public String IMEI;

	public String ProductID;

	public AlipayWatchOrderRequest(int createUserId, int watchUserId,
			String iMEI, String productID) {
		super();
		CreateUserId = createUserId;
		WatchUserId = watchUserId;
		IMEI = iMEI;
		ProductID = productID;
	}

	/**
	 * The getters and setters act directly on the public fields, so a write through either path is
	 * seen by the other.
	 */
	public int getCreateUserId() {
		return CreateUserId;
	}

	public String getIMEI() {
		return IMEI;
	}

	public String getProductID() {
		return ProductID;
	}

	public int getWatchUserId() {
		return WatchUserId;
	}

	public void setCreateUserId(int createUserId) {
		CreateUserId = createUserId;
	}

	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}

	public void setProductID(String productID) {
		ProductID = productID;
	}

	public void setWatchUserId(int watchUserId) {
		WatchUserId = watchUserId;
	}

}
