/*
 * Extends BaseHealthDataEntry with a list of BodyTempBean readings held in Data.
 */
package com.prirotix.guardian.entity;

import java.util.List;

public class TempAllEntry extends BaseHealthDataEntry {

    private List<BodyTempBean> Data;

    public List<BodyTempBean> getData() {
        return Data;
    }

    public void setData(List<BodyTempBean> data) {
        Data = data;
    }

}
