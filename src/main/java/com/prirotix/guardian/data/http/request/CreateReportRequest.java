/*
 * Holds a user id, start and end times and a title, all set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class CreateReportRequest {

    public long UserId;
    public long Time;
    public long EndTime;
    public String Title;

    public CreateReportRequest(long userId, long time, long endTime, String title) {
        UserId = userId;
        Time = time;
        EndTime = endTime;
        Title = title;
    }

    @Override
    public String toString() {
        // For UserId 5, Time 10, EndTime 20 and Title "A", this yields
        // CreateReportRequest{UserId=5, Time=10, EndTime=20, Title='A'}.
        return "CreateReportRequest{" +
                "UserId=" + UserId +
                ", Time=" + Time +
                ", EndTime=" + EndTime +
                ", Title='" + Title + '\'' +
                '}';
    }
}
