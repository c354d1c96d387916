/*
 * Pairs an IMEI with an ICCID, and because the parameters hide the same-named fields, this. is
 * needed.
 */
package com.prirotix.guardian.data.http.request;

public class ChargeSimRequest {
    public String IMEI;
    public String ICCID;

    public ChargeSimRequest(String IMEI, String ICCID) {
        this.IMEI = IMEI;
        this.ICCID = ICCID;
    }
}
