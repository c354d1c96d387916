/*
 * Wraps a single int user id, set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class GetPupilInfoRequest {
    public int UserId;

    public GetPupilInfoRequest(int userId) {
        UserId = userId;
    }
}
