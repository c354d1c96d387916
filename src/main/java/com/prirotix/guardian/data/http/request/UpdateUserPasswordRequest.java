/*
 * Carries a password change: the new password and its confirmation, plus either a verification
 * code and area code or an old password.
 */
package com.prirotix.guardian.data.http.request;

public class UpdateUserPasswordRequest {
    public String VerificationCode;
    public String AreaCode;
    public String UserName;
    public String Password;
    public String RePassword;
    public String OldPassword;

    /**
     * Leaves VerificationCode, AreaCode and OldPassword null.
     */
    public UpdateUserPasswordRequest(String userName, String password, String rePassword) {
        UserName = userName;
        Password = password;
        RePassword = rePassword;
    }

    /**
     * Leaves OldPassword null; no constructor sets it, so it must be assigned directly.
     */
    public UpdateUserPasswordRequest(String verificationCode, String areaCode, String userName, String password, String rePassword) {
        VerificationCode = verificationCode;
        AreaCode = areaCode;
        UserName = userName;
        Password = password;
        RePassword = rePassword;
    }
}
