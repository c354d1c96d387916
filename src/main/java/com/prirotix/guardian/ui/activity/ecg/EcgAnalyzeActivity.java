/*
 * Shows one ECG record. It formats the record's time and heart rate at once, then asks
 * EcgViewModel to load the trace for the record's id. Two LiveData fields drive the rest:
 * ecgFileLoaded hides or shows the empty message, and ecgData is drawn by the ECG view.
 */
package com.prirotix.guardian.ui.activity.ecg;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenlatra.base.BaseTitleBarActivity;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ReportDetailBinding2;
import com.prirotix.guardian.entity.ecg.ECGRecordDTO;
import com.prirotix.guardian.util.DateUtil;

import java.util.Date;

/**
 * One ECG record from the record list ("bean"): its time and heart rate over its trace. The trace
 * comes from the record's file, downloaded on the first opening.
 */
public class EcgAnalyzeActivity extends BaseTitleBarActivity {

    private ReportDetailBinding2 binding;
    EcgViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecg_analyze_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.ecg_analyze);
        binding = (ReportDetailBinding2) getBinding();

        ECGRecordDTO record = (ECGRecordDTO) getIntent().getSerializableExtra("bean");
        // Time is in epoch seconds and Date takes milliseconds: 1600000000 becomes 1600000000000
        // ms before formatting.
        binding.timeText.setText(DateUtil.newDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(record.Time * 1000L)));
        // A heart rate of zero or below shows "--"; 72 fills the ecg_heart_rate_x format instead.
        binding.heartRateText.setText(record.Hr <= 0 ? "--" : getString(R.string.ecg_heart_rate_x, record.Hr));

        viewModel = ViewModelProviders.of(this).get(EcgViewModel.class);
        viewModel.ecgFileLoaded.observe(this, loaded -> binding.emptyText.setVisibility(loaded ? View.GONE : View.VISIBLE));
        viewModel.ecgData.observe(this, data -> binding.ecgView.setData(data));
        // The record id is also the name of its file, so it is passed as a string.
        viewModel.loadEcgFile(String.valueOf(record.Id));
    }
}
