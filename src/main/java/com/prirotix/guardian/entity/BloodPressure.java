/*
 * Single blood pressure reading with systolic and diastolic values, HRV, oxygen and a time stamp;
 * there is no constructor, so unset fields stay 0.
 */
package com.prirotix.guardian.entity;

public class BloodPressure {
    private int Diastolic;
    private int HRV;
    private int Oxygen;
    private int Systolic;
    /**
     * Held as a long; this class does not set or convert its unit.
     */
    private long Time;

    public int getDiastolic() {
        return this.Diastolic;
    }

    public int getHRV() {
        return this.HRV;
    }

    public int getOxygen() {
        return this.Oxygen;
    }

    public int getSystolic() {
        return this.Systolic;
    }

    public long getTime() {
        return this.Time;
    }

    public void setDiastolic(int diastolic) {
        this.Diastolic = diastolic;
    }

    public void setHRV(int HRV) {
        this.HRV = HRV;
    }

    public void setOxygen(int oxygen) {
        this.Oxygen = oxygen;
    }

    public void setSystolic(int systolic) {
        this.Systolic = systolic;
    }

    public void setTime(long time) {
        this.Time = time;
    }
}
