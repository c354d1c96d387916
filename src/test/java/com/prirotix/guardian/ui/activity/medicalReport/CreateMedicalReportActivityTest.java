/*
 * Checks that creating a medical report depends on purchased quota. With no quota, submitting must
 * show a toast, keep the screen open and store nothing. After one report is bought, the same
 * submit must finish the screen and store the typed title with status 1.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import static com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivityTest.choosePupil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Knowledge;

@RunWith(RobolectricTestRunner.class)
public class CreateMedicalReportActivityTest {

    @Test
    public void aReportNeedsQuota() {
        Backend.start();
        choosePupil(604);
        CreateMedicalReportActivity activity = Robolectric.buildActivity(CreateMedicalReportActivity.class,
                new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.inputField)).setText("复查心率");

        // The toast count is taken first, so the wait below ends on a new toast rather than an old
        // one.
        int toasts = ShadowToast.shownToastCount();
        AppTestSupport.clickTitleBarEnd(activity);
        AppTestSupport.await(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(activity.isFinishing());
        assertTrue(Knowledge.reports(604).isEmpty());

        // Buying one report gives the pupil the quota the second submit needs.
        Knowledge.buyReports(604, 1);
        AppTestSupport.clickTitleBarEnd(activity);
        // The screen finishes only after a successful submit, so the test waits for that.
        AppTestSupport.await(activity::isFinishing);
        assertEquals("复查心率", Knowledge.reports(604).get(0).get("Title").getAsString());
        assertEquals(1, Knowledge.reports(604).get(0).get("Status").getAsInt());
    }
}
