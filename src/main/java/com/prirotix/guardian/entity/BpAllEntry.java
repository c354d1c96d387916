/*
 * Blood pressure response that adds a list of readings to the inherited evaluation models.
 */
package com.prirotix.guardian.entity;

import java.util.List;

public class BpAllEntry extends BaseHealthDataEntry {
    private List<BloodPressure> Data;

    public List<BloodPressure> getData() {
        return this.Data;
    }

    public void setData(List<BloodPressure> data) {
        this.Data = data;
    }
}
