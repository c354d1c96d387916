/*
 * Holds a device IMEI, a user id and a network name, password and encryption type.
 */
package com.prirotix.guardian.data.http.request;

public class AddWifiInfoRequest {
    public String IMEI;
    public int UserId;
    public String Name;
    public String Password;
    public int EncryptType;

    public AddWifiInfoRequest(String IMEI, int userId, String name, String password, int encryptType) {
        // The parameter IMEI hides the field, so this. is required here.
        this.IMEI = IMEI;
        UserId = userId;
        Name = name;
        Password = password;
        EncryptType = encryptType;
    }
}
