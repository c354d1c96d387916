/*
 * Sets the remark name that a guardian gives a pupil; the pair of ids picks which link is changed.
 */
package com.prirotix.guardian.data.http.request;

public class UpdatePupilRemarkRequest {
    public long GuardianId;
    public long PupillusId;
    public String RemarkName;

    /**
     * Takes the pupil id first and the guardian id second, the reverse of the field order, so
     * callers must pass them in this order, for example (pupil 12, guardian 7).
     */
    public UpdatePupilRemarkRequest(long pupillusId, long guardianId, String remarkName) {
        PupillusId = pupillusId;
        GuardianId = guardianId;
        RemarkName = remarkName;
    }

    public long getGuardianId() {
        return GuardianId;
    }

    public long getPupillusId() {
        return PupillusId;
    }

    public String getRemarkName() {
        return RemarkName;
    }

    public void setGuardianId(long guardianId) {
        GuardianId = guardianId;
    }

    public void setPupillusId(long pupillusId) {
        PupillusId = pupillusId;
    }

    public void setRemarkName(String remarkName) {
        RemarkName = remarkName;
    }
}
