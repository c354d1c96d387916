/*
 * Holds an account's profile fields and derives a few display values: a role label from Android
 * string resources, gender checks against the SEX_ constants, an avatar URL built from Id through
 * ServerUrls, and a birthday trimmed to its date part. Role and Gender are plain ints compared
 * against the class constants. getBirthday also writes the trimmed value back to the field, so
 * toString output changes after its first call.
 */
package com.prirotix.guardian.entity;

import android.content.Context;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Role codes are 1, 2 and 4; getRoleDescribe matches each exactly, so any other value,
     * including 0 or a sum such as 3, yields an empty string.
     */
    public static final int ROLE_GUARDIAN=1;
    public static final int ROLE_NURSE=2;
    public static final int ROLE_DOCTOR=4;

    public static final int SEX_MAN =1;
    public static final int SEX_WOMAN =2;

    public int Id;
    private String UserName;
    private String UserPwd;
    private String AreaCode;
    private String NickName;
    private String Mobile;
    private int Gender;
    private String Birthday;
    private int Height;
    private int Weight;
    private int Role;
    private String Avatar;

    public int getRole() {
        return Role;
    }
    /**
     * Looks up a localised label for the current Role; mContext is touched only when Role matches
     * a case, so an unmatched Role returns "" even with a null context.
     */
    public String getRoleDescribe(Context mContext) {
        switch (Role) {
            case ROLE_DOCTOR:
                return mContext.getString(R.string.role_doctor);
            case ROLE_NURSE:
                return mContext.getString(R.string.role_nurse);
            case ROLE_GUARDIAN:
                return mContext.getString(R.string.role_guardian);
        }
        return "";
    }

    public void setRole(int Role) {
        this.Role = Role;
    }

    /**
     * With Gender unset at 0, both isMan and isWoMan return false.
     */
    public boolean isMan(){
        return getGender() == SEX_MAN;
    }

    public boolean isWoMan(){
        return getGender() == SEX_WOMAN;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public String getAvatar() {
        // Built from Id on every call rather than read from a stored value, so it follows any
        // later setId.
        return ServerUrls.getAvatarUrl(Id);
    }

    // Strips the time part from an ISO date-time value
    public String getBirthday() {
        // Null or empty values skip trimming and are returned unchanged.
        if(!TextUtils.isEmpty(Birthday)){
            if(Birthday.contains("T")){
                String split[] = Birthday.split("T");
                // Keeps the text before the first T and stores it back, e.g. "abcTxyz" becomes
                // "abc"; later calls find no T and return the stored value as is.
                Birthday = split[0];
            }
        }
        return Birthday;
    }

    public int getGender() {
        return Gender;
    }

    public int getHeight() {
        return Height;
    }

    public int getId() {
        return Id;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getNickName() {
        return NickName;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserPwd() {
        return UserPwd;
    }

    public int getWeight() {
        return Weight;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserPwd(String userPwd) {
        UserPwd = userPwd;
    }

    public void setWeight(int weight) {
        Weight = weight;
    }

    @Override
    public String toString() {
        // Prints Birthday as stored, so the time part still appears until getBirthday has trimmed
        // it.
        return "UserInfo{" +
                "Id=" + Id +
                ", UserName='" + UserName + '\'' +
                ", UserPwd='" + UserPwd + '\'' +
                ", AreaCode='" + AreaCode + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Gender=" + Gender +
                ", Birthday='" + Birthday + '\'' +
                ", Height=" + Height +
                ", Weight=" + Weight +
                '}';
    }
}
