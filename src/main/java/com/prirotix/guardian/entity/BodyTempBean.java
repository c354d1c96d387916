/*
 * Raw body temperature sample as received, which the BodyTemperature constructor turns into a
 * stored record.
 */
package com.prirotix.guardian.entity;

public class BodyTempBean {
    private String AppName;
    private String DeviceIdentity;
    private float Temp;
    /**
     * Seconds since the epoch: BodyTemperature widens it to long and multiplies by 1000 to get
     * milliseconds, so 1,700,000,000 becomes 1,700,000,000,000.
     */
    private int Time;
    private int TimeDifference;
    /**
     * Copied as is into BodyTemperature along with DeviceIdentity and Temp.
     */
    private int UserId;

    public String getAppName() {
        return this.AppName;
    }

    public String getDeviceIdentity() {
        return this.DeviceIdentity;
    }

    public float getTemp() {
        return this.Temp;
    }

    public int getTime() {
        return this.Time;
    }

    public int getTimeDifference() {
        return this.TimeDifference;
    }

    public int getUserId() {
        return this.UserId;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public void setDeviceIdentity(String DeviceIdentity) {
        this.DeviceIdentity = DeviceIdentity;
    }

    public void setTemp(float Temp) {
        this.Temp = Temp;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public void setTimeDifference(int TimeDifference) {
        this.TimeDifference = TimeDifference;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
