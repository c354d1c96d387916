package com.prirotix.guardian.app;

import android.app.Application;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

/**
 * The application. View models reach it for strings and for the phone's last known position.
 */
public class ViewModelCache extends Application {
    private static ViewModelCache instance;
    /** The phone's last position fix, in the map's coordinates, or null before the first. */
    private volatile LatLng lastLocation;
    /** Chart data of past days, kept by view models for the life of the process. */
    private final Map<String, Object> cache = new HashMap<>();

    public static ViewModelCache getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        StoragePaths.init(this);
        registerActivityLifecycleCallbacks(AppLifecycleManager.getInstance());
    }

    public LatLng getLastLocation() {
        return lastLocation;
    }

    public void setLocation(LatLng location) {
        lastLocation = location;
    }

    /** The value put under key, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        return (T) cache.get(key);
    }

    public synchronized void put(String key, Object value) {
        cache.put(key, value);
    }
}
