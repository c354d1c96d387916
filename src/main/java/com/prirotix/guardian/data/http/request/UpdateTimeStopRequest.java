/*
 * Switches one time-stop entry, chosen by Id under the given user, on or off through Enable.
 */
package com.prirotix.guardian.data.http.request;

public class UpdateTimeStopRequest {
    public long UserId;
    public String Id;
    public boolean Enable;

    public UpdateTimeStopRequest(long userId, String id, boolean enable) {
        UserId = userId;
        Id = id;
        Enable = enable;
    }
}
