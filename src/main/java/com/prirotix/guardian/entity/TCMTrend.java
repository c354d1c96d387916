/*
 * Holds one trend record: four int scores, a string Id and int UserId, a Title, the longs Time,
 * EndTime and UpdateTime, status fields, a Locked flag and a Data string. Each of the fifteen
 * fields has one getter and one setter, with isLocked as the getter for Locked. toString lists all
 * fifteen in declaration order, so a new field must be added there too to show up in logs.
 */
package com.prirotix.guardian.entity;

public class TCMTrend {

    /**
     * The four scores are independent ints; the class neither bounds them nor combines them into a
     * total.
     */
    private int HeartMainBloodScore;
    private int LiverSoulScore;
    private int HeartStoreSpiritScore;
    private int KidneyGasificationScore;
    /**
     * Id is a String while UserId is an int, so the two cannot be compared or swapped without
     * conversion.
     */
    private String Id;
    private int UserId;
    private String Title;
    private long Time;
    private long EndTime;
    /**
     * ReportFileType and Status are raw ints; this class defines no named values for them.
     */
    private int ReportFileType;
    private int Status;
    /**
     * Stored as given and not tied to Status here, so it may be set or null whatever Status holds.
     */
    private String FailureInfo;
    /**
     * Defaults to false until setLocked is called.
     */
    private boolean Locked;
    /**
     * Kept as one opaque String; nothing in this class parses it.
     */
    private String Data;
    private long UpdateTime;

    public String getData() {
        return Data;
    }

    public long getEndTime() {
        return EndTime;
    }

    public String getFailureInfo() {
        return FailureInfo;
    }

    public int getHeartMainBloodScore() {
        return HeartMainBloodScore;
    }

    public int getHeartStoreSpiritScore() {
        return HeartStoreSpiritScore;
    }

    public String getId() {
        return Id;
    }

    public int getKidneyGasificationScore() {
        return KidneyGasificationScore;
    }

    public int getLiverSoulScore() {
        return LiverSoulScore;
    }

    public int getReportFileType() {
        return ReportFileType;
    }

    public int getStatus() {
        return Status;
    }

    public long getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public int getUserId() {
        return UserId;
    }

    public boolean isLocked() {
        return Locked;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public void setFailureInfo(String failureInfo) {
        FailureInfo = failureInfo;
    }

    public void setHeartMainBloodScore(int heartMainBloodScore) {
        HeartMainBloodScore = heartMainBloodScore;
    }

    public void setHeartStoreSpiritScore(int heartStoreSpiritScore) {
        HeartStoreSpiritScore = heartStoreSpiritScore;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setKidneyGasificationScore(int kidneyGasificationScore) {
        KidneyGasificationScore = kidneyGasificationScore;
    }

    public void setLiverSoulScore(int liverSoulScore) {
        LiverSoulScore = liverSoulScore;
    }

    public void setLocked(boolean locked) {
        Locked = locked;
    }

    public void setReportFileType(int reportFileType) {
        ReportFileType = reportFileType;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTime(long time) {
        Time = time;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdateTime(long updateTime) {
        UpdateTime = updateTime;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and print as 'null' when unset, while the
        // ints, longs and Locked are printed bare.
        return "TCMTrend{" +
                "HeartMainBloodScore=" + HeartMainBloodScore +
                ", LiverSoulScore=" + LiverSoulScore +
                ", HeartStoreSpiritScore=" + HeartStoreSpiritScore +
                ", KidneyGasificationScore=" + KidneyGasificationScore +
                ", Id='" + Id + '\'' +
                ", UserId=" + UserId +
                ", Title='" + Title + '\'' +
                ", Time=" + Time +
                ", EndTime=" + EndTime +
                ", ReportFileType=" + ReportFileType +
                ", Status=" + Status +
                ", FailureInfo='" + FailureInfo + '\'' +
                ", Locked=" + Locked +
                ", Data='" + Data + '\'' +
                ", UpdateTime=" + UpdateTime +
                '}';
    }
}
