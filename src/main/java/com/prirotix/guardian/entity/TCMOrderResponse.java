/*
 * Holds an order's int Count, string OrderId and long Time, each with one getter and setter and no
 * checks or derived values.
 */
package com.prirotix.guardian.entity;

public class TCMOrderResponse {

    private int Count;
    private String OrderId;
    private long Time;

    public int getCount() {
        return Count;
    }

    public String getOrderId() {
        return OrderId;
    }

    public long getTime() {
        return Time;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setTime(long time) {
        Time = time;
    }
}
