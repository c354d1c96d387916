/*
 * Describes an exercise group: its id, identifier, name, member count, an Auth flag, and three
 * lists of MembersRankBean named Roles, MembersRank and Members. It also holds a separate
 * oneselfGroupRank entry. Each list is read and written through its own accessor, and nothing here
 * keeps the lists or Number consistent with one another.
 */
package com.prirotix.guardian.entity;

import com.prirotix.guardian.app.ServerUrls;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExerciseGroup implements Serializable {

    private String Id;
    private String Identifier;
    private String Name;
    private int Number;
    private boolean Auth;

    /**
     * Roles is typed as ArrayList, while the other two lists use the List interface. So setRoles
     * accepts only an ArrayList.
     */
    private ArrayList<MembersRankBean> Roles;
    private List<MembersRankBean> MembersRank;
    private List<MembersRankBean> Members;

    /**
     * A single MembersRankBean held apart from the lists. Whether it is the same object as a list
     * element depends on the caller.
     */
    private MembersRankBean oneselfGroupRank;

    public String getId() {
        return Id;
    }

    public String getIdentifier() {
        return Identifier;
    }

    public List<MembersRankBean> getMembers() {
        return Members;
    }

    public List<MembersRankBean> getMembersRank() {
        return MembersRank;
    }

    public String getName() {
        return Name;
    }

    public int getNumber() {
        return Number;
    }

    public MembersRankBean getOneselfGroupRank() {
        return oneselfGroupRank;
    }

    public ArrayList<MembersRankBean> getRoles() {
        return Roles;
    }

    public boolean isAuth() {
        return Auth;
    }

    public void setAuth(boolean Auth) {
        this.Auth = Auth;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIdentifier(String Identifier) {
        this.Identifier = Identifier;
    }

    public void setMembers(List<MembersRankBean> members) {
        Members = members;
    }

    /**
     * The parameter is named Roles, but the method writes MembersRank and leaves the Roles field
     * untouched.
     */
    public void setMembersRank(List<MembersRankBean> Roles) {
        this.MembersRank = Roles;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }

    public void setOneselfGroupRank(MembersRankBean oneselfGroupRank) {
        this.oneselfGroupRank = oneselfGroupRank;
    }

    public void setRoles(ArrayList<MembersRankBean> Roles) {
        this.Roles = Roles;
    }

    /**
     * One member's entry, holding ranking number, step count, user id and name, plus a UI
     * selection flag.
     */
    public static class MembersRankBean implements Serializable {
        private boolean AuthTAG;
        private int RankNum;
        private int Steps;
        private int UserId;
        private String UserName;
        /**
         * Public and also exposed through isChecked() and setChecked(), so both paths read and
         * write the same flag.
         */
        public boolean isChecked;

        /**
         * Nothing is stored for the avatar. Each call builds the URL from UserId through
         * ServerUrls.getAvatarUrl, so a change to UserId changes the result.
         */
        public String getAvatar() {
            return ServerUrls.getAvatarUrl(UserId);
        }

        public int getRankNum() {
            return RankNum;
        }

        public int getSteps() {
            return Steps;
        }

        public int getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public boolean isAuthTAG() {
            return AuthTAG;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setAuthTAG(boolean authTAG) {
            AuthTAG = authTAG;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setRankNum(int rankNum) {
            RankNum = rankNum;
        }

        public void setSteps(int steps) {
            Steps = steps;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
