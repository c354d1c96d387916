/*
 * Holds the same four sport values as SportData plus a day of week and a day of month. The day
 * fields are not computed from Time here; they stay 0 until a caller sets them through their
 * setters.
 */
package com.prirotix.guardian.entity;

public class SportStatisticsBean {

    private float Calorie;
    private int StepNumber;
    private long Time;
    private float WalkKiloMetre;

    /**
     * Marked transient, so Java serialization and tools that honour the keyword leave these out,
     * and a restored copy has them at 0.
     */
    private transient int mDayOfWeek, mDayOfMonth;

    public int getDayOfMonth() {
        return mDayOfMonth;
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public float getCalorie() {
        return Calorie;
    }

    public int getStepNumber() {
        return StepNumber;
    }

    public long getTime() {
        return Time;
    }

    public float getWalkKiloMetre() {
        return WalkKiloMetre;
    }

    public void setCalorie(float calorie) {
        Calorie = calorie;
    }

    public void setStepNumber(int stepNumber) {
        StepNumber = stepNumber;
    }

    public void setTime(long time) {
        Time = time;
    }

    public void setWalkKiloMetre(float walkKiloMetre) {
        WalkKiloMetre = walkKiloMetre;
    }

    public void setDayOfMonth(int mDayOfMonth) {
        this.mDayOfMonth = mDayOfMonth;
    }

    public void setDayOfWeek(int mDayOfWeek) {
        this.mDayOfWeek = mDayOfWeek;
    }

}
