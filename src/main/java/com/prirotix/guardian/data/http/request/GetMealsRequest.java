/*
 * Holds an operator id, a time range and a start index, with TimeDiff fixed at 28800 by its
 * initializer rather than taken from DateUtil.
 */
package com.prirotix.guardian.data.http.request;

public class GetMealsRequest {
    public int TimeDiff=28800;
    public int OperatorId;
    public long StartTime;
    public long EndTime;
    public int StartIndex;

    public GetMealsRequest(int OperatorId, int StartIndex, long StartTime, long EndTime) {
        this.OperatorId = OperatorId;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.StartIndex = StartIndex;
    }
}
