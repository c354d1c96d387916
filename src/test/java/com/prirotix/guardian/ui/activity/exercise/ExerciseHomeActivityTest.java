/*
 * Checks that the exercise home shows the summed distance of every uploaded workout in both its
 * outdoor and indoor fields. It also checks that its map centers on a GPS fix from the phone, and
 * that the title bar's end action leads to the group home. The workouts are uploaded and the GPS
 * provider is enabled before the activity is built, so the screen's first load already sees them.
 */
package com.prirotix.guardian.ui.activity.exercise;

import static com.prirotix.guardian.MapTestSupport.near;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupHomeActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;
import com.prirotix.guardian.util.CoordinateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExerciseHomeActivityTest {

    @Test
    public void bothTabsShowTheTotalDistanceAndTheMapFollowsThePhone() {
        ExerciseTestSupport.signIn();
        long now = System.currentTimeMillis() / 1000;
        // Two workouts, one of each movement class, an hour apart: 1.5 km + 2.25 km gives the 3.75
        // expected in both fields.
        ExerciseTestSupport.upload(0, now - 7200, 2000, 1.5f, 900);
        ExerciseTestSupport.upload(1, now - 3600, 3000, 2.25f, 1200);
        LocationManager phone = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ExerciseHomeActivity home = ExerciseTestSupport.home();
        TextView outdoor = home.findViewById(R.id.address_text);
        TextView indoor = home.findViewById(R.id.label_text);
        // The totals arrive asynchronously, so both fields are polled until each holds 3.75.
        AppTestSupport.await(() -> "3.75".equals(outdoor.getText().toString())
                && "3.75".equals(indoor.getText().toString()));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5728);
        fix.setLongitude(104.0668);
        fix.setTime(System.currentTimeMillis());
        shadowOf(phone).simulateLocation(fix);
        BaiduMap map = ((MapView) home.findViewById(R.id.map_view)).getMap();
        // The map works in Baidu coordinates, so the raw GPS fix is converted before comparing,
        // and near is used rather than equality.
        LatLng expected = CoordinateUtil.toBaiduLatLng(new LatLng(30.5728, 104.0668));
        AppTestSupport.await(() -> map.getMapStatus().target != null && near(expected, map.getMapStatus().target));

        // The title bar's end action must start ExerciseGroupHomeActivity, which
        // HomeTestSupport.next checks.
        AppTestSupport.clickTitleBarEnd(home);
        HomeTestSupport.next(ExerciseGroupHomeActivity.class);
    }
}
