/*
 * Holds the same profile fields as PupilInfoWithHealthCodeResponse, HealthCode included, as a
 * mutable bean with one getter and one unchecked setter per field. Unlike that class it overrides
 * nothing, so toString is Object's default. The two types share no supertype, so data in one has
 * to be copied field by field into the other.
 */
package com.prirotix.guardian.entity;

public class RegisterCodeResponse {

    private String ActuallyName;
    private String Area;
    private String Avatar;
    private String City;
    private String Country;
    private String Email;
    private String HealthCode;
    /**
     * Id and RegisterTime are long primitives, so an unset value reads as 0 rather than null.
     */
    private long Id;
    private String Language;
    private String Mobile;
    private String NickName;
    private String Province;
    private long RegisterTime;
    /**
     * Setting keeps a reference to a Pupil.PersonInfo, and the getter and setter pass that same
     * object through.
     */
    private Pupil.PersonInfo Setting;
    private String UserName;

    public String getActuallyName() {
        return ActuallyName;
    }

    public String getArea() {
        return Area;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public String getEmail() {
        return Email;
    }

    public String getHealthCode() {
        return HealthCode;
    }

    public long getId() {
        return Id;
    }

    public String getLanguage() {
        return Language;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getNickName() {
        return NickName;
    }

    public String getProvince() {
        return Province;
    }

    public long getRegisterTime() {
        return RegisterTime;
    }

    public Pupil.PersonInfo getSetting() {
        return Setting;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The setters rely on the difference in case alone, for example parameter actuallyName against
     * field ActuallyName, so they need no this.
     */
    public void setActuallyName(String actuallyName) {
        ActuallyName = actuallyName;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setHealthCode(String healthCode) {
        HealthCode = healthCode;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setRegisterTime(long registerTime) {
        RegisterTime = registerTime;
    }

    public void setSetting(Pupil.PersonInfo setting) {
        Setting = setting;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
