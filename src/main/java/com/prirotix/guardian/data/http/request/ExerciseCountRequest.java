/*
 * Holds a user id, present time, movement type and TimeDiff. Every constructor chains back to the
 * no-argument one, so TimeDiff is always filled from DateUtil.timezoneOffsetSeconds() when the
 * object is built.
 */
package com.prirotix.guardian.data.http.request;

import com.prirotix.guardian.util.DateUtil;

public class ExerciseCountRequest {
    public int UserId;
    public long PresentTime;
    public int TimeDiff;
    public int MovementType;
    public ExerciseCountRequest(){
        TimeDiff = DateUtil.timezoneOffsetSeconds();
    }
    public ExerciseCountRequest(int userId) {
        this();
        UserId = userId;
    }

    public ExerciseCountRequest(int userId, long presentTime) {
        this(userId);
        PresentTime = presentTime;
    }
}
