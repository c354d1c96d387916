/*
 * Builds the registration request body: user name, password and its confirmation, area code and
 * area, locale language, and a verification code and id. One constructor fills a basic form from
 * the default locale. The other fills a code-verified form.
 */
package com.prirotix.guardian.data.http.request;

import java.util.Locale;

public class RegisterRequest {
    public String UserName;
    public String Password;
    public String AreaNum;
    public String Area;
    public String RePassword;
    public String Language;
    public String VerificationCode;
    public String VerificationId;

    /**
     * Copies the password into RePassword so the two always match, and takes Language from the
     * device's default locale, for example "en" on an English system. VerificationCode and
     * VerificationId stay null.
     */
    public RegisterRequest(String userName, String password, String areaNum, String area) {
        UserName = userName;
        Password = password;
        AreaNum = areaNum;
        Area = area;
        RePassword = password;
        Language = Locale.getDefault().getLanguage();
    }

    public String getArea() {
        return Area;
    }

    public String getAreaNum() {
        return AreaNum;
    }

    public String getLanguage() {
        return Language;
    }

    public String getPassword() {
        return Password;
    }

    public String getRePassword() {
        return RePassword;
    }

    public String getUserName() {
        return UserName;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAreaNum(String areaNum) {
        AreaNum = areaNum;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setRePassword(String rePassword) {
        RePassword = rePassword;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Sets only the code-verified fields; Area, Language and VerificationId stay null unless
     * assigned later, and RePassword keeps whatever the caller passed.
     */
    public RegisterRequest(String verificationCode, String userName, String password, String rePassword, String areaNum) {
        VerificationCode = verificationCode;
        UserName = userName;
        Password = password;
        RePassword = rePassword;
        AreaNum = areaNum;
    }
}
