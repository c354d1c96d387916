/*
 * Checks the watch charge screens for pupil 107. The records the watch reported are listed newest
 * first, the button sends a command to the watch, and tapping a row opens that record's detail.
 */
package com.prirotix.guardian.ui.activity.watch.charge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    @Test
    public void listsChargesAsksTheWatchForItsBalanceAndOpensARecord() {
        String imei = WatchTestSupport.pupilWithWatch(107).getIMEI();
        // The second record is one day later, 86400 seconds after the first.
        Watch.reportCharge(107, imei, 1700000000L, "本月话费余额 12.5 元");
        Watch.reportCharge(107, imei, 1700086400L, "流量剩余 200MB");
        ChargeInfoActivity activity = Robolectric.buildActivity(ChargeInfoActivity.class).setup().get();
        RecyclerView rows = WatchTestSupport.rows(activity, R.id.recyclerView, 2);
        // Row 0 holds the later record, so the list is ordered newest first.
        assertEquals("流量剩余 200MB", WatchTestSupport.text(rows.getChildAt(0), R.id.firstText));

        activity.findViewById(R.id.button).performClick();
        // Commands reach the backend asynchronously, and the last one recorded is the one this
        // button sent.
        AppTestSupport.await(() -> !Watch.commands.isEmpty());
        assertEquals("+LMYE", Watch.commands.get(Watch.commands.size() - 1).get("Command").getAsString());

        // Row 1 is the earlier record, and its detail screen shows the full text.
        rows.getChildAt(1).performClick();
        ChargeDetailActivity detail = Robolectric.buildActivity(ChargeDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("本月话费余额 12.5 元", WatchTestSupport.text(detail.getWindow().getDecorView(), R.id.primaryText));
    }
}
