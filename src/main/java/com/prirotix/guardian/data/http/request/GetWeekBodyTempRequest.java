/*
 * Pairs a user id with a week start date, both longs set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class GetWeekBodyTempRequest {
    public long UserId;
    public long WeekStartDate;

    public GetWeekBodyTempRequest(long userId, long weekStartDate) {
        UserId = userId;
        WeekStartDate = weekStartDate;
    }
}
