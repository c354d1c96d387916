/*
 * Checks the heart rate history screen for a pupil with readings today and two days ago. It shows
 * the latest rate, the date of the day being viewed, an evaluation and a chart, and the previous
 * and next buttons step one day at a time. HealthTestData.loadPupil must run before the screen is
 * built so the current pupil carries its latest readings. The chart's drawn texts, read through
 * ChartsTestData.drawnTexts, show whether a day has data.
 */
package com.prirotix.guardian.ui.activity.heartRate;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prirotix.guardian.databinding.HeartRateHistoryBinding;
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
public class HeartRateHistoryTest {

    /** H9: the latest rate and the day of its reading, minute by minute, evaluated; the day before is empty. */
    @Test
    public void dayOfLatestReading() {
        long day = HealthTestData.midnight(0);
        int pupil = HealthTestData.signInWithPupil();
        // Readings at 08:00, 08:01 and 08:03 today; the last, 71, is the latest and so the
        // displayed rate.
        Health.addHeartRate(pupil, day + 8 * 3600, 62);
        Health.addHeartRate(pupil, day + 8 * 3600 + 60, 130);
        Health.addHeartRate(pupil, day + 8 * 3600 + 180, 71);
        // A reading at 09:00 two days ago, so yesterday is empty but the day before it has data.
        Health.addHeartRate(pupil, HealthTestData.midnight(2) + 9 * 3600, 66);
        HealthTestData.loadPupil();

        HeartRateHistoryNewActivity screen = Robolectric.buildActivity(HeartRateHistoryNewActivity.class).setup().get();
        HeartRateHistoryBinding binding = (HeartRateHistoryBinding) screen.getBinding();
        // The chart draws its labels only after the day's readings load, so the test polls for
        // them.
        await(() -> !ChartsTestData.drawnTexts(binding.heartChart).isEmpty());

        assertEquals("71", binding.heartRateText.getText().toString());
        assertEquals(DateUtil.newDateFormat("yyyy-MM-dd").format(day * 1000), binding.dateText.getText().toString());
        assertEquals("心率评估", binding.evaluation.titleText.getText().toString());
        // 130 is above the default threshold of 120.
        assertEquals("心率偏高,请注意休息，避免剧烈运动，必要时就医。少喝浓茶和咖啡。", binding.evaluation.contentView.getText().toString());
        // The highest and lowest rate, then the first, middle and last reading's minute.
        assertEquals(Arrays.asList("130", "62", "08:00", "08:01", "08:03"), ChartsTestData.drawnTexts(binding.heartChart));
        // Today is shown, so there is no next day to move to.
        assertEquals(false, binding.nextDayButton.isEnabled());

        // One step back is yesterday, which has no readings, so the empty view and "暂无数据" show.
        binding.previousDayButton.performClick();
        await(() -> binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", binding.evaluation.contentView.getText().toString());

        // Two quick steps back over the kept day before yesterday end on an empty day, with no chart.
        binding.previousDayButton.performClick();
        // Two days back is the day of the 66 reading, so the chart draws again.
        await(() -> !ChartsTestData.drawnTexts(binding.heartChart).isEmpty());
        binding.nextDayButton.performClick();
        await(() -> binding.emptyView.getVisibility() == View.VISIBLE);
        // From yesterday, two clicks land three days back, which has no readings.
        binding.previousDayButton.performClick();
        binding.previousDayButton.performClick();
        await(() -> binding.emptyView.getVisibility() == View.VISIBLE);
        assertTrue(ChartsTestData.drawnTexts(binding.heartChart).isEmpty());
    }
}
