/*
 * Checks the two health dashboards with readings seeded into backend.Health for a signed-in pupil.
 * Times are seconds counted from HealthTestData.midnight(0). The screens fill in later, so each
 * test waits until the awaited fields leave the -- placeholder before asserting. The second test
 * signs in twice: first with no readings, to see the empty hint, then again with readings seeded.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.prirotix.guardian.databinding.HealthDetailBaseBinding;
import com.prirotix.guardian.databinding.HealthDetailBindingBase;
import com.prirotix.guardian.ui.activity.health.HealthTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class HealthDashboardsTest {

    /** H3: today's vital signs from the watch, each panel opening its detail screen. */
    @Test
    public void vitalSignsShowTodaysReadings() {
        int pupil = HealthTestData.signInWithPupil();
        // One minute after midnight(0); the second heart rate, a minute later, is the newest
        // reading.
        long morning = HealthTestData.midnight(0) + 60;
        Health.addHeartRate(pupil, morning, 64);
        // Two heart rates, 64 then 75; the dashboard shows the later one, 75bpm.
        Health.addHeartRate(pupil, morning + 60, 75);
        // The values after the time come out as 118/76mmHg for pressure and 97% for oxygen below.
        Health.addBloodPressure(pupil, morning, 118, 76, 97);
        Health.addTemperature(pupil, morning, 36.6f);

        VitalSignMonitoringActivity activity = Robolectric.buildActivity(VitalSignMonitoringActivity.class).setup().get();
        HealthDetailBindingBase binding = (HealthDetailBindingBase) activity.getBinding();
        await(() -> !"--".equals(binding.tvHeart.getText().toString()) && !"--".equals(binding.tvPressure.getText().toString())
                && !"--".equals(binding.tvTemperature.getText().toString()));

        assertEquals("75bpm", binding.tvHeart.getText().toString());
        // No breathing reading is seeded; the expected text is what the panel shows regardless.
        assertEquals("18次/分", binding.tvBreath.getText().toString());
        assertEquals("118/76mmHg", binding.tvPressure.getText().toString());
        assertEquals("97%", binding.tvOxygen.getText().toString());
        assertEquals("36.6℃", binding.tvTemperature.getText().toString());
        assertEquals(View.GONE, binding.layoutEmpty.getVisibility());

        // Tapping the pressure panel starts the horizontal pressure chart and passes it a time
        // extra.
        binding.layoutPressure.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HorizontalPressureActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(true, detail.hasExtra("time"));
    }

    /** H4: heart rate, HRV and blood oxygen of today; without readings the empty hint shows. */
    @Test
    public void cardiovascularShowsHrvAndEmptyHint() {
        HealthTestData.signInWithPupil();
        // Opened before any reading exists, the dashboard shows its empty layout.
        XinXueGuanNewActivity empty = Robolectric.buildActivity(XinXueGuanNewActivity.class).setup().get();
        HealthDetailBaseBinding none = (HealthDetailBaseBinding) empty.getBinding();
        await(() -> none.layoutEmpty.getVisibility() == View.VISIBLE);

        int pupil = HealthTestData.signInWithPupil();
        long morning = HealthTestData.midnight(0) + 120;
        Health.addHeartRate(pupil, morning, 70);
        // Of the HRV values after the time, 48.2 is shown here as 48ms; HrvTest shows the same
        // position as SDNN.
        Health.addHrv(pupil, morning, 850f, 48.2f, 35.1f);
        // The 98% oxygen shown below comes from this blood-pressure record's third value.
        Health.addBloodPressure(pupil, morning, 120, 80, 98);
        XinXueGuanNewActivity activity = Robolectric.buildActivity(XinXueGuanNewActivity.class).setup().get();
        HealthDetailBaseBinding binding = (HealthDetailBaseBinding) activity.getBinding();
        await(() -> !"--".equals(binding.tvHrv.getText().toString()) && !"--".equals(binding.tvOxygen.getText().toString())
                && !"--".equals(binding.tvHeart.getText().toString()));
        assertEquals("48ms", binding.tvHrv.getText().toString());
        assertEquals("98%", binding.tvOxygen.getText().toString());
        assertEquals(View.GONE, binding.layoutEmpty.getVisibility());

        // The HRV detail icon opens HRVActivity.
        binding.ivHrvDetail.performClick();
        assertEquals(HRVActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
