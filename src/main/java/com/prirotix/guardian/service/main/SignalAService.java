/*
 * Hosts a single SignalClient for as long as the service runs. The client sits in a static field,
 * so the static updatePupils and connectClient reach it from anywhere and do nothing while it is
 * null. onCreate goes foreground on API 26 and up, takes a partial wake lock, registers with
 * EventBus and creates the client. If pupils were saved as JSON, it hands them to the client,
 * which starts a connection. onDestroy reverses each step.
 */
package com.prirotix.guardian.service.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.entity.Pupil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SignalAService extends Service {

    protected String logTag = SignalAService.class.getSimpleName();
    private static SignalClient signalClient;

    PowerManager.WakeLock wakeLock;

    //更新被监护人
    public static void updatePupils(List<Pupil> pupils) {
        if (signalClient != null) {
            signalClient.setPupils(pupils);
        }
    }

    /**
     * EventBus finds this method through the annotation once onCreate registers the service. It
     * runs on the main thread for events posted under the tag CancelAllNotification, whatever the
     * string payload.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CancelAllNotification")
    private void onCancelAllNotification(String string) {
        LogUtil.logError(logTag, "onCancelAllNotification");
        //清除推送通知
        signalClient.clearNotifications();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.logError(logTag, "onBind");
        return null;
    }


    @Override
    public void onCreate() {
        LogUtil.logError(logTag, "onCreate");
        super.onCreate();
        // 添加通知，使service成为前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 设置channelID
            String channelId = "com.prirotix.guardian.notification.channel";
            //android渠道
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(channelId, "GuardianChannel", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0L});
            mNotificationManager.createNotificationChannel(mChannel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), channelId);
            Intent nfIntent = new Intent(this, SignalAService.class);
            // Tapping the foreground notification sends a start request back to this service,
            // which lands in onStartCommand.
            builder.setContentIntent(PendingIntent.getService(this, 0, nfIntent, 0)) // 设置PendingIntent
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher)) // 设置下拉列表中的图标(大图标)
                    .setContentTitle("示例应用") // 设置下拉列表里的标题
                    .setSmallIcon(R.drawable.ic_stat_name) // 设置状态栏内的小图标
                    .setContentText("前台服务，请勿关闭") // 设置上下文内容
                    .setWhen(System.currentTimeMillis()).setAutoCancel(false); // 设置该通知发生的时间
            Notification notification = builder.build(); // 获取构建好的Notification
            // Assigning defaults replaces any defaults set before, leaving sound only.
            notification.defaults = Notification.DEFAULT_SOUND; // 设置为默认的声音
            startForeground(1, notification);
        }
        PowerManager pManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off; it is acquired without a
        // timeout and held until onDestroy releases it.
        wakeLock = pManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, SignalAService.class.getName());
        wakeLock.acquire();

        EventBus.getDefault().register(this);
        signalClient = new SignalClient(getApplication());

        // Without saved pupils no connection is started here, and one waits for updatePupils or
        // connectClient. The TypeToken keeps the List<Pupil> element type for Gson.
        String signalAPupils = AppPreferences.getInstance().getSignalAPupils();
        if (signalAPupils != null) {
            LogUtil.logError(logTag, "signalAPupils != null start:" + signalAPupils);
            List<Pupil> pupils =
                    new Gson().fromJson(signalAPupils, new TypeToken<List<Pupil>>() {
                    }.getType());
            signalClient.setPupils(pupils);
            LogUtil.logError(logTag, "signalAPupils != null end");
        } else {
            LogUtil.logError(logTag, "signalAPupils == null");
        }
    }

    @Override
    public void onDestroy() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        // Passing true also removes the foreground notification posted in onCreate.
        stopForeground(true);// 删除掉通知
        LogUtil.logError(logTag, "onDestroy");
        EventBus.getDefault().unregister(this);
        // Nulling the static field turns later updatePupils and connectClient calls into no-ops.
        if (signalClient != null) {
            signalClient.onCleared();
            signalClient = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logError(logTag, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and reloads the saved pupils.
        return START_STICKY;
    }

    public static void connectClient() {
        if (signalClient != null) {
            signalClient.connect2();
        }
    }

}
