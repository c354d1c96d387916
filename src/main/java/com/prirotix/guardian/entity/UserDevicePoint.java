/*
 * Public fields for a Latitude and Longitude pair as doubles, plus an int EARTH_RADIUS.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class UserDevicePoint implements Serializable {

    public int EARTH_RADIUS;
    public double Latitude;
    public double Longitude;

}
