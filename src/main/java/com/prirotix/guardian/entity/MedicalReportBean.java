/*
 * Describes one medical report for a user: its processing Status, its file type, a lock flag, a
 * data string and two times, plus a local fileDownloadState that none of the setters touch.
 * Status, ReportFileType and fileDownloadState take the int codes from the nested constant
 * classes. clone gives a field-by-field copy, so a caller can change the copy's download state
 * without changing the original.
 */
package com.prirotix.guardian.entity;

/**
 * description : 医检报告bean
 *
 */

public class MedicalReportBean implements Cloneable {

    /**
     * Id : c01bfdee-62e0-4fa2-8f1e-9e1b8a7a4e18
     * UserId : 12312
     * Time : 1511930888
     * ReportFileType : 0
     * Status : 2
     * FailureInfo : string
     * Locked : false
     * Data : string
     * UpdateTime : 1511930888
     */



    private String Id;
    private int UserId;
    private long Time;
    private int ReportFileType;
    private int Status;
    private String FailureInfo;
    private boolean Locked;
    private String Data;
    private long UpdateTime;
    /**
     * Starts at NOT_DOWNLOAD (0) for each new object. It is public with no accessor, and toString
     * includes it.
     */
    public int fileDownloadState = FileDownloadState.NOT_DOWNLOAD;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field. Every field is either a primitive or an immutable
        // String, so the copy shares nothing that can change under the original.
        MedicalReportBean medicalReportBean = (MedicalReportBean) super.clone();
        return medicalReportBean;
    }

    /**
     * setReportFileType stores any int; it does not check the value against these codes.
     */
    public static final class FileType {
        public static final int PDF = 0;
        public static final int WORD = 1;
        public static final int JSON = 2;
    }


    /**
     * setStatus stores any int; it does not check the value against these four codes.
     */
    public static final class ReportStatus {
        public static final int NotEnough = 0;
        public static final int Working = 1;
        public static final int Success = 2;
        public static final int Failure = 3;
    }

    public static final class FileDownloadState {
        public static final int NOT_DOWNLOAD = 0;
        public static final int DOWNLOADING = 1;
        public static final int DOWNLOAD_COMPLETED = 2;
        public static final int DOWNLOAD_FAILED = 3;
    }


    public String getData() {
        return Data;
    }

    public String getFailureInfo() {
        return FailureInfo;
    }

    public String getFileName() {
        // Built from Id and UpdateTime, so a newer UpdateTime gives a new name. For example, Id
        // "r1" with UpdateTime 1511930888 gives "r1-1511930888.pdf". The extension is .pdf
        // whatever ReportFileType holds, and a null Id gives a name starting "null-".
        return Id + "-" + UpdateTime + ".pdf";
    }

    public String getId() {
        return Id;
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

    public long getUpdateTime() {
        return UpdateTime;
    }

    public int getUserId() {
        return UserId;
    }

    public boolean isLocked() {
        return Locked;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public void setFailureInfo(String FailureInfo) {
        this.FailureInfo = FailureInfo;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setLocked(boolean Locked) {
        this.Locked = Locked;
    }

    public void setReportFileType(int ReportFileType) {
        this.ReportFileType = ReportFileType;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }

    public void setUpdateTime(long UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    @Override
    public String toString() {
        return "MedicalReportBean{" +
                "Id='" + Id + '\'' +
                ", UserId=" + UserId +
                ", Time=" + Time +
                ", ReportFileType=" + ReportFileType +
                ", Status=" + Status +
                ", FailureInfo='" + FailureInfo + '\'' +
                ", Locked=" + Locked +
                ", Data='" + Data + '\'' +
                ", UpdateTime=" + UpdateTime +
                ", fileDownloadState=" + fileDownloadState +
                '}';
    }
}
