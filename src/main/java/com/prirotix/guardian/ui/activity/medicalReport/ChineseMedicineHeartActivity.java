/*
 * Shows three daily score trends (heart-store-spirit, liver-soul and heart-main-blood), each in
 * its own chart, over a chosen date range. onCreate reads the end date from the launching intent
 * and wires the listeners. It then registers the observer, whose last step checks the first radio
 * button and so starts the first load. Each load rebuilds the three point lists with one
 * zero-valued point per day and asks ChineseMedicineModel for trend records. When they arrive, the
 * observer writes each record's scores into the points whose label matches its day and hands the
 * lists to the charts. A range returned by DatePeriodPickActivity replaces the preset ranges.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ChineseMedicineHeartBinding;
import com.prirotix.guardian.entity.TCMTrend;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthy.TemperatureLineNew;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChineseMedicineHeartActivity extends BaseTitleBarActivity {

    /**
     * End date from the launching intent, in yyyy/MM/dd form. The preset ranges always count back
     * from it, and a picked range does not change it.
     */
    private String endDate;
    private ChineseMedicineModel viewModel;
    ChineseMedicineHeartBinding binding;

    /**
     * The three lists are filled in the same loop, so index i is the same day in each. The
     * observer relies on this when it uses the position found in the first list to index the other
     * two.
     */
    ArrayList<TemperatureLineNew.PointItem> heartStoreSpiritPoints = new ArrayList<>();
    ArrayList<TemperatureLineNew.PointItem> liverSoulPoints = new ArrayList<>();
    ArrayList<TemperatureLineNew.PointItem> heartMainBloodPoints = new ArrayList<>();

    private void setListeners() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton btn = group.findViewById(checkedId);
                if (btn == binding.firstRadio) {
                    // An offset of 6 gives seven days counting the end date: ending on the 10th
                    // gives the 4th through the 10th. An offset of 29 gives thirty days.
                    loadDateRange(viewModel.shiftDate(endDate, 6), endDate);
                } else if (btn == binding.secondRadio) {
                    loadDateRange(viewModel.shiftDate(endDate, 29), endDate);
                }
            }
        });

        binding.pickDateButton.setOnClickListener(v -> startActivityForResult(
                new Intent(ChineseMedicineHeartActivity.this, DatePeriodPickActivity.class), 1));
    }

    public void observeTrendData() {
        viewModel = ViewModelProviders.of(this).get(ChineseMedicineModel.class);
        viewModel.trendLiveData.observe(this, list -> {
            logInfo("TCMTrend", list.toString());
            for (TCMTrend tcmTrend : list) {
                // Trend times are in seconds, so they are scaled to milliseconds and formatted
                // like the point labels. If two records fall on the same day, the later one in the
                // list wins, and days with no record keep 0.
                String timeStr = viewModel.dateFormat.format(new Date(tcmTrend.getTime() * 1000L));
                for (int i = 0; i < heartStoreSpiritPoints.size(); i++) {
                    if (timeStr.equals(heartStoreSpiritPoints.get(i).xLabel)) {
                        heartStoreSpiritPoints.get(i).yValue = tcmTrend.getHeartStoreSpiritScore();
                        liverSoulPoints.get(i).yValue = tcmTrend.getLiverSoulScore();
                        heartMainBloodPoints.get(i).yValue = tcmTrend.getHeartMainBloodScore();
                    }
                }
            }
            binding.heartChart.setData(heartStoreSpiritPoints);
            binding.liverChart.setData(liverSoulPoints);
            binding.mainBloodChart.setData(heartMainBloodPoints);
        });
        // Must come after viewModel is assigned and after setListeners, because checking the
        // button fires the listener, which calls loadDateRange.
        binding.firstRadio.setChecked(true);   //this trigger initial loading
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != 1) {
            return;
        }
        String startDate = data.getStringExtra("startDate");
        String endDate = data.getStringExtra("endDate");

        // Clearing fires the listener with no checked button, which matches neither radio, so only
        // the picked range below is loaded.
        binding.radioGroup.clearCheck();
        binding.startDateText.setText(startDate);
        binding.endDateText.setText(endDate);

        loadDateRange(startDate, endDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chinese_medicine_heart_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_chinese_medicine_heart);
        endDate = getIntent().getStringExtra("endDate");
        binding = (ChineseMedicineHeartBinding) getBinding();
        setListeners();
        observeTrendData();
    }

    private void loadDateRange(String startDate, String endDate) {
        //显示起止日期
        binding.startDateText.setText(startDate);
        binding.endDateText.setText(endDate);

        // Cleared before refilling so each load shows only the days of the new range; the observer
        // later sets values on these same point objects.
        heartStoreSpiritPoints.clear();
        liverSoulPoints.clear();
        heartMainBloodPoints.clear();

        List<String> dateRange = viewModel.getDateList(startDate, endDate);
        for (String date : dateRange) {
            heartStoreSpiritPoints.add(new TemperatureLineNew.PointItem(date, 0));
            liverSoulPoints.add(new TemperatureLineNew.PointItem(date, 0));
            heartMainBloodPoints.add(new TemperatureLineNew.PointItem(date, 0));
        }
        try {
            // Both dates parse to midnight in seconds, and fetchTrend stretches the end to that
            // day's last second. A parse failure skips the request.
            long sTime = viewModel.dateFormat.parse(startDate).getTime() / 1000;
            long eTime = viewModel.dateFormat.parse(endDate).getTime() / 1000;
            viewModel.fetchTrend(sTime, eTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
