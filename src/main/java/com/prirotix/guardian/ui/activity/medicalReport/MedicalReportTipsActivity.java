/*
 * Shows the medical report tips layout full-screen in dark mode under the medical report title;
 * initViews is empty, so the screen has no interactive logic.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenlatra.base.BaseTitleBarActivity;
import com.prirotix.guardian.R;

public class MedicalReportTipsActivity extends BaseTitleBarActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_report_tips_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_medical_report);
        initViews();
    }

    public void initViews() {

    }
}
