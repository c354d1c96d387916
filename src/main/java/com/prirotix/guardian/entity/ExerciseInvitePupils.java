package com.prirotix.guardian.entity;

import com.prirotix.guardian.app.ServerUrls;

import java.io.Serializable;

/**
 * Represents one candidate for an exercise invitation, with id, nickname, avatar path, a
 * member-state flag and a selection flag used by a picker.
 */
public class ExerciseInvitePupils implements Serializable {

    private String Avatar;
    private int Id;
    private boolean isChecked;
    private boolean MemberState;
    private String NickName;

    public ExerciseInvitePupils() {
    }

    /**
     * Stores avatarPath in Avatar, but getAvatar does not read that field.
     */
    public ExerciseInvitePupils(int id, String nickName, String avatarPath) {
        Id = id;
        NickName = nickName;
        Avatar = avatarPath;
    }

    /**
     * Derives the URL from Id through ServerUrls.getAvatarUrl, so the result follows Id rather
     * than the path passed in.
     */
    public String getAvatar() {
        return ServerUrls.getAvatarUrl(Id);
    }

    public int getId() {
        return Id;
    }

    public String getNickName() {
        return NickName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isMemberState() {
        return MemberState;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setMemberState(boolean memberState) {
        MemberState = memberState;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }
}
