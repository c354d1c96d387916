/*
 * Covers the watch forbidden-period screens. One test creates a period with the editor's defaults
 * and toggles it off from the list. The other deletes a period and checks that it stays gone
 * across two activity recreations. State is read back from the backend.Watch entries under the
 * periods key, and each WatchTestSupport.rows call is given the row count the list must reach.
 */
package com.prirotix.guardian.ui.activity.watch.timeStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.MapTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class TimeStopTest {

    @Test
    public void newPeriodCoversSchoolDaysAndCanBeSwitchedOff() {
        WatchTestSupport.pupilWithWatch(106);
        TimeStopEditActivity edit = Robolectric.buildActivity(TimeStopEditActivity.class).setup().get();
        // Saving straight away, with nothing edited, stores the editor's default period; the
        // screen finishes once it has saved.
        AppTestSupport.clickTitleBarEnd(edit);
        AppTestSupport.await(edit::isFinishing);
        JsonObject saved = Watch.entries(106, "periods").get(0).getAsJsonObject();
        assertEquals(62, saved.get("Days").getAsInt());
        // The saved start hour of 8 is the 08 that opens the list summary below.
        assertEquals(8, saved.get("StartHour").getAsInt());

        TimeStopListActivity list = Robolectric.buildActivity(TimeStopListActivity.class).setup().get();
        RecyclerView rows = WatchTestSupport.rows(list, R.id.recycle, 1);
        assertEquals("08:00-12:00", WatchTestSupport.text(rows.getChildAt(0), R.id.summaryView));
        // Tapping the title toggles the period: the backend flag flips first and the row's
        // selected state follows, so both are awaited in that order.
        rows.getChildAt(0).findViewById(R.id.titleView).performClick();
        AppTestSupport.await(() -> !Watch.entries(106, "periods").get(0).getAsJsonObject().get("Enable").getAsBoolean());
        AppTestSupport.await(() -> !rows.getChildAt(0).findViewById(R.id.titleView).isSelected());
        assertFalse(rows.getChildAt(0).findViewById(R.id.titleView).isSelected());
    }

    @Test
    public void deletedPeriodStaysDeletedWhenTheScreenIsTurnedTwice() {
        WatchTestSupport.pupilWithWatch(107);
        // The period is created directly through the backend endpoint, bypassing the editor, so
        // the list is the only screen involved.
        MapTestSupport.post("LMService/Health/watch/AddForbiddenPeriod",
                "{\"UserId\":107,\"Enable\":true,\"StartHour\":8,\"EndHour\":12,\"Days\":62}");
        ActivityController<TimeStopListActivity> screen = Robolectric.buildActivity(TimeStopListActivity.class).setup();
        // A long press opens the delete confirmation; submitting it removes the period from both
        // the list and the backend.
        WatchTestSupport.rows(screen.get(), R.id.recycle, 1).getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        WatchTestSupport.rows(screen.get(), R.id.recycle, 0);
        assertEquals(0, Watch.entries(107, "periods").size());

        // Each recreation rebuilds the screen from its saved state and a fresh load; zero rows
        // both times shows the deleted period does not come back.
        screen.recreate();
        WatchTestSupport.rows(screen.get(), R.id.recycle, 0);
        screen.recreate();
        WatchTestSupport.rows(screen.get(), R.id.recycle, 0);
    }
}
