/*
 * A flat response record of readings from an external device. It holds nine float values, a
 * DeviceIdentity, an int DeviceType, long Time, TimeDifference and UserId. Unlike most classes
 * here it is not Serializable. An unset float reads as 0.0f, which cannot be told apart from a
 * reading of zero. UserId and Time are long here, while DeviceLog uses int for both.
 */
package com.prirotix.guardian.entity;

public class ExternalDeviceResponse {

    private float BO;
    private float BPD;
    private float BPS;
    private float CHOL;
    private String DeviceIdentity;
    /**
     * Stored as a bare int with no constants, so callers must know which codes to compare against.
     */
    private int DeviceType;
    private float GLU;
    private float HB;
    private float PR;
    private long Time;
    /**
     * Kept next to Time as its own field. Neither setter derives one value from the other.
     */
    private long TimeDifference;
    private float UA;
    private long UserId;

    public float getBO() {
        return BO;
    }

    public float getBPD() {
        return BPD;
    }

    public float getBPS() {
        return BPS;
    }

    public float getCHOL() {
        return CHOL;
    }

    public String getDeviceIdentity() {
        return DeviceIdentity;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public float getGLU() {
        return GLU;
    }

    public float getHB() {
        return HB;
    }

    public float getPR() {
        return PR;
    }

    public long getTime() {
        return Time;
    }

    public long getTimeDifference() {
        return TimeDifference;
    }

    public float getUA() {
        return UA;
    }

    public long getUserId() {
        return UserId;
    }

    public void setBO(float BO) {
        this.BO = BO;
    }

    public void setBPD(float BPD) {
        this.BPD = BPD;
    }

    public void setBPS(float BPS) {
        this.BPS = BPS;
    }

    public void setCHOL(float CHOL) {
        this.CHOL = CHOL;
    }

    public void setDeviceIdentity(String DeviceIdentity) {
        this.DeviceIdentity = DeviceIdentity;
    }

    public void setDeviceType(int DeviceType) {
        this.DeviceType = DeviceType;
    }

    public void setGLU(float GLU) {
        this.GLU = GLU;
    }

    public void setHB(float HB) {
        this.HB = HB;
    }

    public void setPR(float PR) {
        this.PR = PR;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }

    public void setTimeDifference(long TimeDifference) {
        this.TimeDifference = TimeDifference;
    }

    public void setUA(float UA) {
        this.UA = UA;
    }

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }
}
