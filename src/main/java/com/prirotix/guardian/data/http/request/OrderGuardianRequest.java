/*
 * Pairs a user id with an array of ids, kept by reference.
 */
package com.prirotix.guardian.data.http.request;

public class OrderGuardianRequest {
    public long UserId;
    public String[]Ids;

    public OrderGuardianRequest(long userId, String[] ids) {
        super();
        this.UserId = userId;
        this.Ids = ids;
    }

}
