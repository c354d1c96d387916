/*
 * Holds a device identity and type as strings; the fields are public, so the getters and setters
 * reach the same values as direct access.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class UserDevice implements Serializable {

    public String DeviceIdentity;
    public String DeviceType;

    public String getDeviceIdentity() {
        return DeviceIdentity;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceIdentity(String DeviceIdentity) {
        this.DeviceIdentity = DeviceIdentity;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }
}
