/*
 * Serializable value object for one chargeable item holding an id, a name, a details text and a
 * float price; the public fields and the getters and setters read and write the same four values.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class PhoneChargeProduct implements Serializable {
    public String Id;
    public String Name;
    public String Details;
    public float Price;

    public String getDetails() {
        return Details;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public float getPrice() {
        return Price;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPrice(float price) {
        Price = price;
    }
}
