/*
 * Exercises the hourly blood-pressure history screen for a signed-in pupil with readings seeded in
 * the backend. Today has readings at 08:00, 09:00 and 09:30, and the day before yesterday has one
 * at 08:00. The test checks the header's latest reading, the date, the server's advice text and
 * the hourly chart labels. It then steps through days: pulseText moves back a day and systolicText
 * moves forward, which is disabled on today. Days with no data show adviceText and no chart. The
 * last steps check that a late answer for a skipped day is not drawn over the day finally shown.
 */
package com.prirotix.guardian.ui.activity.bloodPressure;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prirotix.guardian.databinding.BloodPressureLineBinding;
import com.prirotix.guardian.ui.activity.health.HealthTestData;
import com.prirotix.guardian.ui.activity.xinXueGuan.ChartsTestData;
import com.prirotix.guardian.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {

    /** H6: a day of blood pressure by the hour with the server's advice; the day before has none. */
    @Test
    public void dayByHour() {
        long day = HealthTestData.midnight(0);
        int pupil = HealthTestData.signInWithPupil();
        // Times are in seconds. With midnight(0) as today's start, these land at 08:00, 09:00 and
        // 09:30 today, and the fourth at 08:00 on midnight(2).
        Health.addBloodPressure(pupil, day + 8 * 3600, 120, 80, 98);
        Health.addBloodPressure(pupil, day + 9 * 3600, 140, 90, 97);
        Health.addBloodPressure(pupil, day + 9 * 3600 + 1800, 150, 95, 97);
        Health.addBloodPressure(pupil, HealthTestData.midnight(2) + 8 * 3600, 125, 82, 98);
        // The header shows the latest reading of the pupil the health home loaded.
        HealthTestData.loadPupil();

        BloodPressureHisNewActivity screen = Robolectric.buildActivity(BloodPressureHisNewActivity.class).setup().get();
        BloodPressureLineBinding binding = (BloodPressureLineBinding) screen.getBinding();
        // The advice comes from the server after setup, so the test waits until the evaluation
        // text is filled in.
        await(() -> binding.headerBinding.evaluationContent.getText().length() > 0);

        // 150/95 is the 09:30 reading, the latest one today. The view bound as dateText holds it.
        assertEquals("150/95", binding.dateText.getText().toString());
        // The view bound as diastolicText holds the shown day's date, formatted from milliseconds,
        // hence the factor of 1000.
        assertEquals(DateUtil.newDateFormat("yyyy-MM-dd").format(day * 1000), binding.diastolicText.getText().toString());
        assertEquals("血压偏高,请注意休息，必要时就医。饮食宜清淡少盐。", binding.headerBinding.evaluationContent.getText().toString());
        assertEquals(View.GONE, binding.adviceText.getVisibility());
        // Labels are per hour, so the 09:00 and 09:30 readings share "09:00".
        assertTrue(ChartsTestData.drawnTexts(binding.pressureLine).containsAll(Arrays.asList("08:00", "09:00")));
        // Today is the newest day, so the forward step is disabled.
        assertEquals(false, binding.systolicText.isEnabled());

        // One step back lands on yesterday, which has no readings, so the advice area switches to
        // the no-data message.
        binding.pulseText.performClick();
        await(() -> binding.adviceText.getVisibility() == View.VISIBLE);
        assertEquals("当天没有测量数据", binding.headerBinding.evaluationContent.getText().toString());

        // Two quick steps back over the kept day before yesterday end on an empty day, with no chart.
        binding.pulseText.performClick();
        // The day before yesterday holds the 08:00 reading, so the chart returns.
        await(() -> ChartsTestData.drawnTexts(binding.pressureLine).contains("08:00"));
        // The test steps forward to the empty yesterday so that the two quick back-steps start
        // from a known empty day.
        binding.systolicText.performClick();
        await(() -> binding.adviceText.getVisibility() == View.VISIBLE);
        binding.pulseText.performClick();
        binding.pulseText.performClick();
        await(() -> binding.adviceText.getVisibility() == View.VISIBLE);
        // Three days back is empty. An 08:00 label here would mean the skipped day's answer had
        // been drawn.
        assertFalse(ChartsTestData.drawnTexts(binding.pressureLine).contains("08:00"));
    }
}
