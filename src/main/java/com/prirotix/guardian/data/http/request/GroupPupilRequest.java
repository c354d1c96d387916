/*
 * Pairs an Id string with a UserId, and the no-argument constructor leaves both at their defaults.
 */
package com.prirotix.guardian.data.http.request;

public class GroupPupilRequest {
    public String Id;
    public int UserId;

    public GroupPupilRequest() {
    }

    public GroupPupilRequest(String Id, int UserId) {
        this.Id = Id;
        this.UserId = UserId;
    }
}
