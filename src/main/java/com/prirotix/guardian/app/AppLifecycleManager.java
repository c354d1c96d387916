package com.prirotix.guardian.app;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.addPupil.ShareCodeActivity;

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
        // A health code that someone shared by copying it offers to bind that pupil.
        if (shareCodeEnabled && !(activity instanceof ShareCodeActivity)) {
            String code = sharedHealthCode(activity);
            if (code != null && !(skipSameCode && code.equals(AppPreferences.getInstance().getHealthCode()))) {
                activity.startActivity(new Intent(activity, ShareCodeActivity.class).putExtra("code", code));
            }
        }
    }

    /**
     * The health code in the clipboard, in the text a profile copies it with, or null.
     */
    private static String sharedHealthCode(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        String text = clip.getItemAt(0).getText().toString();
        String head = activity.getString(R.string.txt_my_health_code_share_1);
        String tail = activity.getString(R.string.txt_my_health_code_share_2);
        if (text.length() <= head.length() + tail.length() || !text.startsWith(head) || !text.endsWith(tail)) {
            return null;
        }
        return text.substring(head.length(), text.length() - tail.length());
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
