/*
 * Holds an admin user id, a name and a set of member ids, and the set is kept by reference, not
 * copied.
 */
package com.prirotix.guardian.data.http.request;

import java.util.Set;

public class ExerciseListAddRequest {
    public int AdminUserId;
    public String Name;
    public Set<Integer> MembersUserIds;

    public ExerciseListAddRequest() {
    }

    public ExerciseListAddRequest(int AdminUserId, String Name, Set<Integer> MembersUserIds) {
        this.AdminUserId = AdminUserId;
        this.Name = Name;
        this.MembersUserIds = MembersUserIds;
    }

}
