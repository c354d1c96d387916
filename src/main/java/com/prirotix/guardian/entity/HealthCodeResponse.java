/*
 * Pairs a HealthCode string with a PupillusId number; both fields are set and read only through
 * plain accessors, with no checks.
 */
package com.prirotix.guardian.entity;

public class HealthCodeResponse {
    private String HealthCode;
    private long PupillusId;

    public String getHealthCode() {
        return HealthCode;
    }

    public long getPupillusId() {
        return PupillusId;
    }

    public void setHealthCode(String healthCode) {
        HealthCode = healthCode;
    }

    public void setPupillusId(long pupillusId) {
        PupillusId = pupillusId;
    }
}
