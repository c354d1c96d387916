/*
 * Seeds one night of sleep stages and follows it through the week histogram and the day detail
 * screen. The night spans 445 minutes, 120 deep then 325 light, which fixes every expected figure.
 * The week screen is then reopened to check its data came from cache.
 */
package com.prirotix.guardian.ui.activity.sleep;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.prirotix.guardian.databinding.SleepDetailBinding;
import com.prirotix.guardian.databinding.SleepHistogramBinding;
import com.prirotix.guardian.ui.activity.health.HealthTestData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class SleepTest {

    /** H11: last night's stages give the week's average and list, and the night's analysis. */
    @Test
    public void weekListsLastNightAndDayShowsItsAnalysis() {
        int pupil = HealthTestData.signInWithPupil();
        // Bedtime is one hour before HealthTestData.midnight(0).
        long bedtime = HealthTestData.midnight(0) - 3600;
        // Each stage ends one second before the next begins, so deep covers 120 minutes and light
        // 325, 445 in all with no overlap.
        Health.addSleepStage(pupil, Health.DEEP, bedtime, bedtime + 120 * 60 - 1);
        Health.addSleepStage(pupil, Health.LIGHT, bedtime + 120 * 60, bedtime + 445 * 60 - 1);

        BigSleepHisActivity week = Robolectric.buildActivity(BigSleepHisActivity.class).setup().get();
        SleepHistogramBinding binding = (SleepHistogramBinding) week.getBinding();
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 1);
        // 445 minutes is 7h 25min; with a single night the weekly average equals that night's
        // total.
        assertEquals("周平均睡眠：7h 25min", binding.textFourth.getText().toString());
        assertEquals(View.GONE, binding.textFifth.getVisibility());

        // The list is measured and laid out by hand so it has a child view to click.
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 1000, 1000);
        binding.recyclerView.getChildAt(0).performClick();
        Intent day = shadowOf(week).getNextStartedActivity();
        assertEquals(BigSleepDetailNewActivity.class.getName(), day.getComponent().getClassName());

        BigSleepDetailNewActivity detail = Robolectric.buildActivity(BigSleepDetailNewActivity.class, day).setup().get();
        SleepDetailBinding night = (SleepDetailBinding) detail.getBinding();
        await(() -> night.contentView.getVisibility() == View.VISIBLE);
        assertEquals("98", night.gradeText.getText().toString());
        assertEquals("睡眠质量优秀", night.conclusionText.getText().toString());
        assertEquals("7小时25分钟", night.totalDurationText.getText().toString());
        // Deep share is 120 / 445, about 26.97%, shown as "26%", so the percentage is cut rather
        // than rounded.
        assertEquals("26%", night.deepPercentText.getText().toString());

        // the night before has no sleep
        night.previousDayButton.performClick();
        await(() -> night.emptyView.getVisibility() == View.VISIBLE);

        // the week is cached: opened again, it is not asked for
        SleepHistogramBinding again = (SleepHistogramBinding) Robolectric.buildActivity(BigSleepHisActivity.class).setup().get().getBinding();
        await(() -> again.recyclerView.getAdapter().getItemCount() == 1);
        // Across the whole request log this route appears exactly once, from the first week load
        // only.
        assertEquals(1, Collections.frequency(Backend.start().requests, "POST /LMService/Health/guardian/sleepwithanalysis"));
    }
}
