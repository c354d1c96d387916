/*
 * Wraps a single int guardian id, set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class GetUserInfoRequest {

    public int GuardianId;

    public GetUserInfoRequest(int guardianId) {
        GuardianId = guardianId;
    }

}
