/*
 * Serializable description of a downloadable package, from which two file names are built out of
 * FileName and Version.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;

public class AppVersionBean implements Serializable {
    public String Classify;
    public String FileName;
    public String FilePath;
    public String MD5;
    public String Version;

    /**
     * Joins with "_V_", so FileName "watch" and Version "2.1" give "watch_V_2.1.apk"; a null field
     * appears as the text "null".
     */
    public String getAppFileName() {
        return this.FileName + "_V_" + this.Version + ".apk";
    }

    public String getClassify() {
        return this.Classify;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getFilePath() {
        return this.FilePath;
    }

    /**
     * Uses "_V" with no trailing underscore and an "_OTA.bin" suffix, so "watch" and "2.1" give
     * "watch_V2.1_OTA.bin".
     */
    public String getFirmWareFileName() {
        return this.FileName + "_V" + this.Version + "_OTA.bin";
    }

    public String getMD5() {
        return this.MD5;
    }

    public String getVersion() {
        return this.Version;
    }

    public void setClassify(String classify) {
        this.Classify = classify;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.FilePath = filePath;
    }

    public void setMD5(String md5) {
        this.MD5 = md5;
    }

    public void setVersion(String version) {
        this.Version = version;
    }
}
