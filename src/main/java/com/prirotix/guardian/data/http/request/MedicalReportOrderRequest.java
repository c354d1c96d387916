/*
 * Holds creator and watch user ids and a product id as public fields. These can also be reached
 * through getters and setters that act on the same fields, so a write through either path is seen
 * by the other.
 */
package com.prirotix.guardian.data.http.request;

public class MedicalReportOrderRequest {
	public int CreateUserId;
	
	public int WatchUserId;
	
	public String ProductID;

	public MedicalReportOrderRequest(int createUserId, int watchUserId,
			String productID) {
		super();
		CreateUserId = createUserId;
		WatchUserId = watchUserId;
		ProductID = productID;
	}

	public int getCreateUserId() {
		return CreateUserId;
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



	public void setProductID(String productID) {
		ProductID = productID;
	}

	public void setWatchUserId(int watchUserId) {
		WatchUserId = watchUserId;
	}
	
}
