/*
 * Builds the tips screen with an empty intent and checks that its title bar and tips text show the
 * medical-report title and tips strings from the app resources.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.prirotix.guardian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MedicalReportTipsActivityTest {

    @Test
    public void showsTheTips() {
        // setup() runs create, start and resume, so the views are filled before the asserts read
        // them.
        MedicalReportTipsActivity activity = Robolectric.buildActivity(MedicalReportTipsActivity.class,
                new Intent()).setup().get();
        assertEquals(activity.getString(R.string.title_medical_report),
                ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        assertEquals(activity.getString(R.string.medical_report_tips),
                ((TextView) activity.findViewById(R.id.tipsText)).getText().toString());
    }
}
