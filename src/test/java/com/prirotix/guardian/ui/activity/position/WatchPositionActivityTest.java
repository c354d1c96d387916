package com.prirotix.guardian.ui.activity.position;

import static com.prirotix.guardian.MapTestSupport.markers;
import static com.prirotix.guardian.MapTestSupport.near;
import static com.prirotix.guardian.MapTestSupport.tapAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.util.CoordinateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Location;

@RunWith(RobolectricTestRunner.class)
public class WatchPositionActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        MapTestSupport.signIn(501, 601, "小明");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void showsTheWatchWithItsAddressAndOpensTheIndoorPlan() {
        // The fix is stamped one minute before now, in epoch seconds.
        Location.reportPosition(601, 31.2304, 121.4737, System.currentTimeMillis() / 1000 - 60, 0);
        Location.addIndoorPlace("教学楼", 31.2334, 121.4767);
        Location.reportIndoorPoint(1.5, 6.0, (int) (System.currentTimeMillis() / 1000));
        LatLng watch = CoordinateUtil.toBaiduLatLng(new LatLng(31.2304, 121.4737));
        // Places left by earlier tests are cleared so only this address can match.
        GeoCoder.clearPlaces();
        GeoCoder.addPlace(watch, "上海市", "黄浦区", "人民大道", "200号");

        WatchPositionActivity activity = Robolectric.buildActivity(WatchPositionActivity.class,
                new Intent().putExtra("pupilId", 601)).setup().get();
        MapView mapView = activity.findViewById(R.id.mapView);
        BaiduMap map = mapView.getMap();
        TextView address = activity.findViewById(R.id.addressText);
        // Both conditions are awaited together because the address and the markers arrive
        // separately. The expected address is the four added parts joined with no separator.
        AppTestSupport.await(() -> "上海市黄浦区人民大道200号".equals(address.getText().toString())
                && markers(map).size() == 2);
        assertTrue(near(watch, map.getMapStatus().target));

        // The test does not assume which list position the indoor marker takes; it is whichever
        // marker carries extra info.
        Marker indoor = markers(map).get(0).getExtraInfo() != null ? markers(map).get(0) : markers(map).get(1);
        tapAt(mapView, map, indoor.getPosition());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndoorLocationActivity.class.getName(), next.getComponent().getClassName());

        IndoorLocationActivity indoorActivity = Robolectric.buildActivity(IndoorLocationActivity.class, next).setup().get();
        View marker = indoorActivity.findViewById(R.id.locationMarker);
        AppTestSupport.await(() -> marker.getVisibility() == View.VISIBLE);
        View plan = indoorActivity.findViewById(R.id.mapContainer);
        // The expected left margin is the reported x of 1.5 times the plan width over 3.67,
        // truncated to int. A width of 367 would give 150.
        assertEquals((int) (1.5 / 3.67 * plan.getLayoutParams().width),
                ((RelativeLayout.LayoutParams) marker.getLayoutParams()).leftMargin);
    }
}
