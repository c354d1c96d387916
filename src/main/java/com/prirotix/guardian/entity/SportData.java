/*
 * Plain holder for one sport sample: calories and walked distance as floats, an int step count and
 * a long Time, with one getter and setter per field.
 */
package com.prirotix.guardian.entity;

public class SportData {

    private float Calorie;
    private int StepNumber;
    /**
     * Kept as a raw long; this class neither converts nor validates it.
     */
    private long Time;
    private float WalkKiloMetre;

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
}
