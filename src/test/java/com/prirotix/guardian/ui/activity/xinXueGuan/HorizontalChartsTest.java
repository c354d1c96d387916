/*
 * Opens each day chart from the vital-sign dashboard and checks the y-axis labels that
 * ChartsTestData reads off the label view. The labels run from the day's maximum down to its
 * minimum in four even steps, so the extremes of the seeded readings fix the expected list.
 * HomeTestSupport.follow yields the screen that the panel tap started.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthDetailBindingBase;
import com.prirotix.guardian.databinding.HealthLineBinding3;
import com.prirotix.guardian.databinding.PressureBinding;
import com.prirotix.guardian.ui.activity.health.HealthTestData;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;
import com.prirotix.guardian.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Health;

@RunWith(RobolectricTestRunner.class)
public class HorizontalChartsTest {

    /** H5: the vital-sign dashboard opens the day's heart-rate chart, scaled to the day's rates. */
    @Test
    public void heartRateDayChart() {
        int pupil = HealthTestData.signInWithPupil();
        long day = HealthTestData.midnight(0);
        // Rates 62, 80 and 71 give max 80, min 62 and step (80-62)/4 = 4.5, so the labels are 80,
        // 75.5, 71, 66.5 and 62; they are drawn without the fraction, as 75 and 66.
        Health.addHeartRate(pupil, day + 600, 62);
        Health.addHeartRate(pupil, day + 660, 80);
        Health.addHeartRate(pupil, day + 720, 71);

        VitalSignMonitoringActivity dashboard = Robolectric.buildActivity(VitalSignMonitoringActivity.class).setup().get();
        ((HealthDetailBindingBase) dashboard.getBinding()).layoutHeart.performClick();
        HorizontalHeartActivity chart = HomeTestSupport.follow(HorizontalHeartActivity.class);
        HealthLineBinding3 binding = (HealthLineBinding3) chart.getBinding();
        await(() -> !ChartsTestData.drawnTexts(binding.yLabelView).isEmpty());

        // The day is in seconds, so it is multiplied by 1000 for the date format; the title puts
        // the day after the heart-rate caption.
        assertEquals("心率 " + DateUtil.newDateFormat("yyyy-MM-dd").format(day * 1000), ((TextView) chart.findViewById(R.id.title_view)).getText().toString());
        assertEquals(Arrays.asList("80", "75", "71", "66", "62"), ChartsTestData.drawnTexts(binding.yLabelView));
        // With readings present for the day, the text view stays hidden.
        assertEquals(View.GONE, binding.textView.getVisibility());
    }

    /** H6: the dashboard's pressure panel opens the day's chart, its scale spanning both pressures. */
    @Test
    public void bloodPressureDayChart() {
        int pupil = HealthTestData.signInWithPupil();
        long day = HealthTestData.midnight(0);
        // Both pressures share one scale: max systolic 132, min diastolic 76, step (132-76)/4 =
        // 14, giving 132, 118, 104, 90 and 76.
        Health.addBloodPressure(pupil, day + 3600, 118, 76, 97);
        Health.addBloodPressure(pupil, day + 7200, 132, 84, 95);

        VitalSignMonitoringActivity dashboard = Robolectric.buildActivity(VitalSignMonitoringActivity.class).setup().get();
        ((HealthDetailBindingBase) dashboard.getBinding()).layoutPressure.performClick();
        PressureBinding binding = (PressureBinding) HomeTestSupport.follow(HorizontalPressureActivity.class).getBinding();
        await(() -> !ChartsTestData.drawnTexts(binding.yLabelView).isEmpty());

        assertEquals(Arrays.asList("132", "118", "104", "90", "76"), ChartsTestData.drawnTexts(binding.yLabelView));
        // titleText stays hidden on this chart.
        assertEquals(View.GONE, binding.titleText.getVisibility());
    }
}
