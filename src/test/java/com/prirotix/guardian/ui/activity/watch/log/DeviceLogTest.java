/*
 * Drives the watch device-log screen against backend.Watch: four logs are reported for watch 104,
 * the list is checked for what it shows and in which order, and two rows are tapped to open their
 * map screens. Each detail screen is built from the intent the list started, so the row tap must
 * come before the matching getNextStartedActivity call. The map checks poll through
 * AppTestSupport.await because overlays may be added after setup returns.
 */
package com.prirotix.guardian.ui.activity.watch.log;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;
import com.prirotix.guardian.util.CoordinateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class DeviceLogTest {

    /**
     * Builds one log record with the three fields every report here carries; SOS and fence records
     * get their extra location object added afterwards.
     */
    private static JsonObject log(int type, long time, String description) {
        JsonObject log = new JsonObject();
        log.addProperty("LogType", type);
        log.addProperty("Time", time);
        log.addProperty("Description", description);
        return log;
    }

    @Test
    public void listsTheWatchLogsAndShowsSosAndFenceAlarmsOnTheMap() {
        WatchTestSupport.pupilWithWatch(104);
        // Type 2 renders with the physio title; reported first and oldest, it ends up in the last
        // row.
        Watch.reportLog(104, log(2, 1700000000L, "心率 72"));
        // Type 99 is reported but is not among the three rows expected below, so the list leaves
        // this type out.
        Watch.reportLog(104, log(99, 1700000100L, "内部记录"));
        JsonObject sos = log(0, 1700000200L, "按下求救键");
        // The SOS point is written as JSON with unquoted keys, which JsonParser.parseString
        // accepts because it parses leniently.
        sos.add("SOSPoint", JsonParser.parseString("{Latitude: 39.9087, Longitude: 116.3975}"));
        Watch.reportLog(104, sos);
        JsonObject fence = log(1, 1700000300L, "离开学校");
        // FenceValue carries the current position, the fence center and a radius of 200; the fence
        // map's circle is checked against that radius below.
        fence.add("FenceValue", JsonParser.parseString("{CurrentPoint: {Latitude: 39.9150, Longitude: 116.4040},"
                + " FenceCenter: {Latitude: 39.9087, Longitude: 116.3975}, FenceRadius: 200}"));
        Watch.reportLog(104, fence);
        DeviceLogActivity activity = Robolectric.buildActivity(DeviceLogActivity.class).setup().get();

        // Three rows from four reports, newest first: fence (time +300) in row 0, SOS (+200) in
        // row 1, physio (+0) in row 2.
        RecyclerView rows = WatchTestSupport.rows(activity, R.id.m_log_list, 3);
        assertEquals(activity.getString(R.string.title_fence_alarm), WatchTestSupport.text(rows.getChildAt(0), R.id.title));
        assertEquals("按下求救键", WatchTestSupport.text(rows.getChildAt(1), R.id.description));
        assertEquals(activity.getString(R.string.title_physio), WatchTestSupport.text(rows.getChildAt(2), R.id.title));

        // Tapping the fence row only records a started intent; the fence screen is then built from
        // that intent by hand.
        rows.getChildAt(0).performClick();
        FenceLogActivity fenceLog = Robolectric.buildActivity(FenceLogActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        BaiduMap fenceMap = ((MapView) fenceLog.findViewById(R.id.mapView)).getMap();
        AppTestSupport.await(() -> MapTestSupport.overlays(fenceMap, Circle.class).size() == 1);
        // The circle radius equals the reported FenceRadius of 200.
        assertEquals(200, MapTestSupport.overlays(fenceMap, Circle.class).get(0).getRadius());

        // Registers a reverse-geocoding answer for the SOS point, converted to Baidu coordinates
        // first, before the SOS screen opens, so any lookup that screen makes can find it.
        GeoCoder.addPlace(CoordinateUtil.toBaiduLatLng(new LatLng(39.9087, 116.3975)), "北京市", "东城区", "东长安街", "1号");
        rows.getChildAt(1).performClick();
        SosLogActivity sosLog = Robolectric.buildActivity(SosLogActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        BaiduMap sosMap = ((MapView) sosLog.findViewById(R.id.mapView)).getMap();
        // Passing means exactly one marker appears on the SOS map.
        AppTestSupport.await(() -> MapTestSupport.markers(sosMap).size() == 1);
    }
}
