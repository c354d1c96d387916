/*
 * Requests trend data for one user between StartTime and EndTime, tagged with the default locale's
 * language as read when the object is created.
 */
package com.prirotix.guardian.data.http.request;

import java.util.Locale;

public class TCMTrendRequest {
    public long StartTime;
    public long EndTime;
    public int UserId;
    public String Language = Locale.getDefault().getLanguage();

    public TCMTrendRequest(long startTime, long endTime, int userId) {
        StartTime = startTime;
        EndTime = endTime;
        UserId = userId;
    }
}
