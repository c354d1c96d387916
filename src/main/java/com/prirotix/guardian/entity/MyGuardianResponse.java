/*
 * Holds one guardian profile: Id, Avatar, Birthday, Gender, Height, Weight, Mobile, NickName and
 * Role, all moved through plain accessors with no checks.
 */
package com.prirotix.guardian.entity;

public class MyGuardianResponse {
    /**
     * Avatar is stored as given, unlike HealthRemark, which rebuilds its guardian avatar URL from
     * the id on each call.
     */
    private String Avatar;
    /**
     * Birthday is a String, so no date format is enforced here; parsing is left to whoever reads
     * it.
     */
    private String Birthday;
    private int Gender;
    private int Height;
    private int Id;
    private String Mobile;
    private String NickName;
    /**
     * Role is a bare int. HealthRemark.getRoleDescribe maps 1, 2 and 4 to text, but nothing here
     * ties this field to those codes.
     */
    private int Role;
    private int Weight;

    public String getAvatar() {
        return Avatar;
    }

    public String getBirthday() {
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

    public int getRole() {
        return Role;
    }

    public int getWeight() {
        return Weight;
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

    public void setRole(int role) {
        Role = role;
    }

    public void setWeight(int weight) {
        Weight = weight;
    }
}
