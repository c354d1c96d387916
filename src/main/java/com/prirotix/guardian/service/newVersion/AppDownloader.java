/*
 * Downloads a new app version through the system DownloadManager into the public Downloads folder,
 * and later installs the file only if its signing certificates match those of the running app.
 * startDownload must run before installApk. It sets apkFile, the path that both the download and
 * the install check use. It also sets downloadId, which DownNewAppService compares against
 * completion broadcasts. DownloadManager tracks the request itself, so these two fields are the
 * only download state kept here.
 */
package com.prirotix.guardian.service.newVersion;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.DownloadManager;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.fenlatra.util.FileUtils;

import com.prirotix.guardian.app.ToastUtil;
import com.prirotix.guardian.core.BaseAppViewModel;
import com.prirotix.guardian.entity.AppVersionBean;

import java.io.File;
import java.util.Arrays;

/**
 * 通过DownloadManager进行下载，不需要在本地保存下载映射信息
 */
public class AppDownloader extends BaseAppViewModel {

    /**
     * Set by startDownload to the same path the download is written to; installApk reads it, so it
     * is null until a download has been started.
     */
    private File apkFile;
    /**
     * Id returned by enqueue, or -1 before any download; DownNewAppService also treats -1 as a
     * broadcast without an id.
     */
    long downloadId = -1;

    public AppDownloader(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    @SuppressLint("CheckResult")
    public void startDownload(AppVersionBean versionBean) {
        //apk保存路径
        final String fileName = "/guardian/app/" + versionBean.getAppFileName();
        //文件保存路径
        String fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + fileName;
        // The target is the public Downloads folder plus "/guardian/app/" plus the bean's file
        // name, the same relative path handed to the request below, so any old file there is
        // deleted first.
        apkFile = new File(fileDir);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager downloadManager = (DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(versionBean.getFilePath()));
        //允许移动网络和WIFI下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE| DownloadManager.Request.NETWORK_WIFI);
        //设置通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // This call replaces the visibility set just above, so the notification shows during the
        // download and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        //设置下载的路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        //将下载请求加入下载队列
        downloadId = downloadManager.enqueue(request);
    }

    public void installApk() {
        try {
            // If the archive's signatures differ from the running app's, the method returns
            // without opening the file or showing anything.
            if (!hasMatchingSignature(apkFile)) {
                return;
            }
            FileUtils.openFile(getApplication(),apkFile);
        } catch (Exception e) {
            // Any exception from the signature check or the file opener ends here with the same
            // message.
            e.printStackTrace();
            ToastUtil.showInfo(getApplication(), "没有应用程序可以打开这个文件");
        }
    }

    /**
     * Reads certificates from the apk file and from this app's own installed package and compares
     * the arrays with Arrays.equals, so count and order must match too. An unreadable archive, an
     * archive without signatures, or a lookup failure for this app's package all return false.
     */
    private boolean hasMatchingSignature(File file) {
        PackageManager pm = getApplication().getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getApplication().getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
