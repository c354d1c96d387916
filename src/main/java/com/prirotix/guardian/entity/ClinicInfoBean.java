/*
 * Serializable clinic record with name, contact person, phone number, address and coordinates,
 * exposed through getters and setters that only store and return values.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class ClinicInfoBean implements Serializable {
    private String Address;
    private String Id;
    /**
     * Lat and Lng are doubles that default to 0.0 when unset, so a missing position reads as 0, 0
     * rather than as absent.
     */
    private double Lat;
    private String LinkMan;
    private double Lng;
    private String Name;
    /**
     * Stored as given; no format is checked here.
     */
    private String PhoneNumber;

    public String getAddress() {
        return this.Address;
    }

    public String getId() {
        return this.Id;
    }

    public double getLat() {
        return this.Lat;
    }

    public String getLinkMan() {
        return this.LinkMan;
    }

    public double getLng() {
        return this.Lng;
    }

    public String getName() {
        return this.Name;
    }

    public String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setLat(double lat) {
        this.Lat = lat;
    }

    public void setLinkMan(String linkMan) {
        this.LinkMan = linkMan;
    }

    public void setLng(double lng) {
        this.Lng = lng;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }
}
