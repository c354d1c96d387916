/*
 * Checks that steps the watch reports for today reach the weekly sport screen. The test looks at
 * the day value, the week total, the distance, the evaluation text, the hidden no-data layout and
 * the disabled next-week button.
 */
package com.prirotix.guardian.ui.activity.sport;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.prirotix.guardian.databinding.SportAnalysisBindingBase;
import com.prirotix.guardian.ui.activity.health.HealthTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class SportHistoryTest {

    /** H12: today's count from the watch fills the week's chart, totals and evaluation. */
    @Test
    public void weekShowsTodaysStepsAndEvaluation() {
        int pupil = HealthTestData.signInWithPupil();
        long now = System.currentTimeMillis() / 1000;
        // The earlier sample goes an hour back, but never before today's midnight, so both samples
        // fall on today even just after midnight.
        Health.addSteps(pupil, Math.max(HealthTestData.midnight(0), now - 3600), 4000);
        Health.addSteps(pupil, now, 9000);

        SportHistoryNewActivity activity = Robolectric.buildActivity(SportHistoryNewActivity.class).setup().get();
        SportAnalysisBindingBase binding = (SportAnalysisBindingBase) activity.getBinding();
        // The later count, 9000, is expected as today's value rather than the sum 13000.
        await(() -> "9000".equals(binding.tvDaySteps.getText().toString()));

        assertEquals("总步数：9000 步", binding.tvSteps.getText().toString());
        // With 9000 steps the expected distance is 6.3 km, which is 0.7 m per step.
        assertEquals("距离：6.3 公里", binding.tvDistance.getText().toString());
        assertEquals("运动量充足,请继续保持", binding.layoutEvaluation.evaluationContent.getText().toString());
        assertEquals(View.GONE, binding.layoutNoData.getVisibility());
        // The shown week is the current one, so there is no later week to move to.
        assertEquals(false, binding.btnNextWeek.isEnabled());
    }
}
