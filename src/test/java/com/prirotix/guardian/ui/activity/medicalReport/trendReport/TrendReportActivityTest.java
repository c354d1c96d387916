/*
 * Stores a heart trend report with a single score 20 days old, opens the trend screen and finds
 * its heart fragment. It checks that the default range shows the empty layout. It then checks that
 * choosing the second range shows the prompt, the trend view, the indicator row and the result
 * count built from that report.
 */
package com.prirotix.guardian.ui.activity.medicalReport.trendReport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Knowledge;

import static com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivityTest.choosePupil;

@RunWith(RobolectricTestRunner.class)
public class TrendReportActivityTest {

    @Test
    public void heartTrendShowsThePointsOfTheChosenRange() {
        Backend.start();
        choosePupil(602);
        // one mental score, 20 days ago: outside the last 7 days, inside the last 30
        long time = DateUtil.startOfDaySeconds(System.currentTimeMillis()) - 20 * 86400 + 3600;
        // Trend, WarmPrompt, IndicatorsSummary and ResultsSummary are the fields the asserts below
        // read back; HealthData holds the one dated point.
        Knowledge.setTrendReport(602, "Heart", JsonParser.parseString("{\"MentalStateAppraisal\":{"
                + "\"Trend\":2,\"WarmPrompt\":\"心情平稳\",\"HealthData\":[{\"Time\":" + time + ",\"Score\":\"3\"}],"
                + "\"IndicatorsSummary\":[{\"Indicators\":\"心率\",\"MinimumValue\":60,\"MaximumValue\":90,"
                + "\"MeanValue\":72,\"Hint\":1,\"ReferenceRange\":\"60-100\"}],"
                + "\"ResultsSummary\":[{\"Results\":\"平和\",\"Frequency\":3,\"Proportion\":50}]}}").getAsJsonObject());

        TrendReportActivity activity = Robolectric.buildActivity(TrendReportActivity.class, new Intent())
                .setup().get();
        // The fragment and its view may not exist right after setup, so the test polls heartPage
        // until it returns a view.
        AppTestSupport.await(() -> heartPage(activity) != null);
        View page = heartPage(activity);
        View empty = page.findViewById(R.id.layout_empty);
        AppTestSupport.await(() -> empty.getVisibility() == View.VISIBLE);

        ViewGroup ranges = page.findViewById(R.id.tap_date);
        // Choosing the second tab is expected to bring the 20-day-old point into range, so the
        // report's data replaces the empty layout.
        ranges.getChildAt(1).performClick();
        TextView prompt = page.findViewById(R.id.tv_tips_1);
        AppTestSupport.await(() -> "温馨提示：心情平稳".contentEquals(prompt.getText()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.view_qushi_up_1).getVisibility());
        LinearLayout indicators = page.findViewById(R.id.assess_norm_container_1);
        // One row is shown per IndicatorsSummary entry, and the report holds one.
        assertEquals(1, indicators.getChildCount());
        assertEquals("心率", ((TextView) indicators.getChildAt(0).findViewById(R.id.indicatorText)).getText().toString());
        LinearLayout results = page.findViewById(R.id.assess_result_container_1);
        // The single result's Frequency of 3 is shown with the 次 suffix.
        assertEquals("3次", ((TextView) results.getChildAt(0).findViewById(R.id.secondText)).getText().toString());
    }

    /**
     * Returns null until a HeartTrendFragment is attached, and its view may also still be null,
     * which is why callers poll it.
     */
    private static View heartPage(TrendReportActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HeartTrendFragment) {
                return fragment.getView();
            }
        }
        return null;
    }
}
