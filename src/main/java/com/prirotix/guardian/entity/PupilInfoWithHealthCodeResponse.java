/*
 * Carries a pupil's profile together with a HealthCode string as a mutable bean. Each private
 * field has a plain getter and a setter that assigns without checks, so nulls are accepted. The
 * only logic is toString, which prints every field for logging. The profile's settings are held as
 * a Pupil.PersonInfo object by reference.
 */
package com.prirotix.guardian.entity;

public class PupilInfoWithHealthCodeResponse {

    /**
     * Field names are capitalized and differ from the setter parameters only by case. That is why
     * each setter can write, for example, ActuallyName = actuallyName without this.
     */
    private String ActuallyName;
    private String Area;
    private String Avatar;
    private String City;
    private String Country;
    private String Email;
    private String HealthCode;
    /**
     * Id and RegisterTime are long primitives, so an unset value reads as 0 rather than null. This
     * class does not fix the unit of RegisterTime.
     */
    private long Id;
    private String Language;
    private String Mobile;
    private String NickName;
    private String Province;
    private long RegisterTime;
    /**
     * Setting stores the Pupil.PersonInfo reference it is given, and getSetting returns that same
     * object, so changes made through either side are seen by both.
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

    /**
     * HealthCode is printed first and the other fields follow in an order unlike the declaration
     * order. String concatenation prints a null field as null and prints Setting through its own
     * toString. String fields are wrapped in single quotes, while Id, RegisterTime and Setting are
     * printed bare.
     */
    @Override
    public String toString() {
        return "PupilInfoWithHealthCodeResponse{" +
                "HealthCode='" + HealthCode + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Id=" + Id +
                ", Language='" + Language + '\'' +
                ", Area='" + Area + '\'' +
                ", Avatar='" + Avatar + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Email='" + Email + '\'' +
                ", ActuallyName='" + ActuallyName + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Country='" + Country + '\'' +
                ", Province='" + Province + '\'' +
                ", RegisterTime=" + RegisterTime +
                ", City='" + City + '\'' +
                ", Setting=" + Setting +
                '}';
    }
}
