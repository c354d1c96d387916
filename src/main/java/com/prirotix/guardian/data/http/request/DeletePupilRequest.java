/*
 * Pairs GuardianId with PupillusId, both ints set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class DeletePupilRequest {
    public int GuardianId;
    public int PupillusId;

    public DeletePupilRequest(int guardianId, int pupillusId) {
        GuardianId = guardianId;
        PupillusId = pupillusId;
    }
}
