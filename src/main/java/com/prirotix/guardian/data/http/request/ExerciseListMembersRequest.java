/*
 * Holds an operating user id, an id string and a set of member ids, with the set kept by
 * reference.
 */
package com.prirotix.guardian.data.http.request;

import java.util.Set;

public class ExerciseListMembersRequest {
    public int OperationUserId;
    public String id;
    public Set<Integer> MembersUserIds;

    public ExerciseListMembersRequest() {
    }

    /**
     * The AdminUserId argument is stored in OperationUserId.
     */
    public ExerciseListMembersRequest(int AdminUserId, String Id, Set<Integer> MembersUserIds) {
        this.OperationUserId = AdminUserId;
        this.id = Id;
        this.MembersUserIds = MembersUserIds;
    }

}
