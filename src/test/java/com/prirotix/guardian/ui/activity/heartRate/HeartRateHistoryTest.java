package com.prirotix.guardian.ui.activity.heartRate;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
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

    /** H9: the latest rate and the day of its reading, minute by minute; the day before is empty. */
    @Test
    public void dayOfLatestReading() {
        long day = HealthTestData.midnight(0);
        JsonObject latest = new JsonObject();
        latest.addProperty("Time", day + 8 * 3600 + 180);
        latest.addProperty("Hr", 71);
        JsonObject pupilLatest = new JsonObject();
        pupilLatest.add("HeartRateLatest", latest);
        int pupil = ChartsTestData.signInWithPupil(pupilLatest);
        Health.addHeartRate(pupil, day + 8 * 3600, 62);
        Health.addHeartRate(pupil, day + 8 * 3600 + 60, 80);
        Health.addHeartRate(pupil, day + 8 * 3600 + 180, 71);

        HeartRateHistoryNewActivity screen = Robolectric.buildActivity(HeartRateHistoryNewActivity.class).setup().get();
        HeartRateHistoryBinding binding = (HeartRateHistoryBinding) screen.getBinding();
        await(() -> !ChartsTestData.drawnTexts(binding.heartChart).isEmpty());

        assertEquals("71", binding.heartRateText.getText().toString());
        assertEquals(DateUtil.newDateFormat("yyyy-MM-dd").format(day * 1000), binding.dateText.getText().toString());
        assertEquals("心率评估", binding.evaluation.titleText.getText().toString());
        // The highest and lowest rate, then the first, middle and last reading's minute.
        assertEquals(Arrays.asList("80", "62", "08:00", "08:01", "08:03"), ChartsTestData.drawnTexts(binding.heartChart));
        assertEquals(false, binding.nextDayButton.isEnabled());

        binding.previousDayButton.performClick();
        await(() -> binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", binding.evaluation.contentView.getText().toString());
    }
}
