package com.prirotix.guardian.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.prefs.AppPreferences;

/**
 * Follows the activities to tell whether the app is in the background, and ends a session.
 */
public class AppLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final AppLifecycleManager instance = new AppLifecycleManager();

    /**
     * Whether the home screen may offer a health code found on the clipboard.
     */
    public static boolean shareCodeEnabled;
    /**
     * Set when the same guardian signs in again.
     */
    public static boolean skipSameCode;

    /**
     * Named, not imported, so that the application class does not pull in every screen.
     */
    private static final String LOGIN_ACTIVITY = "com.prirotix.guardian.ui.activity.login.LoginActivity";

    private int started;

    public static AppLifecycleManager getInstance() {
        return instance;
    }

    public Application getApplication() {
        return ViewModelCache.getInstance();
    }

    public boolean isBackground() {
        return started == 0;
    }

    /**
     * Forgets the remembered login.
     */
    public void logout() {
        AppPreferences.getInstance().setLoggedOut(true);
        AppPreferences.getInstance().setLoggedIn(false);
    }

    /**
     * Clears the task and opens the login screen.
     */
    public void goToLogin() {
        getApplication().startActivity(new Intent().setClassName(getApplication(), LOGIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
