/*
 * Carries a device's live state: battery, connection, wear flag, signal strength and IMEI. It also
 * turns the signal value into a localized label. The class is Serializable, so it can travel
 * inside a DeviceInfo.
 */
package com.prirotix.guardian.entity;

import android.content.Context;

import com.prirotix.guardian.R;

import java.io.Serializable;

public class DeviceStatus implements Serializable {
    private int Battery;
    private boolean Connected;
    private String IMEI;
    private int SignalStrength;
    private int UserId;
    private boolean Wear;

    public int getBattery() {
        return Battery;
    }

    public String getIMEI() {
        return IMEI;
    }

    /**
     * Picks a string resource by range. 0 to 50 inclusive gives iot_server_wear and 51 to 100
     * gives iot_server_notwear. Any other value, for example -1 or 101, returns an empty string.
     * The Context is used only to resolve the resource.
     */
    public String getSignalDescribe(Context context) {
        if ((SignalStrength >= 0) && (SignalStrength <= 50))
            return context.getString(R.string.iot_server_wear);
        else if ((SignalStrength > 50) && (SignalStrength <= 100))
            return context.getString(R.string.iot_server_notwear);
        else
            return "";
    }

    public int getSignalStrength() {
        return SignalStrength;
    }

    public boolean isConnected() {
        return Connected;
    }

    public boolean isWear() {
        return Wear;
    }

    public void setBattery(int Battery) {
        this.Battery = Battery;
    }

    public void setConnected(boolean Connected) {
        this.Connected = Connected;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }


    public void setSignalStrength(int SignalStrength) {
        this.SignalStrength = SignalStrength;
    }

    public void setWear(boolean Wear) {
        this.Wear = Wear;
    }
}
