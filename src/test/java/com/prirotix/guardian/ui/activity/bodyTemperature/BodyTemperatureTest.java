/*
 * Covers the body-temperature week list and its per-day detail screen for a signed-in pupil. It
 * seeds two readings yesterday (37.2 and 37.6) and two today (36.4 and 36.8), then loads the pupil
 * through the health home so its latest-temperature summary is filled. The week list shows the
 * latest reading and one row per day with a state label and a min–max range. Tapping a row opens
 * the detail on that row's own day, which shows the latest reading, the date and one chart label
 * per reading. In the detail, avgTempView steps back a day, and an empty day shows noteView with
 * nothing drawn.
 */
package com.prirotix.guardian.ui.activity.bodyTemperature;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ListRefreshBinding2;
import com.prirotix.guardian.databinding.TemperatureBinding;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;
import com.prirotix.guardian.ui.activity.health.HealthTestData;
import com.prirotix.guardian.ui.activity.xinXueGuan.ChartsTestData;
import com.prirotix.guardian.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class BodyTemperatureTest {

    /** H7: this week's days, today and yesterday labelled as such, and today's readings in a chart. */
    @Test
    public void weekAndDay() {
        long today = HealthTestData.midnight(0);
        long yesterday = HealthTestData.midnight(1);
        int pupil = HealthTestData.signInWithPupil();
        // Times are seconds after each day's midnight: yesterday at 09:00 and 11:00, today at
        // 08:00 and 10:00.
        Health.addTemperature(pupil, yesterday + 9 * 3600, 37.2f);
        Health.addTemperature(pupil, yesterday + 11 * 3600, 37.6f);
        Health.addTemperature(pupil, today + 8 * 3600, 36.4f);
        Health.addTemperature(pupil, today + 10 * 3600, 36.8f);
        // The headers show the latest reading of the pupil the health home loaded.
        HealthTestData.loadPupil();
        // The latest summary averages today's two readings: (36.4 + 36.8) / 2 = 36.6.
        assertEquals(36.6f, AppPreferences.getInstance().getCurrentPupil().getBodyTemperatureLatest().getAverageTemp(), 0.001f);

        BodyTemperatureActivity weeks = Robolectric.buildActivity(BodyTemperatureActivity.class).setup().get();
        ListRefreshBinding2 list = (ListRefreshBinding2) weeks.getBinding();
        await(() -> list.recyclerView.getChildCount() > 0);
        // 36.8 is the 10:00 reading, the latest one overall.
        assertEquals("体温 36.8℃", list.leftText.getText().toString());
        View todayRow = list.recyclerView.getChildAt(0);
        assertEquals("今天", ((TextView) todayRow.findViewById(R.id.temp_day)).getText().toString());
        // The range runs from today's minimum to its maximum, with a state label that differs from
        // yesterday's 37.2–37.6.
        assertEquals("正常 36.4 - 36.8℃", ((TextView) todayRow.findViewById(R.id.temp_range)).getText().toString());
        Calendar day = Calendar.getInstance();
        // Seconds are turned into milliseconds for Calendar before the same-week check.
        day.setTimeInMillis(yesterday * 1000);
        // A Sunday's yesterday is last week, on the next page.
        if (DateUtil.isSameWeek(day)) {
            View yesterdayRow = list.recyclerView.getChildAt(1);
            assertEquals("昨天", ((TextView) yesterdayRow.findViewById(R.id.temp_day)).getText().toString());
            assertEquals("偏高 37.2 - 37.6℃", ((TextView) yesterdayRow.findViewById(R.id.temp_range)).getText().toString());
            // An older entry opens the detail on its own day, not on the latest reading's.
            yesterdayRow.performClick();
            // follow gives the activity that the tap started, so its binding can be read.
            TemperatureBinding shown = (TemperatureBinding) HomeTestSupport.follow(BodyTemperatureDetailNewActivity.class).getBinding();
            // The view bound as maxTempView holds the detail's date, which must be yesterday's and
            // not the date of the 10:00 reading.
            assertEquals(DateUtil.newDateFormat("yyyy-MM-dd").format(yesterday * 1000), shown.maxTempView.getText().toString());
        }

        // The detail for today is opened from the week list, which is still alive after the
        // yesterday detail was opened.
        todayRow.performClick();
        TemperatureBinding detail = (TemperatureBinding) HomeTestSupport.follow(BodyTemperatureDetailNewActivity.class).getBinding();
        await(() -> !ChartsTestData.drawnTexts(detail.lineView).isEmpty());
        // The view bound as dateView holds today's latest reading.
        assertEquals("36.8", detail.dateView.getText().toString());
        assertEquals(DateUtil.newDateFormat("yyyy-MM-dd").format(today * 1000), detail.maxTempView.getText().toString());
        assertEquals(View.GONE, detail.noteView.getVisibility());
        // There is exactly one label per reading, in time order.
        assertEquals(Arrays.asList("08:00", "10:00"), ChartsTestData.drawnTexts(detail.lineView));
        // Two quick steps back show the day before yesterday, which has no readings, and not
        // yesterday's late answer.
        detail.avgTempView.performClick();
        detail.avgTempView.performClick();
        await(() -> detail.noteView.getVisibility() == View.VISIBLE);
        // No drawn text at all shows that yesterday's 09:00 and 11:00 readings were not drawn once
        // the empty day was shown.
        assertTrue(ChartsTestData.drawnTexts(detail.lineView).isEmpty());
    }
}
