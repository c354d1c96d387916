/*
 * Holds one Function name and its Enable flag. The fields are public, so direct access and the
 * accessors reach the same values, and toString prints both.
 */
package com.prirotix.guardian.entity;

public class HealthWatchFunResponse {
    public String Function;
    public boolean Enable;

    public String getFunction() {
        return Function;
    }

    public boolean isEnable() {
        return Enable;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    public void setFunction(String function) {
        Function = function;
    }

    @Override
    public String toString() {
        return "HealthWatchFunResponse{" +
                "Function='" + Function + '\'' +
                ", Enable=" + Enable +
                '}';
    }
}
