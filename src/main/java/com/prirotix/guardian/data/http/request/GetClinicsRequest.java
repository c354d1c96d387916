/*
 * Pairs a user id with a radius, both ints set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class GetClinicsRequest {
    public int Radius;
    public int UserId;

    public GetClinicsRequest(int userId, int radius) {
        this.UserId = userId;
        this.Radius = radius;
    }
}
