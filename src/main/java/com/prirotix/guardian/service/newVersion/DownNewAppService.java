/*
 * Runs a download of a new version in the background and installs it when the download finishes.
 * Each start command passes the serialized version info to an AppDownloader. A receiver registered
 * in onCreate waits for the system's download-complete broadcast. When the broadcast carries the
 * downloader's current id, the receiver asks for installation and stops the service. onDestroy
 * then unregisters the receiver.
 */
package com.prirotix.guardian.service.newVersion;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.prirotix.guardian.entity.AppVersionBean;

/**
 * 下载新版本的服务，下载完成后安装apk并停止服务
 */
public class DownNewAppService extends Service{

    AppDownloader downloader;
    private DownloadCompleteReceiver receiver;
    /**
     * Lets onDestroy unregister the receiver at most once.
     */
    private boolean receiverRegistered;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver=new DownloadCompleteReceiver();
        // Registered on the application context, so onDestroy unregisters it from that same
        // context.
        getApplication().registerReceiver(receiver,
                new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        receiverRegistered = true;
        downloader = new AppDownloader(getApplication());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiverRegistered&&receiver!=null){
            getApplication().unregisterReceiver(receiver);
            receiver=null;
            receiverRegistered=false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a restart by the system, starts no download.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        AppVersionBean versionBean = (AppVersionBean) intent.getSerializableExtra("versionInfo");
        // A second start replaces downloadId, so only the latest download's completion leads to
        // installation.
        downloader.startDownload(versionBean);
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 广播监听下载完成
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //判断是否下载完成的广播
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completions of other downloads, or of one replaced by a newer start, are
                // ignored.
                if (id == -1 || id != downloader.downloadId) {
                    return;
                }
                downloader.installApk(); //下载结束后自动安装新的apk
                stopSelf();//下载结束后停止服务
            }
        }
    }
}
