/*
 * Holds one heart-rate reading: the Hr value, its Time, the UserId and DeviceIdentity it came
 * from, an AppName and a TimeDifference, each with plain accessors. It is Serializable, so a
 * reading, or the list that HeartAllEntry holds, can be passed whole through Java serialization.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class HeartRateBean implements Serializable {
    /**
     * Time : 0
     * Hr : 0
     * UserId : 0
     * DeviceIdentity : string
     * AppName : string
     * TimeDifference : 0
     */

    private String AppName;
    private String DeviceIdentity;
    private int Hr;
    private long Time;
    /**
     * TimeDifference is an int here but a long in HourStepResponse, so values moved between the
     * two need care.
     */
    private int TimeDifference;
    private int UserId;

    public String getAppName() {
        return AppName;
    }

    public String getDeviceIdentity() {
        return DeviceIdentity;
    }

    public int getHr() {
        return Hr;
    }

    public long getTime() {
        return Time;
    }

    public int getTimeDifference() {
        return TimeDifference;
    }

    public int getUserId() {
        return UserId;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public void setDeviceIdentity(String DeviceIdentity) {
        this.DeviceIdentity = DeviceIdentity;
    }

    public void setHr(int Hr) {
        this.Hr = Hr;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }

    public void setTimeDifference(int TimeDifference) {
        this.TimeDifference = TimeDifference;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
