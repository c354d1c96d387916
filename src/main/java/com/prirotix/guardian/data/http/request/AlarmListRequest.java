/*
 * Pairs an integer type code with a long user id, both set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class AlarmListRequest {
    public int Type;
    public long UserId;

    public AlarmListRequest(int type, long userId) {
        Type = type;
        UserId = userId;
    }
}
