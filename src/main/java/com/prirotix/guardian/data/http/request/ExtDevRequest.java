/*
 * Holds a user id, a time window that ends at endTime, a Type code and a start index, and the
 * TYPE_ constants hold the values 0, 1 and 2.
 */
package com.prirotix.guardian.data.http.request;

public class ExtDevRequest {
    public static final int TYPE_PRESSURE = 0;
    public static final int TYPE_OXYGON = 1;
    public static final int TYPE_SUGAR = 2;
    public long UserId;
    public long StartTime;
    public long EndTime;
    public int Type;
    public int StartIndex;

    public ExtDevRequest(long userId, long endTime, int type, int startIndex) {
        UserId = userId;
        // one year (365 days in seconds) before the end time
        StartTime = endTime - 31536000;
        EndTime = endTime;
        Type = type;
        StartIndex = startIndex;
    }
}
