/*
 * Holds one remark written about a user by a guardian: its content, when it was added, its type
 * and the guardian's name and role. Besides plain accessors it derives two display values on
 * demand: an avatar URL built from GuardianId through ServerUrls, and a string resource id chosen
 * from Role.
 */
package com.prirotix.guardian.entity;

import android.support.annotation.StringRes;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;

public class HealthRemark {
    private long AddTime;
    private String Content;
    private int GuardianId;
    private String GuardianName;
    private String Id;
    private int Role;
    private int UserId;
    private int RemarkType;
    /**
     * The known RemarkType values are REMARKTYPE_DEFAULT (0) and REMARKTYPE_BP (1); setRemarkType
     * stores any int without checking it against them.
     */
    public static final int REMARKTYPE_DEFAULT = 0;
    public static final int REMARKTYPE_BP = 1;

    public long getAddTime() {
        return AddTime;
    }

    public String getContent() {
        return Content;
    }

    public String getGuardianAvatar() {
        // The URL is never stored. Each call rebuilds it by widening the int GuardianId to long,
        // so changing GuardianId changes the avatar returned.
        return ServerUrls.getAvatarUrl((long) GuardianId);
    }

    public int getGuardianId() {
        return GuardianId;
    }

    public String getGuardianName() {
        return GuardianName;
    }

    public String getId() {
        return Id;
    }

    public int  getRemarkType() {
        return RemarkType;
    }

    public int getRole() {
        return Role;
    }

    @StringRes
    public int getRoleDescribe() {
        // Role 1 maps to the doctor text, 2 to family and 4 to friend; any other value, e.g. 3 or
        // 0, falls back to the doctor text.
        switch (Role) {
            case 1:
                return R.string.health_remark_doctor;
            case 2:
                return R.string.health_remark_famliy;
            case 4:
                return R.string.health_remark_friend;
            default:
                return R.string.health_remark_doctor;
        }

    }

    public int getUserId() {
        return UserId;
    }

    public void setAddTime(long addTime) {
        AddTime = addTime;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setGuardianId(int guardianId) {
        GuardianId = guardianId;
    }

    public void setGuardianName(String guardianName) {
        GuardianName = guardianName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setRemarkType(int remarkType) {
        RemarkType = remarkType;
    }

    public void setRole(int role) {
        Role = role;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
