package com.prirotix.guardian.entity;

import java.io.Serializable;

/**
 * A Wi-Fi network stored on a watch. EncryptType 0 is an open network; the radio list in the edit
 * screen skips type 2, so encryptTypes[i] names type i for i < 2 and type i + 1 after that.
 */
public class WifiBean implements Serializable {
    public static String[] encryptTypes = {"无", "WEP", "WPA", "WPA2"};

    public String Id;
    public int UserId;
    public String Name;
    public int EncryptType;
    public String Password;
    /**
     * 0 new, 1 known, 2 seen today, as the list screen labels them.
     */
    public int State;

    /** For the JSON reader. */
    public WifiBean() {
    }

    public WifiBean(int userId, String name, int encryptType, String password) {
        UserId = userId;
        Name = name;
        EncryptType = encryptType;
        Password = password;
    }
}
