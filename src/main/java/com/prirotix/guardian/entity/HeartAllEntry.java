/*
 * Carries a list of HeartRateBean readings on top of what BaseHealthDataEntry holds; getData
 * returns null until setData has been called.
 */
package com.prirotix.guardian.entity;

import java.util.List;

public class HeartAllEntry extends BaseHealthDataEntry {
    /**
     * Data : [{"Time":0,"Hr":0,"UserId":0,"DeviceIdentity":"string","AppName":"string","TimeDifference":0}]
     */

    private List<HeartRateBean> Data;

    public List<HeartRateBean> getData() {
        return Data;
    }

    public void setData(List<HeartRateBean> Data) {
        this.Data = Data;
    }

}
