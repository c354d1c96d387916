/*
 * Holds a guardian id plus the time-zone offset from DateUtil.timezoneOffsetSeconds() and the
 * default locale's language, both read once when the object is built.
 */
package com.prirotix.guardian.data.http.request;

import com.prirotix.guardian.util.DateUtil;

import java.util.Locale;

public class ListenPupilRequest {
    public long GuardianId;//Id of Guardian
    public int TimeDifference;
    public String Language;

    public ListenPupilRequest(long guardianId) {
        this.GuardianId = guardianId;
        this.TimeDifference = DateUtil.timezoneOffsetSeconds();
        this.Language = Locale.getDefault().getLanguage();
    }
}
