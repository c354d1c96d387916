/*
 * Shows a single kidney-gasification daily score trend over a date range, using the same flow as
 * the heart screen. onCreate reads the end date, sets the listeners, then registers the observer,
 * which checks a radio button to trigger the first load. Each load rebuilds one zero-valued point
 * per day and requests trend records from ChineseMedicineModel. The observer then copies the
 * scores of matching days into the points before handing them to the chart. Here the second radio
 * selects seven days and is checked at start, while the first selects thirty.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.MedicineReportBinding2;
import com.prirotix.guardian.entity.TCMTrend;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthy.TemperatureLineNew;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChineseMedicineKidneyActivity extends BaseTitleBarActivity {

    /**
     * End date from the launching intent in yyyy/MM/dd form. The preset ranges count back from it,
     * and a picked range leaves it unchanged.
     */
    private String endDate;
    private ChineseMedicineModel viewModel;
    MedicineReportBinding2 binding;

    ArrayList<TemperatureLineNew.PointItem> kidneyGasificationPoints = new ArrayList<>();

    private void setListeners() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton btn = group.findViewById(checkedId);
                if (btn == binding.secondRadio) {
                    // An offset of 6 gives seven days including the end date; 29 gives thirty.
                    loadDateRange(viewModel.shiftDate(endDate, 6), endDate);
                } else if (btn == binding.firstRadio) {
                    loadDateRange(viewModel.shiftDate(endDate, 29), endDate);
                }
            }
        });

        // Tapping the container opens the range picker with request code 1, which onActivityResult
        // checks.
        binding.container.setOnClickListener(v -> startActivityForResult(
                new Intent(ChineseMedicineKidneyActivity.this, DatePeriodPickActivity.class), 1));
    }

    public void observeTrendData() {
        viewModel = ViewModelProviders.of(this).get(ChineseMedicineModel.class);
        viewModel.trendLiveData.observe(this, list -> {
            logInfo("TCMTrend", list.toString());
            for (TCMTrend tcmTrend : list) {
                // Trend time is in seconds, so it is scaled to milliseconds and formatted to match
                // the yyyy/MM/dd point labels. Days without a record stay at 0.
                String timeStr = viewModel.dateFormat.format(new Date(tcmTrend.getTime() * 1000L));
                for (int i = 0; i < kidneyGasificationPoints.size(); i++) {
                    if (timeStr.equals(kidneyGasificationPoints.get(i).xLabel)) {
                        kidneyGasificationPoints.get(i).yValue = tcmTrend.getKidneyGasificationScore();
                    }
                }
            }
            binding.reportView.setData(kidneyGasificationPoints);
        });
        // Runs after viewModel is set and the listener is attached, so the check triggers
        // loadDateRange with the seven-day range.
        binding.secondRadio.setChecked(true);   //this trigger initial loading
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != 1) {
            return;
        }
        String startDate = data.getStringExtra("startDate");
        String endDate = data.getStringExtra("endDate");

        // Clearing the group fires the listener with no checked button, which matches neither
        // radio, so only the picked range is loaded.
        binding.radioGroup.clearCheck();
        binding.actionText.setText(startDate);
        binding.titleView.setText(endDate);

        loadDateRange(startDate, endDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chinese_medicine_kidney_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_chinese_medicine_kidney);
        endDate = getIntent().getStringExtra("endDate");
        binding = (MedicineReportBinding2) getBinding();
        setListeners();
        observeTrendData();
    }

    private void loadDateRange(String startDate, String endDate) {
        // actionText and titleView show the start and end dates of the range being loaded.
        binding.actionText.setText(startDate);
        binding.titleView.setText(endDate);
        kidneyGasificationPoints.clear();

        List<String> dateRange = viewModel.getDateList(startDate, endDate);
        for (String date : dateRange) {
            kidneyGasificationPoints.add(new TemperatureLineNew.PointItem(date, 0));
        }
        try {
            // Dates parse to midnight in seconds, and fetchTrend stretches the end to that day's
            // last second. On a parse failure no request is sent.
            long sTime = viewModel.dateFormat.parse(startDate).getTime() / 1000;
            long eTime = viewModel.dateFormat.parse(endDate).getTime() / 1000;
            viewModel.fetchTrend(sTime, eTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
