/*
 * Keeps a LocationTracker running for the service's lifetime: it is created and started in
 * onCreate and cleared in onDestroy. onBind returns null, so the service can only be started, not
 * bound.
 */
package com.prirotix.guardian.service.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 手机设备定位服务
 */

public class DeviceLocationService extends Service {

    LocationTracker locationTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        locationTracker = new LocationTracker(getApplication());
        locationTracker.startLocating();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationTracker.onCleared();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
