/*
 * Serializable clinic record that also ties the clinic to a user and a guardianship value, with
 * public fields and a readable toString.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class ClinicResponse implements Serializable {
    public int GuardianId;
    public String Id;
    public String Name;
    public String LinkMan;
    public String PhoneNumber;
    public String Address;
    public double Lng;
    public double Lat;
    public int UserId;
    public int Guardianship;

    public ClinicResponse() {
    }

    /**
     * Leaves GuardianId at 0 and Id null; every other field comes from the arguments, with lng
     * taken before lat.
     */
    public ClinicResponse(String name, String linkMan, String phoneNumber, String address, double lng, double lat, int userId, int guardianship) {
        Name = name;
        LinkMan = linkMan;
        PhoneNumber = phoneNumber;
        Address = address;
        Lng = lng;
        Lat = lat;
        UserId = userId;
        Guardianship = guardianship;
    }

    /**
     * Quotes string fields and prints null ones as null; doubles print in Java's default form,
     * such as 113.5.
     */
    @Override
    public String toString() {
        return "ClinicResponse{" +
                "GuardianId=" + GuardianId +
                ", Id='" + Id + '\'' +
                ", Name='" + Name + '\'' +
                ", LinkMan='" + LinkMan + '\'' +
                ", PhoneNumber='" + PhoneNumber + '\'' +
                ", Address='" + Address + '\'' +
                ", Lng=" + Lng +
                ", Lat=" + Lat +
                ", UserId=" + UserId +
                ", Guardianship=" + Guardianship +
                '}';
    }
}
