/*
 * Holds a user id and a day time, with an optional Language string.
 */
package com.prirotix.guardian.data.http.request;

public class GetBpDayDataRequest {
    public int UserId;
    public long DayTime;
    public String Language;


    /**
     * Language stays null with this form.
     */
    public GetBpDayDataRequest(int userId, long dayTime) {
        UserId = userId;
        DayTime = dayTime;
    }

    public GetBpDayDataRequest(String language, int userId, long dayTime) {
        Language = language;
        this.UserId = userId;
        this.DayTime = dayTime;
    }
}
