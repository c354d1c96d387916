/*
 * Holds a sedentary reminder setting: whether it is on, an int SedentaryTime, a start and an end
 * given as strings, plus the device IMEI and a UserId. The fields are public and also have getters
 * and setters, so callers may use either. The four-argument constructor fills only the reminder
 * settings.
 */
package com.prirotix.guardian.entity;

public class SedentaryRemind {

    public String IMEI;
    public boolean Sedentary;
    public String SedentaryEnd;
    public String SedentaryStart;
    public int SedentaryTime;
    public int UserId;

    public String getIMEI() {
        return IMEI;
    }

    public String getSedentaryEnd() {
        return SedentaryEnd;
    }

    public String getSedentaryStart() {
        return SedentaryStart;
    }

    public int getSedentaryTime() {
        return SedentaryTime;
    }

    public int getUserId() {
        return UserId;
    }

    /**
     * The boolean getter uses the is prefix instead of get.
     */
    public boolean isSedentary() {
        return Sedentary;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setSedentary(boolean Sedentary) {
        this.Sedentary = Sedentary;
    }

    public void setSedentaryEnd(String SedentaryEnd) {
        this.SedentaryEnd = SedentaryEnd;
    }

    public void setSedentaryStart(String SedentaryStart) {
        this.SedentaryStart = SedentaryStart;
    }

    public void setSedentaryTime(int SedentaryTime) {
        this.SedentaryTime = SedentaryTime;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    /**
     * Declaring the four-argument constructor removes Java's implicit no-argument one. This
     * restores it so that an empty object can be built and then filled through setters.
     */
    public SedentaryRemind() {
    }

    /**
     * Leaves IMEI null and UserId 0, so callers set those afterwards if they need them.
     */
    public SedentaryRemind(boolean sedentary, int sedentaryTime, String sedentaryStart, String
            sedentaryEnd) {
        Sedentary = sedentary;
        SedentaryTime = sedentaryTime;
        SedentaryStart = sedentaryStart;
        SedentaryEnd = sedentaryEnd;
    }
}
