/*
 * Shows one day's RMSSD values as a landscape line chart with a five-label y-axis and day-state
 * points, and lets the user pick another day. onCreate takes the day from the "time" extra and
 * calls observeViewModel. That method registers two observers and then requests the day states.
 * When the states arrive they are stored and the HRV data for the same day is requested, and the
 * HRV observer draws the chart. An accepted date from the calendar picker updates calendar and the
 * title, then restarts that same states-then-chart chain.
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
 * 显示RMSSD的横屏界面
 */
public class HorizontalRMSSDActivity extends BaseTitleBarActivity {
    /**
     * Holds the selected day, and every load takes its day range from it, so it must be set before
     * any reload starts.
     */
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    private CalendarDialog.Builder datePicker;
    private ArrayList<StatePoint> statePoints = new ArrayList<>();
    HealthLineBinding6 binding;
    XinXueGuanViewModel viewModel;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_sdnn);
        setFullScreenStableDarkMode(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The extra is read as epoch milliseconds; without it the default is the calendar's
        // current time, so the screen opens on today.
        startTime = getIntent().getLongExtra("time", calendar.getTimeInMillis());
        setTitleText("RMSSD  " + dateFormat.format(startTime));
        calendar.setTimeInMillis(startTime);
        addRightIcon(R.mipmap.ic_calendar);
        binding = (HealthLineBinding6) getBinding();
        viewModel = ViewModelProviders.of(this).get(XinXueGuanViewModel.class);
        observeViewModel();
    }

    /**
     * Day states are requested first; the chart load is started only from the dayStates observer,
     * so the state points are stored before the chart is drawn.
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
     * The builder is created and built on the first opening only, using calendar's month and year
     * at that moment (+1 because Calendar months are zero-based). Later openings show that same
     * instance.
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
     * The date arrives as yyyy-MM-dd and parses to that day's midnight, so today passes the future
     * check and tomorrow fails. Only an accepted date dismisses the picker; a rejected or
     * unparsable date leaves it open.
     */
    public void onDatePicked(String date) {
        try {
            Date date1 = dateFormat.parse(date);
            if (date1.getTime() > System.currentTimeMillis()) {
                showLongToast(R.string.c_era_next_day);
            } else {
                datePicker.dismiss();
                calendar.setTime(date1);
                setTitleText("RMSSD  " + dateFormat.format(date1.getTime()));
                // States are reloaded rather than chart data, so the dayStates observer then
                // requests the HRV data for the new day in the usual order.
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

        // Each delivered list becomes (RMSSD, time) points in list order; a null list is handled
        // like an empty one.
        viewModel.hrvLive.observe(this, healthHrvResponse -> {
            // update UI
            ArrayList<XinXueGuanView.ValuePoint> valuePoints = new ArrayList<>();
            if (healthHrvResponse != null) {

                for (int i = 0; i < healthHrvResponse.size(); i++) {
                    HRVResponse bodyTempHRVResponse = healthHrvResponse.get(i);
                    valuePoints.add(new XinXueGuanView.ValuePoint(bodyTempHRVResponse.getRMSSD(), bodyTempHRVResponse.getTime()));
                }

            }
            if (valuePoints.size() > 0) {
                float max = valuePoints.get(0).value;
                float min = valuePoints.get(0).value;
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

                // Adding 0.5 before the int cast rounds positive values to one decimal: 71.87
                // gives 718.7 + 0.5 = 719.2, cast to 719, then 71.9.
                max = (int) ((max) * 10 + 0.5) / 10F;
                min = (int) ((min) * 10 + 0.5) / 10F;

                // The labels are max, its midpoint with a, the overall midpoint a, the midpoint of
                // min and a, and min. For extremes 71.9 and 52.3 this gives a 62.1, b 67.0, c
                // 57.2.
                float a = (int) ((max + min) / 2F * 10 + 0.5) / 10F;
                float b = (int) ((max + a) / 2F * 10 + 0.5) / 10F;
                float c = (int) ((min + a) / 2F * 10 + 0.5) / 10F;
                // If two neighbouring labels coincide, the labels become steps of 0.1 above min,
                // and max changes with them so the chart range matches. Values that are all 50.0
                // give 50.4, 50.3, 50.2, 50.1, 50.0.
                if (max == b || b == a || a == c || c == min) {
                    max = (int) (0 + min * 10 + 4) / 10F;
                    b = (int) (0 + min * 10 + 3) / 10F;
                    a = (int) (0 + min * 10 + 2) / 10F;
                    c = (int) (0 + min * 10 + 1) / 10F;

                }

                binding.yLabelView.setLabels(max, b, a, c, min);
                binding.healthLineView.setyLabelFloat(true);
                // statePoints is whatever the dayStates observer last stored, or the initial empty
                // list.
                binding.healthLineView.setValues(max, min, valuePoints, statePoints);
                binding.healthLineView.refresh();
                binding.titleView.setVisibility(View.GONE);
            } else {
                // With no points the labels and chart are cleared and titleView is shown; when
                // points exist it is hidden.
                binding.yLabelView.clearLabels();
                binding.healthLineView.setValues(0, 0, null, null);
                binding.titleView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.dayStates.observe(this, statePoints -> {
            // The parameter shadows the field, so this. is needed for the assignment to reach it.
            this.statePoints = statePoints;
            loadChartData();
        });
        // This runs only after both observers are registered, so the first results are received.
        loadDayState();

    }


}
