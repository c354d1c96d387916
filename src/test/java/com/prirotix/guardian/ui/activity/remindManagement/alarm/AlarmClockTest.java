package com.prirotix.guardian.ui.activity.remindManagement.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockTest {

    @Test
    public void addedPillClockIsListedUnderItsTypeAndSwitchesOff() {
        WatchTestSupport.pupilWithWatch(110);
        // Type 5 is passed to both screens; saved with its defaults, this type is named "吃药".
        Intent pills = new Intent(RuntimeEnvironment.getApplication(), AlarmClockEditActivity.class).putExtra("Type", 5);
        AlarmClockEditActivity edit = Robolectric.buildActivity(AlarmClockEditActivity.class, pills).setup().get();
        // Saving straight from the title bar's end button keeps every default field.
        AppTestSupport.clickTitleBarEnd(edit);
        AppTestSupport.await(edit::isFinishing);
        JsonObject saved = Watch.entries(110, "clocks").get(0).getAsJsonObject();
        assertEquals(5, saved.get("Type").getAsInt());
        assertEquals("吃药", saved.get("Name").getAsString());

        Intent list = new Intent(RuntimeEnvironment.getApplication(), AlarmClockListActivity.class).putExtra("Type", 5);
        AlarmClockListActivity activity = Robolectric.buildActivity(AlarmClockListActivity.class, list).setup().get();
        RecyclerView rows = WatchTestSupport.rows(activity, R.id.recyclerView, 1);
        assertEquals("吃药", WatchTestSupport.text(rows.getChildAt(0), R.id.nameText));
        // A new clock is listed as switched on. Clicking its toggle must store On as false, which
        // is awaited because the update is sent asynchronously.
        assertTrue(rows.getChildAt(0).findViewById(R.id.toggleView).isSelected());
        rows.getChildAt(0).findViewById(R.id.toggleView).performClick();
        AppTestSupport.await(() -> !Watch.entries(110, "clocks").get(0).getAsJsonObject().get("On").getAsBoolean());
    }
}
