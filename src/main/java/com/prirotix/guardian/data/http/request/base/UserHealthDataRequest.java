/*
 * Requests health data for one user and device between StartDate and EndDate, in a chosen
 * language.
 */
package com.prirotix.guardian.data.http.request.base;

import java.util.Locale;

public class UserHealthDataRequest {
    /**
     * The initializer runs before any constructor body. The no-argument and four-argument
     * constructors therefore keep the default locale's language, and the five-argument one
     * overwrites it.
     */
    public String Language = Locale.getDefault().getLanguage();
    public String DeviceIdentity;
    public long UserId;
    public long StartDate;
    public long EndDate;

    /**
     * Leaves every field except Language at its default: a null device identity and a zero id and
     * dates.
     */
    public UserHealthDataRequest() {
    }

    public UserHealthDataRequest(String deviceIdentity, long userId, long startDate, long endDate) {
        DeviceIdentity = deviceIdentity;
        UserId = userId;
        StartDate = startDate;
        EndDate = endDate;
    }

    public UserHealthDataRequest(String language, String deviceIdentity, long userId, long startDate, long endDate) {
        Language = language;
        DeviceIdentity = deviceIdentity;
        UserId = userId;
        StartDate = startDate;
        EndDate = endDate;
    }
}
