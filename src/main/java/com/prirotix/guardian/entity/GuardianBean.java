package com.prirotix.guardian.entity;

import java.io.Serializable;

/**
 * One entry of a watch's guardian (contact) list. Serializable, because the list screen passes it
 * to the edit screen as an extra. Id is public, so the JSON reader fills it without a setter.
 */
public class GuardianBean implements Serializable {
    public String Id;
    private String Name;
    private String PhoneNumber;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
