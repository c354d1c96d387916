/*
 * Downloads one medical report's file in the background, saves it under the app's file directory,
 * and reports progress over EventBus. run() fetches the raw response for the report's id on the IO
 * scheduler. When the body arrives it posts state 1, writes every byte to a file named after the
 * report, then posts state 2. On any error it posts state 3 and deletes whatever file already sits
 * at that path. Every post carries the same report object under the tag
 * "medical_report_file_download".
 */
package com.prirotix.guardian.ui.activity.medicalReport.download;

import android.annotation.SuppressLint;

import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.entity.MedicalReportBean;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.simple.eventbus.EventBus;

public class MedicalReportFileDownloader implements Runnable{
    private static final String TAG = MedicalReportFileDownloader.class.getSimpleName();

    /**
     * The bean is shared with the caller, and its fileDownloadState field is changed in place
     * before each post.
     */
    private final MedicalReportBean report;
    private String fileName;

    public MedicalReportFileDownloader(MedicalReportBean report){
        this.report = report;
    }

    /**
     * Resolves name against FILE_DIR and throws IOException if the canonical result falls outside
     * that directory, so a name such as "../x" is rejected. The trailing separator added to the
     * prefix stops a sibling directory whose name merely starts with the base name from passing
     * the startsWith check.
     */
    private static File resolveInFileDir(String name) throws IOException {
        String basePath = new File(StoragePaths.FILE_DIR, ".").getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        File file = new File(StoragePaths.FILE_DIR, name);
        if (!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    @Override
    @SuppressLint("CheckResult")
    public void run(){
        // The name is read once per run and kept in the field so the error handler can find the
        // same file to delete.
        fileName = report.getFileName();
        final String reportId = report.getId();
        GuardianApi3.fetchRawResponse(reportId)
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> {
                    // contentLength() is only logged here and may be -1 when the length is
                    // unknown.
                    long fileLength = responseBody.contentLength();
                    LogUtil.logInfo(TAG, "fileLength:" + fileLength);

                    report.fileDownloadState = 1;
                    EventBus.getDefault().post(report, "medical_report_file_download");

                    // bytes() reads the whole body into memory first; an exception here, in path
                    // resolution or in the write goes to the error consumer below.
                    byte[] bytes = responseBody.bytes();
                    File saveFile = resolveInFileDir(fileName);
                    if(!saveFile.getParentFile().exists()){
                        saveFile.getParentFile().mkdirs();
                    }
                    // try-with-resources flushes and closes the buffered stream before state 2 is
                    // posted, so a listener that opens the file sees complete content.
                    try (OutputStream os = new BufferedOutputStream(new FileOutputStream(saveFile))) {
                        os.write(bytes);
                    }

                    report.fileDownloadState = 2;
                    EventBus.getDefault().post(report, "medical_report_file_download");
                }, throwable -> {
                    throwable.printStackTrace();
                    report.fileDownloadState = 3;
                    EventBus.getDefault().post(report, "medical_report_file_download");

                    // Resolution can throw again for a bad name, so it gets its own try rather
                    // than escaping the error callback.
                    try {
                        File saveFile = resolveInFileDir(fileName);
                        if(saveFile.getParentFile().exists() && saveFile.exists()){
                            saveFile.delete();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
    }
}
