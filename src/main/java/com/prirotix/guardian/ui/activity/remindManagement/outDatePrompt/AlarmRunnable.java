package com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt;

import android.content.Context;

import com.prirotix.guardian.prefs.AppPreferences;

/**
 * Turns the current pupil's reminder at one index of the pill list on or off, off the main thread.
 */
public class AlarmRunnable implements Runnable {
    private final Context context;
    private final int position;
    private final boolean on;

    public AlarmRunnable(Context context, int position, boolean on) {
        this.context = context.getApplicationContext();
        this.position = position;
        this.on = on;
    }

    @Override
    public void run() {
        int userId = AppPreferences.getInstance().getCurrentPupil().getId();
        OutDatePromptListModel.setAlarmEnabled(context, userId, position, on);
    }
}
