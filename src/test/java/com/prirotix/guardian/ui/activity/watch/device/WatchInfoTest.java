/*
 * Checks the watch info screen for pupil 103. It shows the IMEI, ICCID and GPS interval that
 * pupilWithWatch stored, and a new interval picked on the wheel is saved to the backend and then
 * shown.
 */
package com.prirotix.guardian.ui.activity.watch.device;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class WatchInfoTest {

    @Test
    public void showsTheWatchAndSavesANewGpsInterval() {
        WatchTestSupport.pupilWithWatch(103);
        WatchInfoActivity activity = Robolectric.buildActivity(WatchInfoActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals("86103", WatchTestSupport.text(screen, R.id.imeiText));
        assertEquals("8986103", WatchTestSupport.text(screen, R.id.iccidText));
        // 600 is the GPS interval that pupilWithWatch reports.
        assertEquals("600", WatchTestSupport.text(screen, R.id.gpsIntervalText));

        activity.findViewById(R.id.gpsIntervalLayout).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // Dragging the wheel to its end selects its last item, which the test expects to be 3600.
        WatchTestSupport.dragToEnd(picker.findViewById(R.id.wheel_single));
        picker.findViewById(R.id.confirm_loading_confirm).performClick();
        // The new interval is sent to the backend before the text changes, so the test waits for
        // the backend first.
        AppTestSupport.await(() -> Watch.watch(103).get("GPStimeInterval").getAsInt() == 3600);
        assertEquals("3600", WatchTestSupport.text(screen, R.id.gpsIntervalText));
    }
}
