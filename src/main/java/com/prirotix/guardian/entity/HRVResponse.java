/*
 * Holds one set of HRV figures (NNVGR, pNN50, RMSSD, SDNN and SDSD) plus a Time stamp. Values go
 * in through setters and come out through getters, and toString prints all six for logging.
 */
package com.prirotix.guardian.entity;

public class HRVResponse {
    private double NNVGR;
    private double pNN50;
    /**
     * RMSSD and SDNN are float while NNVGR, pNN50 and SDSD are double, so values stored here keep
     * only float precision; change field and accessor types together.
     */
    private float RMSSD;
    private float SDNN;
    private double SDSD;
    private long Time;

    public double getNNVGR() {
        return NNVGR;
    }

    public double getPNN50() {
        return pNN50;
    }

    public float getRMSSD() {
        return RMSSD;
    }

    public float getSDNN() {
        return SDNN;
    }

    public double getSDSD() {
        return SDSD;
    }

    public long getTime() {
        return Time;
    }

    public void setNNVGR(double NNVGR) {
        this.NNVGR = NNVGR;
    }

    public void setPNN50(double pNN50) {
        this.pNN50 = pNN50;
    }

    public void setRMSSD(float RMSSD) {
        this.RMSSD = RMSSD;
    }

    public void setSDNN(float SDNN) {
        this.SDNN = SDNN;
    }

    public void setSDSD(double SDSD) {
        this.SDSD = SDSD;
    }

    public void setTime(long time) {
        Time = time;
    }

    @Override
    public String toString() {
        return "HRVResponse{" +
                "Time=" + Time +
                ", NNVGR=" + NNVGR +
                ", SDNN=" + SDNN +
                ", RMSSD=" + RMSSD +
                ", SDSD=" + SDSD +
                ", pNN50=" + pNN50 +
                '}';
    }
}
