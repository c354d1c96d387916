/*
 * Stored body temperature record keyed by a DataId made from the normalised device identity and
 * the time in milliseconds. The setters for device identity and time each rebuild DataId once both
 * hold valid values, so they can be called in either order. The bean constructor assigns fields
 * directly and leaves DataId null. The record can also print itself as a log line.
 */
package com.prirotix.guardian.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BodyTemperature {
    private String DataId;
    private String DeviceIdentity;
    private boolean Sync;
    private float Temp;
    private long Time;
    private int Type;
    private int UserId;

    /**
     * Converts a received bean: Type is fixed to 1, Sync starts true, and DeviceIdentity is copied
     * without the colon stripping and lowercasing that setDeviceIdentity applies.
     */
    public BodyTemperature(@NonNull BodyTempBean bean) {
        this.UserId = bean.getUserId();
        this.DeviceIdentity = bean.getDeviceIdentity();
        this.Type = 1;
        // The cast to long comes before the multiply; in int arithmetic 1,700,000,000 times 1000
        // would overflow.
        this.Time = ((long) bean.getTime()) * 1000;
        this.Temp = bean.getTemp();
        this.Sync = true;
    }

    public String getDataId() {
        return this.DataId;
    }

    public String getDeviceIdentity() {
        return this.DeviceIdentity;
    }

    /**
     * Formats Time through the given formatter, so the caller picks the date pattern and time
     * zone; format must not be null.
     */
    public String getLogString(SimpleDateFormat format) {
        return "Temperature{UserId=" + this.UserId + ", MAC='" + this.DeviceIdentity + '\'' + ", Time=" + format.format(new Date(this.Time)) + ", Temp=" + this.Temp + ", Uploaded=" + this.Sync + '}';
    }

    public boolean getSync() {
        return this.Sync;
    }

    public float getTemp() {
        return this.Temp;
    }

    public long getTime() {
        return this.Time;
    }

    public int getType() {
        return this.Type;
    }

    public int getUserId() {
        return this.UserId;
    }

    public boolean isSync() {
        return this.Sync;
    }

    public void setDataId(String dataId) {
        this.DataId = dataId;
    }

    /**
     * Input "AA:BB:CC:DD:EE:FF" is stored as "aabbccddeeff"; null or empty input is stored
     * unchanged. With Time 1,700,000,000,000 already set, DataId becomes
     * "aabbccddeeff_1700000000000"; with Time 0 or less, DataId is left as it was.
     */
    public void setDeviceIdentity(String deviceIdentity) {
        if (!TextUtils.isEmpty(deviceIdentity)) {
            deviceIdentity = deviceIdentity.replaceAll(":", "").toLowerCase();
        }
        this.DeviceIdentity = deviceIdentity;
        if (!TextUtils.isEmpty(this.DeviceIdentity) && this.Time > 0) {
            this.DataId = this.DeviceIdentity + "_" + String.valueOf(this.Time);
        }
    }

    public void setSync(boolean sync) {
        this.Sync = sync;
    }

    public void setTemp(float temp) {
        this.Temp = temp;
    }

    /**
     * Rebuilds DataId only when DeviceIdentity is non-empty and time is positive; otherwise any
     * earlier DataId stays even if it no longer matches.
     */
    public void setTime(long time) {
        this.Time = time;
        if (!TextUtils.isEmpty(this.DeviceIdentity) && time > 0) {
            this.DataId = this.DeviceIdentity + "_" + String.valueOf(time);
        }
    }

    public void setType(int type) {
        this.Type = type;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    /**
     * Leaves every field at its default: DataId and DeviceIdentity null, Sync false, Time 0.
     */
    public BodyTemperature() {
    }
}
