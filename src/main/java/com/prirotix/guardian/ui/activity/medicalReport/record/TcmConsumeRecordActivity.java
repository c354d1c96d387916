/*
 * Shows the TCM report counts for the current pupil: unused, used, and their sum. observeRecords
 * registers the LiveData observer before calling loadRecord, so the fetched value reaches the
 * views. Tapping the panel opens the purchase-record list.
 */
package com.prirotix.guardian.ui.activity.medicalReport.record;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RelativeTextTripleBinding;
import com.fenlatra.base.BaseTitleBarActivity;

public class TcmConsumeRecordActivity extends BaseTitleBarActivity {

    RelativeTextTripleBinding binding;

    TcmConsumeRecordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcm_consume_record);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.tcm_record_title);

        binding = (RelativeTextTripleBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(TcmConsumeRecordViewModel.class);

        setupListeners();
        observeRecords();
    }

    private void setupListeners(){
        binding.panel.setOnClickListener(v -> startActivity(new Intent(this, TcmRechargeRecordActivity.class)));
    }

    /**
     * The total is computed here as unused plus used, so 3 unused and 2 used show 5. The + ""
     * turns the unused count into text.
     */
    public void observeRecords(){
        viewModel.recordLiveData.observe(this, record -> {
            binding.valueText.setText(record.getUnusedCount() + "");
            binding.labelText.setText(record.getUsedCount() + getString(R.string.report_unit));
            // The sum is in parentheses so it is added before being joined to the unit string;
            // without them, 3 and 2 would be joined as text to read "32".
            binding.unitText.setText((record.getUnusedCount() + record.getUsedCount()) + getString(R.string.report_unit));
        });
        viewModel.loadRecord();
    }
}
