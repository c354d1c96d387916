/*
 * Checks that the footprint screen joins the positions a watch reported today into one polyline on
 * the Baidu map. setUp starts the backend and signs in before each test. The test then reports
 * three positions spread over the part of today already gone, builds the activity and waits for
 * the polyline. It checks the route's first and last points against the reported coordinates
 * converted with CoordinateUtil.toBaiduLatLng, and counts the map's markers.
 */
package com.prirotix.guardian.ui.activity.footprint;

import static com.prirotix.guardian.MapTestSupport.markers;
import static com.prirotix.guardian.MapTestSupport.near;
import static com.prirotix.guardian.MapTestSupport.overlays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.util.CoordinateUtil;
import com.prirotix.guardian.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.Location;

@RunWith(RobolectricTestRunner.class)
public class FootPrintNewActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        // The second id, 605, is the one the positions below are reported under.
        MapTestSupport.signIn(505, 605, "小丽");
    }

    @Test
    public void todaysPositionsAreJoinedIntoOneRouteFromStartToEnd() {
        long now = System.currentTimeMillis() / 1000;
        long day = DateUtil.startOfDaySeconds(System.currentTimeMillis());
        // A quarter of the seconds since midnight, so all three reports fall between midnight and
        // now and keep their order; at 12:00 this is 43200 / 4 = 10800, giving 03:00, 06:00 and
        // 09:00.
        long step = (now - day) / 4;
        Location.reportPosition(605, 31.2304, 121.4737, day + step, 0);
        Location.reportPosition(605, 31.2350, 121.4780, day + 2 * step, 1);
        Location.reportPosition(605, 31.2400, 121.4800, day + 3 * step, 0);

        FootPrintNewActivity activity = Robolectric.buildActivity(FootPrintNewActivity.class).setup().get();
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        // The overlay appears only after the activity has fetched the positions, so the test polls
        // rather than reading the map right after setup.
        AppTestSupport.await(() -> !overlays(map, Polyline.class).isEmpty());

        // The route holds four points from three reports; only its two ends are matched against
        // reported positions.
        List<LatLng> route = overlays(map, Polyline.class).get(0).getPoints();
        assertEquals(4, route.size());
        // Route points are in Baidu coordinates, so each expected point goes through the same
        // conversion and is compared with near, not equality.
        assertTrue(near(CoordinateUtil.toBaiduLatLng(new LatLng(31.2304, 121.4737)), route.get(0)));
        assertTrue(near(CoordinateUtil.toBaiduLatLng(new LatLng(31.2400, 121.4800)), route.get(3)));
        assertEquals(2, markers(map).size());
    }
}
