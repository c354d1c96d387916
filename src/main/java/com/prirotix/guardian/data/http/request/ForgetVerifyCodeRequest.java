/*
 * Holds a user name, area code and SMS code, all strings set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class ForgetVerifyCodeRequest {

    public String UserName;
    public String AreaCode;
    public String SMSCode;

    public ForgetVerifyCodeRequest(String userName, String areaCode, String smsCode) {
        UserName = userName;
        AreaCode = areaCode;
        SMSCode = smsCode;
    }
}
