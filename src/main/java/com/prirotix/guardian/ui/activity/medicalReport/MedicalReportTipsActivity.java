package com.prirotix.guardian.ui.activity.medicalReport;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenlatra.base.BaseTitleBarActivity;

/**
 * Shows the layout with the same title resource as the report list.
 */
public class MedicalReportTipsActivity extends BaseTitleBarActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493136);
        setFullScreenStableDarkMode(true);
        setTitle(2131755575);
        initViews();
    }

    public void initViews() {

    }
}
