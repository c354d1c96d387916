package com.prirotix.guardian.entity;

/**
 * BeginTime, EndTime and Time are long, so millisecond epoch values fit without overflow. The
 * stage fields are int. Any value never set reads as 0, which looks the same as zero time spent in
 * that stage.
 */
public class SleepData {

    private long BeginTime;
    private int DeepSleep;
    private long EndTime;
    private int LightSleep;
    private int REM;
    private int Sober;
    private long Time;

    public long getBeginTime() {
        return BeginTime;
    }

    public int getDeepSleep() {
        return DeepSleep;
    }

    public long getEndTime() {
        return EndTime;
    }

    public int getLightSleep() {
        return LightSleep;
    }

    public int getREM() {
        return REM;
    }

    public int getSober() {
        return Sober;
    }

    public long getTime() {
        return Time;
    }

    public void setBeginTime(long BeginTime) {
        this.BeginTime = BeginTime;
    }

    public void setDeepSleep(int DeepSleep) {
        this.DeepSleep = DeepSleep;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public void setLightSleep(int LightSleep) {
        this.LightSleep = LightSleep;
    }

    public void setREM(int REM) {
        this.REM = REM;
    }

    public void setSober(int Sober) {
        this.Sober = Sober;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }
}
