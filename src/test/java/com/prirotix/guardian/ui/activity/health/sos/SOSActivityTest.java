/*
 * Checks that the SOS call list shows a pupil's calls newest first, and what a tap on a call
 * opens. The sos helper builds log entries that are reported to the backend for the signed-in
 * pupil before SOSActivity is built. A call with a location opens SosLogActivity with its
 * latitude; one without a location shows a dialog whose confirm button opens WatchPositionActivity
 * for the pupil.
 */
package com.prirotix.guardian.ui.activity.health.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.position.WatchPositionActivity;
import com.prirotix.guardian.ui.activity.watch.log.SosLogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class SOSActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        // 608 is the pupil id the logs below are reported for, and 小芳 is the name that starts each
        // row's title.
        MapTestSupport.signIn(508, 608, "小芳");
    }

    /**
     * Builds an SOS log entry; SOSPoint is added only when a latitude is given, so passing null
     * makes a call with no place.
     */
    private static JsonObject sos(long time, Double latitude, Double longitude) {
        JsonObject log = new JsonObject();
        log.addProperty("LogType", 0);
        log.addProperty("Time", time);
        if (latitude != null) {
            JsonObject point = new JsonObject();
            point.addProperty("Latitude", latitude);
            point.addProperty("Longitude", longitude);
            log.add("SOSPoint", point);
        }
        return log;
    }

    @Test
    public void listsTheCallsNewestFirstAndOpensTheirPlaceOrTheWatchNow() {
        long now = System.currentTimeMillis() / 1000;
        Watch.reportLog(608, sos(now - 300, 31.2304, 121.4737));
        // The newer call has no place, so it is expected in row 0 and the older call with a place
        // in row 1.
        Watch.reportLog(608, sos(now - 60, null, null));

        SOSActivity activity = Robolectric.buildActivity(SOSActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.m_log_list);
        AppTestSupport.await(() -> list.getChildCount() == 2);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString().startsWith("小芳在"));

        list.getChildAt(1).performClick();
        Intent place = shadowOf(activity).getNextStartedActivity();
        assertEquals(SosLogActivity.class.getName(), place.getComponent().getClassName());
        // The latitude travels as a float extra, so it is compared with a tolerance of 1e-4.
        assertEquals(31.2304, place.getFloatExtra("Latitude", 0), 1e-4);

        list.getChildAt(0).performClick();
        // Row 0 has no place, so its tap brings up the dialog instead of opening a screen
        // directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        Intent now2 = shadowOf(activity).getNextStartedActivity();
        assertEquals(WatchPositionActivity.class.getName(), now2.getComponent().getClassName());
        // The pupil id passed on must be the one the logs were reported for.
        assertEquals(608, now2.getIntExtra("pupilId", 0));
    }
}
