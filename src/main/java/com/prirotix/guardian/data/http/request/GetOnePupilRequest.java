/*
 * Wraps PupillusId in a public field that can also be reached through a getter and setter.
 */
package com.prirotix.guardian.data.http.request;

public class GetOnePupilRequest {
    public long PupillusId;

    public GetOnePupilRequest(long pupillusId) {
        PupillusId = pupillusId;
    }

    public long getPupillusId() {
        return PupillusId;
    }

    public void setPupillusId(long pupillusId) {
        PupillusId = pupillusId;
    }
}
