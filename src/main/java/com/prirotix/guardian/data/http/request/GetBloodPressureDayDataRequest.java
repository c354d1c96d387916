/*
 * Holds a user id, a time range, StartIndex, Count and DeviceIdentity, and the three-argument
 * constructor leaves the last three at 0 or null.
 */
package com.prirotix.guardian.data.http.request;

public class GetBloodPressureDayDataRequest {
    public int UserId;
    public long StartTime;
    public long EndTime;
    public int StartIndex;
    public int Count;
    public String DeviceIdentity;

    public GetBloodPressureDayDataRequest() {
    }

    public GetBloodPressureDayDataRequest(int userId, long startTime, long endTime) {
        UserId = userId;
        StartTime = startTime;
        EndTime = endTime;
    }

}
