/*
 * Holds a user name, verification code and area code, plus Z1_CustomerId, which neither
 * constructor sets.
 */
package com.prirotix.guardian.data.http.request;

public class CancelAccountBySMS {
    public String Z1_CustomerId;
    public String UserName;
    public String VerificationCode;
    public String AreaCode;

    /**
     * Leaves every field null for the caller to assign.
     */
    public CancelAccountBySMS() {
    }

    public CancelAccountBySMS(String userName, String verificationCode, String areaCode) {
        UserName = userName;
        VerificationCode = verificationCode;
        AreaCode = areaCode;
    }
}
