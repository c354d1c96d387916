/*
 * Holds a phone number and remark name, plus either a guardian id or an area code and SMS code,
 * depending on which constructor is used.
 */
package com.prirotix.guardian.data.http.request;

public class AddPupilRequest {
    public long UserId;
    public String Mobilephone;
    public String RemarkName;
    public String AreaCode;
    public String SMSCode;

    /**
     * AreaCode and SMSCode stay null with this form.
     */
    public AddPupilRequest(long guardianId, String phoneNumber, String name) {
        UserId = guardianId;
        Mobilephone = phoneNumber;
        RemarkName = name;
    }

    /**
     * UserId stays 0 with this form.
     */
    public AddPupilRequest(String areaCode, String verificationCode, String phoneNumber, String name) {
        AreaCode = areaCode;
        SMSCode = verificationCode;
        Mobilephone = phoneNumber;
        RemarkName = name;
    }
}
