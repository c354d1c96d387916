/*
 * Shows one day's SDNN values as a landscape line chart with day-state points, and lets the user
 * switch days from a calendar icon. Loading is chained in a fixed order: observeViewModel requests
 * the day states, the dayStates observer stores them and requests the HRV data, and the HRV
 * observer turns the SDNN values into points, derives five y-axis labels and draws. The calendar
 * field is the selected day that every request reads. A date accepted in onDatePicked moves it and
 * starts the chain again.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthLineBinding6;
import com.prirotix.guardian.entity.HRVResponse;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthNew.XinXueGuanView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 显示SDNN的横屏界面
 */
public class HorizontalSDNNActivity extends BaseTitleBarActivity {
    /**
     * The selected day; both loads compute their start and end from it.
     */
    private Calendar calendar = Calendar.getInstance();
    private CalendarDialog.Builder datePicker;
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    private ArrayList<StatePoint> statePoints = new ArrayList<>();
    private long startTime;
    HealthLineBinding6 binding;
    XinXueGuanViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_sdnn);
        setFullScreenStableDarkMode(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Defaults to the current time when the caller passes no "time" extra, and the result is
        // used as epoch milliseconds.
        startTime = getIntent().getLongExtra("time", calendar.getTimeInMillis());
        setTitleText("SDNN  " + dateFormat.format(startTime));
        calendar.setTimeInMillis(startTime);
        addRightIcon(R.mipmap.ic_calendar);
        binding = (HealthLineBinding6) getBinding();
        viewModel = ViewModelProviders.of(this).get(XinXueGuanViewModel.class);
        observeViewModel();
    }


    /**
     * Day states must be loaded before chart data. The chart request is issued only from the
     * dayStates observer, never directly.
     */
    private void loadDayState() {
        viewModel.loadDayState(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()),
                DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private void loadChartData() {
        viewModel.loadHrvData(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()),
                DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    /**
     * The builder is created once, taking month (+1 for zero-based Calendar months) and year from
     * calendar at first opening, and is reused afterwards.
     */
    private void showDatePicker() {
        if (datePicker == null) {
            CalendarDialog.Builder datePicker = new CalendarDialog.Builder(this, true);
            datePicker.setMonth(calendar.get(Calendar.MONTH) + 1);
            datePicker.setYear(calendar.get(Calendar.YEAR));
            datePicker.setOnDatePickedListener(this::onDatePicked);
            datePicker.build();
            this.datePicker = datePicker;
        }
        this.datePicker.show();
    }

    /**
     * A date after the present, meaning any day after today because parsing yields midnight, shows
     * a toast and keeps the picker open. A parse failure is only printed. An accepted date
     * dismisses the picker, moves calendar, retitles, and starts the reload chain.
     */
    public void onDatePicked(String date) {
        try {
            Date date1 = dateFormat.parse(date);
            if (date1.getTime() > System.currentTimeMillis()) {
                showLongToast(R.string.c_era_next_day);
            } else {
                datePicker.dismiss();
                calendar.setTime(date1);
                setTitleText("SDNN  " + dateFormat.format(date1.getTime()));
                loadDayState();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    /**
     * 初始化调用接口数据
     */
    public void observeViewModel() {

        viewModel.hrvLive.observe(this, healthHrvResponse -> {
            // update UI
            ArrayList<XinXueGuanView.ValuePoint> valuePoints = new ArrayList<>();
            // A null response yields no points, so it falls through to the empty-chart branch.
            if (healthHrvResponse != null) {
                for (int i = 0; i < healthHrvResponse.size(); i++) {
                    HRVResponse bodyTempHRVResponse = healthHrvResponse.get(i);
                    valuePoints.add(new XinXueGuanView.ValuePoint(bodyTempHRVResponse.getSDNN(), bodyTempHRVResponse.getTime()));
                }
            }
            if (valuePoints.size() > 0) {
                float max = valuePoints.get(0).value;
                float min = valuePoints.get(0).value;
                // Index 0 already seeded max and min, so it is skipped and the scan finds the
                // extremes of all SDNN values.
                for (int j = 0; j < valuePoints.size(); j++) {
                    if (j != 0) {
                        XinXueGuanView.ValuePoint valuePoint = valuePoints.get(j);
                        if (valuePoint.value > max) {
                            max = valuePoint.value;
                        }
                        if (valuePoint.value < min) {
                            min = valuePoint.value;
                        }
                    }
                }

                // These lines round to one decimal, half up: 38.45 gives 384.5 + 0.5 = 385, so
                // 38.5.
                max = (int) ((max) * 10 + 0.5) / 10F;
                min = (int) ((min) * 10 + 0.5) / 10F;

                // These lines split the span into quarters, rounded the same way. For max 60.0 and
                // min 40.0 this gives a 50.0, b 55.0, c 45.0.
                float a = (int) ((max + min) / 2F * 10 + 0.5) / 10F;
                float b = (int) ((max + a) / 2F * 10 + 0.5) / 10F;
                float c = (int) ((min + a) / 2F * 10 + 0.5) / 10F;
                // A span too small for distinct labels is replaced by fixed 0.1 steps upward from
                // min. This also raises the chart's max, so one reading of 30.0 plots against 30.0
                // to 30.4.
                if (max == b || b == a || a == c || c == min) {
                    max = (int) (0 + min * 10 + 4) / 10F;
                    b = (int) (0 + min * 10 + 3) / 10F;
                    a = (int) (0 + min * 10 + 2) / 10F;
                    c = (int) (0 + min * 10 + 1) / 10F;

                }

                binding.yLabelView.setLabels(max, b, a, c, min);

                binding.healthLineView.setyLabelFloat(true);
                // The state points come from the last dayStates delivery; before any delivery they
                // are the empty initial list.
                binding.healthLineView.setValues(max, min, valuePoints, statePoints);
                binding.healthLineView.refresh();
                binding.titleView.setVisibility(View.GONE);
            } else {
                // No points: the labels and chart are cleared and titleView is made visible
                // instead.
                binding.yLabelView.clearLabels();
                binding.healthLineView.setValues(0, 0, null, null);
                binding.titleView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.dayStates.observe(this, statePointResponse -> {
            // Storing the states before requesting HRV data means the chart drawn from that data
            // uses this day's states.
            statePoints = statePointResponse;
            loadChartData();
        });
        // Starts the first load only after the observers exist.
        loadDayState();


    }


}
