/*
 * Wraps a guardian id, which the no-argument constructor leaves at 0.
 */
package com.prirotix.guardian.data.http.request;

public class HomePupilRequest {
    public int GuardianId;

    public HomePupilRequest(int guardianId) {
        GuardianId = guardianId;
    }

    public HomePupilRequest() {
    }
}
