package com.prirotix.guardian.app;

import android.app.Application;

/**
 * The application. View models reach it for strings and for the phone's last known position.
 */
public class ViewModelCache extends Application {
    private static ViewModelCache instance;

    public static ViewModelCache getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(AppLifecycleManager.getInstance());
    }
}
