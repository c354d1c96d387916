package com.prirotix.guardian.ui.activity.watch;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.prefs.AppPreferences;

import backend.Backend;
import backend.Watch;

/**
 * Test data of the watch screens: a current pupil wearing a watch that the backend knows, as the
 * home screen leaves them once a watch is bound.
 */
public final class WatchTestSupport {
    private WatchTestSupport() {
    }

    /** Makes the pupil current, with its watch (IMEI "86" + pupil id, ICCID "8986" + pupil id). */
    public static DeviceInfo pupilWithWatch(int pupilId) {
        Backend.start();
        JsonObject info = new JsonObject();
        info.addProperty("IMEI", "86" + pupilId);
        info.addProperty("ICCID", "8986" + pupilId);
        info.addProperty("ModelName", "X5_PRO");
        info.addProperty("SoftVersion", "1.0." + pupilId);
        info.addProperty("PhoneNumber", "1380000" + pupilId);
        info.addProperty("GPRStimeInterval", 300);
        info.addProperty("GPStimeInterval", 600);
        Watch.reportInfo(pupilId, info);
        DeviceInfo deviceInfo = new Gson().fromJson(info, DeviceInfo.class);
        AppPreferences.getInstance().setCurrentPupil(new Pupil(pupilId, "小明"));
        AppPreferences.getInstance().saveDeviceInfo(pupilId, deviceInfo);
        return deviceInfo;
    }
    /** Waits until the list shows this many rows, and returns the rows' views. */
    public static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Drags a wheel as far as it goes towards its last item. */
    public static void dragToEnd(View wheel) {
        long now = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, -100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, -100000, 0));
    }
}
