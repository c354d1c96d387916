/*
 * Serializable record of a content string tied to a user, a device identity and an int time, with
 * plain accessors that only store and return values.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class ChargeInfo implements Serializable {
    private String Content;
    private String DeviceIdentity;
    /**
     * An int, like the time in BodyTempBean; this class neither converts nor checks it.
     */
    private int Time;
    private int UserId;

    public String getContent() {
        return this.Content;
    }

    public String getDeviceIdentity() {
        return this.DeviceIdentity;
    }

    public int getTime() {
        return this.Time;
    }

    public int getUserId() {
        return this.UserId;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setDeviceIdentity(String DeviceIdentity) {
        this.DeviceIdentity = DeviceIdentity;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
