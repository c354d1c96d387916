/*
 * Follows the cardiovascular dashboard into the HRV screen and on to its scatter plot, with three
 * HRV records seeded an hour apart. The first HRV value turns into a rate as 60000 divided by it,
 * so 1000, 750 and 800 give 60, 80 and 75.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.prirotix.guardian.databinding.HealthDetailBaseBinding;
import com.prirotix.guardian.databinding.HeartRateBindingBase;
import com.prirotix.guardian.databinding.HrvBinding;
import com.prirotix.guardian.ui.activity.health.HealthTestData;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class HrvTest {

    /** H8: the cardiovascular dashboard opens the day's HRV, whose last record it shows, and its scatter plot. */
    @Test
    public void hrvSummaryAndScatter() {
        int pupil = HealthTestData.signInWithPupil();
        long day = HealthTestData.midnight(0);
        Health.addHrv(pupil, day + 3600, 1000f, 50f, 40f);
        Health.addHrv(pupil, day + 7200, 750f, 45f, 33f);
        // The summary shows this last record: 60000/800 = 75bpm, SDNN 42.36 as 42.4ms and RMSSD
        // 30.04 as 30.0ms, each to one decimal.
        Health.addHrv(pupil, day + 10800, 800f, 42.36f, 30.04f);

        XinXueGuanNewActivity dashboard = Robolectric.buildActivity(XinXueGuanNewActivity.class).setup().get();
        ((HealthDetailBaseBinding) dashboard.getBinding()).ivHrvDetail.performClick();
        HRVActivity hrv = HomeTestSupport.follow(HRVActivity.class);
        HrvBinding binding = (HrvBinding) hrv.getBinding();
        // The bpm suffix shows that the load has filled the summary.
        await(() -> binding.bpmText.getText().toString().endsWith("bpm"));
        assertEquals("75bpm", binding.bpmText.getText().toString());
        assertEquals("42.4ms", binding.sdnnText.getText().toString());
        assertEquals("30.0ms", binding.rmssdText.getText().toString());

        // Tapping the scatter card starts the scatter-plot screen.
        binding.scatterCard.performClick();
        HeartRateBindingBase scatter = (HeartRateBindingBase) HomeTestSupport.follow(HeartScaterPlotActivity.class).getBinding();
        await(() -> !ChartsTestData.drawnTexts(scatter.scatterView).isEmpty());
        // Rates 60, 80 and 75 give axes from 60 to 90.
        assertEquals(Arrays.asList("60", "90", "90"), ChartsTestData.drawnTexts(scatter.scatterView));
        // With three records present, the empty view is hidden.
        assertEquals(View.GONE, scatter.emptyView.getVisibility());
    }
}
