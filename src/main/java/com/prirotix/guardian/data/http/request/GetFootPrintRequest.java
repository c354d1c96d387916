/*
 * Holds a user id and a Start and End time as longs, all set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class GetFootPrintRequest {

    public long UserId;
    public long Start;
    public long End;

    public GetFootPrintRequest(long userId, long start, long end) {
        UserId = userId;
        Start = start;
        End = end;
    }
}
