/*
 * Holds Id, OperationUserId and AssignUserId, and the no-argument constructor leaves them null or
 * 0 for later assignment.
 */
package com.prirotix.guardian.data.http.request;

public class GroupAssignRequest {
    public String Id;
    public int OperationUserId;
    public int AssignUserId;

    public GroupAssignRequest() {
    }

    public GroupAssignRequest(String Id, int OperationUserId, int AssignUserId) {
        this.Id = Id;
        this.OperationUserId = OperationUserId;
        this.AssignUserId = AssignUserId;

    }
}
