/*
 * Holds one step record covering BeginTime to EndTime: the step count, Calorie and WalkKiloMetre
 * figures, plus the UserId, DeviceIdentity and AppName it came from and a TimeDifference. All
 * fields move only through plain setters and getters, with no checks between them.
 */
package com.prirotix.guardian.entity;

public class HourStepResponse {
    private String AppName;
    private long BeginTime;
    private int Calorie;
    private String DeviceIdentity;
    /**
     * Nothing here enforces EndTime >= BeginTime, so a span computed as EndTime - BeginTime comes
     * out negative if the two arrive reversed.
     */
    private long EndTime;
    private int StepNumber;
    private long TimeDifference;
    private int UserId;
    /**
     * WalkKiloMetre is an int, so this object holds whole numbers only.
     */
    private int WalkKiloMetre;

    public String getAppName() {
        return AppName;
    }

    public long getBeginTime() {
        return BeginTime;
    }

    public int getCalorie() {
        return Calorie;
    }

    public String getDeviceIdentity() {
        return DeviceIdentity;
    }

    public long getEndTime() {
        return EndTime;
    }

    public int getStepNumber() {
        return StepNumber;
    }

    public long getTimeDifference() {
        return TimeDifference;
    }

    public int getUserId() {
        return UserId;
    }

    public int getWalkKiloMetre() {
        return WalkKiloMetre;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setBeginTime(long beginTime) {
        BeginTime = beginTime;
    }

    public void setCalorie(int calorie) {
        Calorie = calorie;
    }

    public void setDeviceIdentity(String deviceIdentity) {
        DeviceIdentity = deviceIdentity;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public void setStepNumber(int stepNumber) {
        StepNumber = stepNumber;
    }

    public void setTimeDifference(long timeDifference) {
        TimeDifference = timeDifference;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setWalkKiloMetre(int walkKiloMetre) {
        WalkKiloMetre = walkKiloMetre;
    }
}
