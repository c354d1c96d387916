/*
 * Checks the polygon fence editor. Three taps on the map each add a marker, and together they form
 * one polygon. Saving stores those three points with the name and the enter-only alarm type.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import static com.prirotix.guardian.MapTestSupport.markers;
import static com.prirotix.guardian.MapTestSupport.overlays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polygon;
import com.google.gson.JsonArray;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.ElectronicFence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Location;

@RunWith(RobolectricTestRunner.class)
public class PolygonFenceModifyActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        MapTestSupport.signIn(504, 604, "小军");
    }

    @Test
    public void tapsOfTheMapMakeThePolygonThatIsSaved() {
        // The watch's latest position is reported before the screen opens, a minute in the past.
        Location.reportPosition(604, 31.2304, 121.4737, System.currentTimeMillis() / 1000 - 60, 0);
        PolygonFenceModifyActivity activity = Robolectric.buildActivity(PolygonFenceModifyActivity.class).setup().get();
        MapView mapView = activity.findViewById(R.id.mapView);
        BaiduMap map = mapView.getMap();
        // Taps are given in view pixels, so the map must be laid out before the first one.
        AppTestSupport.await(() -> mapView.getWidth() > 0);

        // Three taps at different pixels give the polygon's three corners.
        MapTestSupport.tap(mapView, 40, 40);
        MapTestSupport.tap(mapView, 200, 40);
        MapTestSupport.tap(mapView, 120, 160);
        // Each tap adds a marker, and one polygon is drawn over all of them.
        AppTestSupport.await(() -> markers(map).size() == 3 && overlays(map, Polygon.class).size() == 1);

        ((EditText) activity.findViewById(R.id.et_fence_name)).setText("小区");
        // Leave off: only the enter alarm stays, as on the circle screen.
        activity.findViewById(R.id.iv_fence_type_exit).performClick();
        assertFalse(activity.findViewById(R.id.iv_fence_type_exit).isSelected());
        assertTrue(activity.findViewById(R.id.iv_fence_type_enter).isSelected());
        AppTestSupport.clickTitleBarEnd(activity);
        AppTestSupport.await(activity::isFinishing);
        // The points are saved nested under Polygon and Points, one per tap.
        JsonArray points = Location.fences(604).get(0).getAsJsonObject("Polygon").getAsJsonArray("Points");
        assertEquals(3, points.size());
        assertEquals("小区", Location.fences(604).get(0).get("Name").getAsString());
        // With only enter selected, the saved alarm type is the enter constant.
        assertEquals(ElectronicFence.ALARM_TYPE_ENTER, Location.fences(604).get(0).get("AlarmType").getAsInt());
    }
}
