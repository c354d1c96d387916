/*
 * Gives map-screen tests shared setup, gestures and reads. Sign-in writes the guardian and the
 * current pupil straight into AppPreferences, so it must run before building any screen that reads
 * them. Taps are sent as a down/up touch pair at a view pixel, and a map coordinate is first
 * turned into that pixel through the map's current projection. Overlay lookups and the coordinate
 * tolerance check read the map back for assertions, and JSON posts seed data on the backend.
 */
package com.prirotix.guardian;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * A signed-in guardian with a current pupil, and the gestures and reads the map screens' tests
 * share.
 */
public final class MapTestSupport {
    private MapTestSupport() {
    }

    /**
     * Only the guardian's Id is set; every other UserInfo field keeps its default.
     */
    public static void signIn(int guardianId, int pupilId, String pupilName) {
        UserInfo user = new UserInfo();
        user.Id = guardianId;
        AppPreferences.getInstance().saveUserInfo(user);
        Pupil pupil = new Pupil(pupilId, pupilName);
        AppPreferences.getInstance().setCurrentPupil(pupil);
    }

    /** A finger tap at a pixel of the view. */
    public static void tap(View view, int x, int y) {
        // Both events share the down time t, and the up is stamped 50 ms later, so the pair reads
        // as a short tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        // x and y are relative to the view; a metaState of 0 means no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A tap on the map where the point is drawn. */
    public static void tapAt(View mapView, BaiduMap map, LatLng point) {
        // The projection follows the map's current zoom and centre, so the map must already be
        // laid out and positioned.
        android.graphics.Point p = map.getProjection().toScreenLocation(point);
        tap(mapView, p.x, p.y);
    }

    /**
     * Keeps the map's overlay order; isInstance also matches subclasses of type.
     */
    public static <T extends Overlay> List<T> overlays(BaiduMap map, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (type.isInstance(overlay)) {
                found.add(type.cast(overlay));
            }
        }
        return found;
    }

    public static List<Marker> markers(BaiduMap map) {
        return overlays(map, Marker.class);
    }
    /** Sends JSON to the backend stand-in the way the app would, for data the app keeps there. */
    public static void post(String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    System.getProperty("guardian.apiHost", "http://localhost:18080/") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // Writing the body sends the request; getResponseCode then waits for the answer.
            c.getOutputStream().write(json.getBytes("UTF-8"));
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException(path + " answered " + c.getResponseCode());
            }
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean near(LatLng a, LatLng b) {
        // Both axes must lie within 1e-5 degrees, about a metre of latitude, which absorbs
        // rounding from coordinate conversion.
        return Math.abs(a.latitude - b.latitude) < 1e-5 && Math.abs(a.longitude - b.longitude) < 1e-5;
    }
}
