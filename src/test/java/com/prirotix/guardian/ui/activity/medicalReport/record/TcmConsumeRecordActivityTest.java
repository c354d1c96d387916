/*
 * Buys report quota for one pupil twice and checks the counts on the consumption screen. It then
 * follows the screen's panel to the recharge records and checks that both purchases are listed,
 * newest first.
 */
package com.prirotix.guardian.ui.activity.medicalReport.record;

import static com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivityTest.choosePupil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Knowledge;

@RunWith(RobolectricTestRunner.class)
public class TcmConsumeRecordActivityTest {

    @Test
    public void quotaAndPurchases() {
        Backend.start();
        choosePupil(606);
        // Two purchases of 3 and 2 reports; the value view is expected to show their sum, 5.
        Knowledge.buyReports(606, 3);
        Knowledge.buyReports(606, 2);

        TcmConsumeRecordActivity activity = Robolectric.buildActivity(TcmConsumeRecordActivity.class,
                new Intent()).setup().get();
        TextView unused = activity.findViewById(R.id.valueText);
        // The count arrives asynchronously from the backend, so the test polls until the text
        // reads 5 before checking the other labels.
        AppTestSupport.await(() -> "5".contentEquals(unused.getText()));
        assertEquals("0份", ((TextView) activity.findViewById(R.id.labelText)).getText().toString());
        assertEquals("5份", ((TextView) activity.findViewById(R.id.unitText)).getText().toString());

        activity.findViewById(R.id.panel).performClick();
        // The click starts the next activity synchronously, so no wait is needed before reading
        // it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TcmRechargeRecordActivity.class.getName(), next.getComponent().getClassName());
        TcmRechargeRecordActivity records = Robolectric.buildActivity(TcmRechargeRecordActivity.class, next)
                .setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The later purchase of 2 comes first, then the purchase of 3.
        AppTestSupport.await(() -> list.getChildCount() == 2);
        assertEquals("2份", ((TextView) list.getChildAt(0).findViewById(R.id.primaryText)).getText().toString());
        assertEquals("3份", ((TextView) list.getChildAt(1).findViewById(R.id.primaryText)).getText().toString());
    }
}
