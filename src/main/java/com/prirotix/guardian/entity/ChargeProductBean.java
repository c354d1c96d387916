/*
 * Serializable description of a device's SIM and plan: ICCID, IMEI, model, phone number, package
 * expiry time and the charge products on offer.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class ChargeProductBean implements Serializable {
    public String ICCID;
    public String IMEI;
    public String ModelName;
    public String PhoneNumber;
    public long PkgExpireTime;
    /**
     * Package-private, unlike the public fields above, so code outside the package reaches it only
     * through the accessors.
     */
    List<PhoneChargeProduct> Products;

    public List<PhoneChargeProduct> getProducts() {
        return this.Products;
    }

    public void setProducts(List<PhoneChargeProduct> products) {
        this.Products = products;
    }
}
