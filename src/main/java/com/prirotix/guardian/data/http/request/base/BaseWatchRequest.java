/*
 * Base body for watch requests: the user's id and the watch's IMEI.
 */
package com.prirotix.guardian.data.http.request.base;

public class BaseWatchRequest {
    public long UserId;
    public String IMEI;

    public BaseWatchRequest(long userId, String IMEI) {
        UserId = userId;
        this.IMEI = IMEI;
    }
}
