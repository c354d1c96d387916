/*
 * Pairs a user id with an array of order ids, kept by reference.
 */
package com.prirotix.guardian.data.http.request;

public class OrderClinicRequest {
    public long UserId;
    public String[] OrderIds;

    public OrderClinicRequest(long userId, String[] orderIds) {
        super();
        this.UserId = userId;
        this.OrderIds = orderIds;
    }

}
