package com.prirotix.guardian.app;

import android.app.Application;

import com.baidu.mapapi.model.LatLng;

/**
 * The application. View models reach it for strings and for the phone's last known position.
 */
public class ViewModelCache extends Application {
    private static ViewModelCache instance;
    /** The phone's last position fix, in the map's coordinates, or null before the first. */
    private volatile LatLng lastLocation;

    public static ViewModelCache getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(AppLifecycleManager.getInstance());
    }

    public LatLng getLastLocation() {
        return lastLocation;
    }

    public void setLocation(LatLng location) {
        lastLocation = location;
    }
}
