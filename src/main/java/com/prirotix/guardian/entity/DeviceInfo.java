/*
 * Holds the identity and settings of one paired device as a mutable bean that Java serialization
 * can write, since it implements Serializable. Each private field has a getter and setter that
 * store and return the value unchanged, with no range or null checks, so callers must enforce any
 * limits. ICCID, deviceStatus and UserId are public and can also be read or written directly.
 * SceneMode and TimeFormat are plain ints that callers compare against the SCENE_MODE_ and
 * TIME_TYPE_ constants declared here.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    private String BleMac;
    private String BleName;
    private int BrightScreenTime;
    private boolean Firewall;
    private int GPRStimeInterval;
    private int GPStimeInterval;
    public String ICCID;
    private String IMEI;
    private String Id;
    private int LowBatteryAlarm;
    private String ModelName;
    private String Name;
    private String PhoneNumber;
    private boolean PushLogToApp;
    /**
     * The SCENE_MODE_ constants run from 1 to 4, and setSceneMode does not check its argument, so
     * any int is stored. A new instance holds 0, which matches none of the constants.
     */
    private int SceneMode;
    private String SoftVersion;
    /**
     * Pairs with TIME_TYPE_12 (0) and TIME_TYPE_24 (1). A new instance holds 0, so it reads as
     * TIME_TYPE_12 until setTimeFormat is called.
     */
    private int TimeFormat;

    public static final int SCENE_MODE_STANDARD = 1;
    public static final int SCENE_MODE_SILENCE = 2;
    public static final int SCENE_MODE_MEETING = 3;
    public static final int SCENE_MODE_OUTSIDE = 4;

    public static final int TIME_TYPE_12 = 0;
    public static final int TIME_TYPE_24 = 1;
    /**
     * Held by reference with no accessor. Because DeviceStatus is Serializable, serializing a
     * DeviceInfo writes the attached status along with it.
     */
    public DeviceStatus deviceStatus;
    /**
     * This is an int with no getter or setter, so it is read and written directly, like the public
     * ICCID.
     */
    public int UserId;

    public String getBleMac() {
        return BleMac;
    }

    public String getBleName() {
        return BleName;
    }

    public int getBrightScreenTime() {
        return BrightScreenTime;
    }

    public int getGPRStimeInterval() {
        return GPRStimeInterval;
    }

    public int getGPStimeInterval() {
        return GPStimeInterval;
    }

    public String getICCID() {
        return ICCID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getId() {
        return Id;
    }

    public int getLowBatteryAlarm() {
        return LowBatteryAlarm;
    }

    public String getModelName() {
        return ModelName;
    }

    public String getName() {
        return Name;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public int getSceneMode() {
        return SceneMode;
    }

    public String getSoftVersion() {
        return SoftVersion;
    }

    public int getTimeFormat() {
        return TimeFormat;
    }

    public boolean isFirewall() {
        return Firewall;
    }

    public boolean isPushLogToApp() {
        return PushLogToApp;
    }

    public void setBleMac(String bleMac) {
        BleMac = bleMac;
    }

    public void setBleName(String bleName) {
        BleName = bleName;
    }

    public void setBrightScreenTime(int brightScreenTime) {
        BrightScreenTime = brightScreenTime;
    }

    public void setFirewall(boolean firewall) {
        Firewall = firewall;
    }

    public void setGPRStimeInterval(int GPRStimeInterval) {
        this.GPRStimeInterval = GPRStimeInterval;
    }

    public void setGPStimeInterval(int GPStimeInterval) {
        this.GPStimeInterval = GPStimeInterval;
    }

    public void setICCID(String ICCID) {
        this.ICCID = ICCID;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLowBatteryAlarm(int lowBatteryAlarm) {
        LowBatteryAlarm = lowBatteryAlarm;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setPushLogToApp(boolean pushLogToApp) {
        PushLogToApp = pushLogToApp;
    }

    public void setSceneMode(int sceneMode) {
        SceneMode = sceneMode;
    }

    public void setSoftVersion(String softVersion) {
        SoftVersion = softVersion;
    }

    public void setTimeFormat(int timeFormat) {
        TimeFormat = timeFormat;
    }
}
