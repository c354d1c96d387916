/*
 * Holds one location fix for a user's device: latitude, longitude, speed, angle, accuracy and
 * time, plus a Source tag and a nested Point. The private fields move through accessors, while
 * Source, Point and TravelWays are public and set directly. toString prints every field except
 * TravelWays.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class LocationGPSRecord implements Serializable {

    /**
     * These are the known Source values. The field is a plain String, so any other text, or a
     * different case such as "WIFI", is stored unchanged.
     */
    public static final String SOURCE_GPS = "GPS";
    public static final String SOURCE_LBS = "LBS";
    public static final String SOURCE_WIFI = "Wifi";

    /**
     * Point has no toString of its own, so the record's toString shows it in Object's
     * class-name-and-hash form rather than its type and coordinates.
     */
    public static class Point implements Serializable {
        public String type;
        public double[] coordinates;
    }

    private float Accuracy;
    private double Angle;
    private String DeviceIdentity;

    private double Latitude;
    private double Longitude;
    private double Speed;
    private long Time;
    private int UserId;
    public String Source;
    /**
     * This field shares its name with the nested class Point. Where the name appears in a type
     * position it means the class; elsewhere it means the field.
     */
    public Point Point;
    public int TravelWays;

    public float getAccuracy() {
        return Accuracy;
    }

    public double getAngle() {
        return Angle;
    }

    public String getDeviceIdentity() {
        return DeviceIdentity;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public double getSpeed() {
        return Speed;
    }

    public long getTime() {
        return Time;
    }

    public int getUserId() {
        return UserId;
    }

    public void setAccuracy(float accuracy) {
        Accuracy = accuracy;
    }

    public void setAngle(double angle) {
        Angle = angle;
    }

    public void setDeviceIdentity(String deviceIdentity) {
        DeviceIdentity = deviceIdentity;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setSpeed(double speed) {
        Speed = speed;
    }

    public void setTime(long time) {
        Time = time;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        return "LocationGPSRecord{" +
                "UserId=" + UserId +
                ", DeviceIdentity='" + DeviceIdentity + '\'' +
                ", Time=" + Time +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", Speed=" + Speed +
                ", Angle=" + Angle +
                ", Accuracy=" + Accuracy +
                ", Source='" + Source + '\'' +
                ", Point=" + Point +
                '}';
    }
}
