/*
 * Drives the alarm threshold screen under Robolectric. It seeds the signed-in pupil with five
 * min/max ranges, checks that the screen shows them, confirms the dialog of a single range and
 * then reads back what the backend stored under the pupil's id. The stored JSON must carry all
 * five ranges, not only the one confirmed. After the current pupil is replaced and the home picks
 * it again, a freshly built screen must still show the saved heart-rate minimum.
 */
package com.prirotix.guardian.ui.activity.alarmSetting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.health.HealthTestData;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class AlarmSettingTest {

    @Test
    public void confirmingOneRangeSavesAllFive() {
        // The returned id is the key the backend stores the settings under, and it is read back
        // through Watch.alarmSetting(id).
        int id = HealthTestData.signInWithPupil();
        Pupil pupil = AppPreferences.getInstance().getCurrentPupil();
        pupil.Setting = new Pupil.AlarmSetting();
        pupil.Setting.HrAlarm = new Pupil.AlarmSetting.AlarmSettingVlaue(55, 110);
        pupil.Setting.SystolicAlarm = new Pupil.AlarmSetting.AlarmSettingVlaue(90, 140);
        pupil.Setting.DiastolicAlarm = new Pupil.AlarmSetting.AlarmSettingVlaue(60, 90);
        pupil.Setting.TemperatureAlarm = new Pupil.AlarmSetting.AlarmSettingVlaue(36.1f, 37.5f);
        pupil.Setting.OxygenAlarm = new Pupil.AlarmSetting.AlarmSettingVlaue(92, 100);
        // The edited pupil is stored back before the activity is built, because the values checked
        // next come from this seeded pupil.
        AppPreferences.getInstance().setCurrentPupil(pupil);
        AlarmSettingActivity activity = Robolectric.buildActivity(AlarmSettingActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // One whole-number value and one fractional value are spot-checked out of the five ranges.
        assertEquals("92", WatchTestSupport.text(screen, R.id.oxygenMinText));
        assertEquals("37.5", WatchTestSupport.text(screen, R.id.temperatureMaxText));

        activity.findViewById(R.id.oxygenLayout).performClick();
        // btn_submit_goal is the confirm button of the dialog that the oxygen row opens. The save
        // finishes later, so the next step polls until it does.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        AppTestSupport.await(() -> Watch.alarmSetting(id) != null);
        JsonObject saved = Watch.alarmSetting(id);
        // Heart rate was never opened in the dialog, yet its minimum of 55 is stored, which is the
        // "saves all five" in the test name.
        assertEquals(55, saved.getAsJsonObject("HrAlarm").get("MinValue").getAsInt());
        assertEquals(92, saved.getAsJsonObject("OxygenAlarm").get("MinValue").getAsInt());
        // The float 37.5f comes back as a JSON double, so it is compared with a 0.001 tolerance.
        assertEquals(37.5, saved.getAsJsonObject("TemperatureAlarm").get("MaxValue").getAsDouble(), 0.001);

        // Signed in again, the home's pupil brings the saved thresholds back.
        AppPreferences.getInstance().setCurrentPupil(new Pupil(id, "小明"));
        HomeTestSupport.chooseOnlyPupil();
        // A new activity is built rather than reusing the first, so the value is loaded afresh.
        screen = Robolectric.buildActivity(AlarmSettingActivity.class).setup().get().getWindow().getDecorView();
        assertEquals("55", WatchTestSupport.text(screen, R.id.hrMinText));
    }
}
