/*
 * Holds an order number and a user id in private fields that are reached through getters and
 * setters.
 */
package com.prirotix.guardian.data.http.request;

public class RePayOrderRequest {
	private String OrderNo;
	private int UserId;
	public RePayOrderRequest(String orderNo, int userId) {
		super();
		OrderNo = orderNo;
		UserId = userId;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public int getUserId() {
		return UserId;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	/**
	 * UserId stays 0 with this form until setUserId is called.
	 */
	public RePayOrderRequest(String orderNo) {
		super();
		OrderNo = orderNo;
	}
	
}
