/*
 * Holds a SIM record made of Id, MobilePhone and PUK strings. The fields have package access, so
 * classes in this package can read them without the getters.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class IOTSIMInfo implements Serializable {
    String Id;
    String MobilePhone;
    String PUK;

    public String getId() {
        return Id;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getPUK() {
        return PUK;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public void setPUK(String PUK) {
        this.PUK = PUK;
    }
}
