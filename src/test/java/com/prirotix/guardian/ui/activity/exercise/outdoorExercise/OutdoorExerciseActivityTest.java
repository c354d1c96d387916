/*
 * Records an outdoor workout from three simulated GPS fixes and step counter readings. It then
 * checks the live distance and track, the uploaded workout and the track redrawn on the summary.
 * GpsStatusPhone replaces LocationManager's shadow for this test, so the screen's GPS status
 * registration succeeds and its removal does nothing. Fine location is granted here on top of the
 * coarse location and storage granted by ExerciseTestSupport.home, and the GPS provider is enabled
 * before the workout screen opens.
 */
package com.prirotix.guardian.ui.activity.exercise.outdoorExercise;

import static com.prirotix.guardian.MapTestSupport.markers;
import static com.prirotix.guardian.MapTestSupport.near;
import static com.prirotix.guardian.MapTestSupport.overlays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.ExerciseTestSupport;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail.OutdoorExerciseFinishActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;
import com.prirotix.guardian.util.CoordinateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import backend.Exercise;

/**
 * The screen listens to GpsStatus, which Android 12 and later refuse; the test runs it on a phone
 * that still serves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OutdoorExerciseActivityTest.GpsStatusPhone.class)
public class OutdoorExerciseActivityTest {

    /**
     * Inherits the rest of ShadowLocationManager, so simulateLocation still delivers fixes to the
     * screen's listeners.
     */
    @Implements(LocationManager.class)
    public static class GpsStatusPhone extends ShadowLocationManager {
        @Implementation
        protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
            // Reports the listener as added without keeping it, so no status callbacks are sent to
            // it.
            return true;
        }

        @Implementation
        protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        }
    }

    @Test
    public void theGpsTrackIsDrawnUploadedAndShownAgainOnTheSummary() {
        int guardian = ExerciseTestSupport.signIn();
        ExerciseTestSupport.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Sensor counter = ExerciseTestSupport.stepCounter();
        ExerciseTestSupport.home().findViewById(R.id.avatar_image).performClick();
        OutdoorExerciseActivity workout = HomeTestSupport.follow(OutdoorExerciseActivity.class);

        // Three fixes, each of which becomes one point of the drawn and uploaded track.
        double[][] fixes = {{31.2304, 121.4737}, {31.2320, 121.4750}, {31.2340, 121.4770}};
        for (double[] fix : fixes) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(fix[0]);
            location.setLongitude(fix[1]);
            location.setTime(System.currentTimeMillis());
            shadowOf(gps).simulateLocation(location);
        }
        // As indoors, the first reading is dropped and the second 9000 is the baseline, so 9600
        // counts 600 steps.
        ExerciseTestSupport.countSteps(counter, 9000);
        ExerciseTestSupport.countSteps(counter, 9000);
        ExerciseTestSupport.countSteps(counter, 9600);
        BaiduMap map = ((MapView) workout.findViewById(R.id.map_view)).getMap();
        TextView distance = workout.findViewById(R.id.tv_distance);
        // Distance and polyline appear asynchronously, so both are awaited before the track's
        // point count is read.
        AppTestSupport.await(() -> "0.46".equals(distance.getText().toString())
                && !overlays(map, Polyline.class).isEmpty());
        assertEquals(3, overlays(map, Polyline.class).get(0).getPoints().size());

        // btn_switch_pause is pressed before pause and finish; the dialog that follows is
        // confirmed through tv_positive.
        workout.findViewById(R.id.btn_switch_pause).performClick();
        workout.findViewById(R.id.btn_pause).performClick();
        workout.findViewById(R.id.btn_finish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();

        OutdoorExerciseFinishActivity summary = HomeTestSupport.follow(OutdoorExerciseFinishActivity.class);
        List<JsonObject> uploaded = Exercise.workoutsOf(guardian);
        assertEquals(1, uploaded.size());
        // Outdoor workouts upload as movement class 1, with the track in Polygon as one segment
        // holding the three fixes.
        assertEquals(1, uploaded.get(0).get("MovementClass").getAsInt());
        JsonArray track = uploaded.get(0).getAsJsonArray("Polygon");
        assertEquals(1, track.size());
        assertEquals(3, track.get(0).getAsJsonObject().getAsJsonArray("Points").size());
        BaiduMap summaryMap = ((MapView) summary.findViewById(R.id.map_view)).getMap();
        AppTestSupport.await(() -> !overlays(summaryMap, Polyline.class).isEmpty());
        List<LatLng> line = overlays(summaryMap, Polyline.class).get(0).getPoints();
        // The summary's track must start and end near the first and last fixes converted to Baidu
        // coordinates.
        assertTrue(near(CoordinateUtil.toBaiduLatLng(new LatLng(31.2304, 121.4737)), line.get(0)));
        assertTrue(near(CoordinateUtil.toBaiduLatLng(new LatLng(31.2340, 121.4770)), line.get(2)));
        // The summary map must carry exactly two markers.
        assertEquals(2, markers(summaryMap).size());
    }
}
