/*
 * Holds the credentials, area, profile, systolic and diastolic values and the verification code
 * used for registration, all set by one constructor.
 */
package com.prirotix.guardian.data.http.request;

public class RegisterCodeRequest {
    public String UserName;
    public String Password;
    public String AreaNum;
    public String Language;
    public String Area;
    public String ActuallyName;
    public String NickName;
    public int Height;
    public int Weight;
    public int Gender;
    public String Birthday;
    public int Systolic;
    public int Diastolic;
    public String VerificationCode;

    /**
     * Each argument is copied into the field of the same position. Many adjacent parameters share
     * a type, either String or int, so swapped arguments still compile and land in the wrong
     * field. Birthday is accepted as a String, and nothing here checks its format.
     */
    public RegisterCodeRequest(String userName, String password, String areaNum, String language, String area, String actuallyName, String nickName, int height, int weight, int gender, String birthday, int systolic, int diastolic, String verificationCode) {
        UserName = userName;
        Password = password;
        AreaNum = areaNum;
        Language = language;
        Area = area;
        ActuallyName = actuallyName;
        NickName = nickName;
        Height = height;
        Weight = weight;
        Gender = gender;
        Birthday = birthday;
        Systolic = systolic;
        Diastolic = diastolic;
        VerificationCode = verificationCode;
    }
}
