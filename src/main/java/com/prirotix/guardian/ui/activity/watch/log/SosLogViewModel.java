/*
 * Captures the application's last known location once, when constructed, for SosLogActivity to
 * mark; it may be null, which the activity checks.
 */
package com.prirotix.guardian.ui.activity.watch.log;

import android.app.Application;
import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.base.BasePupilViewModel;

public class SosLogViewModel extends BasePupilViewModel {

    LatLng lastLocation;

    public SosLogViewModel(@NonNull Application application) {
        super(application);
        lastLocation = getApp().getLastLocation();
    }

}
