/*
 * Adds a StartTime to EndTime range to the user id, the start index and the default page size of
 * ten.
 */
package com.prirotix.guardian.data.http.request.base;

public class TimePageRequest extends UserPageRequest {
    public long StartTime;
    public long EndTime;

    public TimePageRequest(long startTime, long endTime, int userId, int startIndex) {
        super(userId, startIndex);
        StartTime = startTime;
        EndTime = endTime;
    }
}
