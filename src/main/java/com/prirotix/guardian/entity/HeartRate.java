/*
 * Holds heart-rate figures for one Time: the Hr value plus four int figures named WarmUp,
 * FatBurning, Endurance and LoadTraining, all with plain accessors and no checks.
 */
package com.prirotix.guardian.entity;

/**
 * 心率数据分析
 */

public class HeartRate {
    private int Endurance;
    private int FatBurning;
    private int Hr;
    private int LoadTraining;
    /**
     * Time is an int here, whereas HeartRateBean stores its Time as a long, so copying a time from
     * there into this field needs a narrowing cast.
     */
    private int Time;
    private int WarmUp;

    public int getEndurance() {
        return Endurance;
    }

    public int getFatBurning() {
        return FatBurning;
    }

    public int getHr() {
        return Hr;
    }

    public int getLoadTraining() {
        return LoadTraining;
    }

    public int getTime() {
        return Time;
    }

    public int getWarmUp() {
        return WarmUp;
    }

    public void setEndurance(int Endurance) {
        this.Endurance = Endurance;
    }

    public void setFatBurning(int FatBurning) {
        this.FatBurning = FatBurning;
    }

    public void setHr(int Hr) {
        this.Hr = Hr;
    }

    public void setLoadTraining(int LoadTraining) {
        this.LoadTraining = LoadTraining;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public void setWarmUp(int WarmUp) {
        this.WarmUp = WarmUp;
    }
}
