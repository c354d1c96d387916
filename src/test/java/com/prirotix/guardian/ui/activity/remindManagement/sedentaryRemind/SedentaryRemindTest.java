package com.prirotix.guardian.ui.activity.remindManagement.sedentaryRemind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class SedentaryRemindTest {

    @Test
    public void unsetReminderShowsDefaultsAndSavesWhenSwitchedOn() {
        WatchTestSupport.pupilWithWatch(113);
        SedentaryRemindActivity activity = Robolectric.buildActivity(SedentaryRemindActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The defaults are awaited because the screen fills them in after its load.
        AppTestSupport.await(() -> WatchTestSupport.text(screen, R.id.tvStartTime).equals("09:00"));
        assertEquals("18:00", WatchTestSupport.text(screen, R.id.tvEndTime));

        ((CompoundButton) activity.findViewById(R.id.switchSedentary)).setChecked(true);
        AppTestSupport.clickTitleBarEnd(activity);
        AppTestSupport.await(activity::isFinishing);
        JsonObject saved = Watch.sedentarySetting(113);
        assertTrue(saved.get("Sedentary").getAsBoolean());
        // The interval was never touched, yet it is saved as 30, alongside the default start time.
        assertEquals(30, saved.get("SedentaryTime").getAsInt());
        assertEquals("09:00", saved.get("SedentaryStart").getAsString());
    }
}
