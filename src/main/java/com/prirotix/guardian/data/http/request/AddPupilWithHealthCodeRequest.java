/*
 * Pairs a guardian id with a health code string, both set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class AddPupilWithHealthCodeRequest {
    public long GuardianId;
    public String HealthCode;

    public AddPupilWithHealthCodeRequest(long guardianId, String healthCode) {
        GuardianId = guardianId;
        HealthCode = healthCode;
    }
}
