/*
 * Holds two separate lists of ExerciseGroup, JoinUserGroup and ManageUserGroup. Both stay null
 * until set, and nothing stops one group from appearing in both.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ExerciseListGroup implements Serializable {
    private ArrayList<ExerciseGroup> JoinUserGroup;
    private ArrayList<ExerciseGroup> ManageUserGroup;

    public ArrayList<ExerciseGroup> getJoinUserGroup() {
        return JoinUserGroup;
    }

    public ArrayList<ExerciseGroup> getManageUserGroup() {
        return ManageUserGroup;
    }

    public void setJoinUserGroup(ArrayList<ExerciseGroup> joinUserGroup) {
        JoinUserGroup = joinUserGroup;
    }

    public void setManageUserGroup(ArrayList<ExerciseGroup> manageUserGroup) {
        ManageUserGroup = manageUserGroup;
    }
}
