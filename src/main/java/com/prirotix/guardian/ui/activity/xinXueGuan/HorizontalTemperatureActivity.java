/*
 * Shows one day's body temperature as a landscape line chart with day-state points, and lets the
 * user choose another day from a calendar icon. Loading runs in a fixed order. observeViewModel
 * requests the day states; their observer stores them and requests the temperatures. The bodyTemps
 * observer then derives five y-axis labels and draws. The calendar field is the selected day that
 * both requests read. An accepted date in onDatePicked moves it and restarts the chain.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthLineBinding7;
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
 * 显示体温的横屏界面
 */
public class HorizontalTemperatureActivity extends BaseTitleBarActivity {
    /**
     * The selected day; every request derives its start and end from it.
     */
    private Calendar calendar = Calendar.getInstance();
    private CalendarDialog.Builder datePicker;
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    private ArrayList<StatePoint> statePoints = new ArrayList<>();
    private long startTime;
    HealthLineBinding7 binding;
    HorizontalTemperatureViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_temperature);
        setFullScreenStableDarkMode(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The extra is read as epoch milliseconds, and the calendar's current time is the default,
        // so the screen opens on today.
        startTime = getIntent().getLongExtra("time", calendar.getTimeInMillis());
        setTitleText(getString(R.string.body_temp) + " " + dateFormat.format(startTime));
        calendar.setTimeInMillis(startTime);
        addRightIcon(R.mipmap.ic_calendar);
        binding = (HealthLineBinding7) getBinding();
        viewModel = ViewModelProviders.of(this).get(HorizontalTemperatureViewModel.class);
        observeViewModel();
    }

    /**
     * Only the dayStates observer calls this, so the temperatures are always requested after that
     * day's states have been stored.
     */
    private void loadBodyTemp() {
        viewModel.loadBodyTemp(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()),
                DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private void loadDayState() {
        viewModel.loadDayState(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()),
                DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    /**
     * The picker is built once, with calendar's month (+1 for zero-based Calendar months) and year
     * at first opening, and reused on later clicks.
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
     * Parsing yields midnight of the chosen day, so today is accepted and any later day gets the
     * toast while the picker stays open. A parse failure is only printed. An accepted day
     * dismisses the picker, moves calendar, retitles, and reloads the states first.
     */
    public void onDatePicked(String date) {
        try {
            Date date1 = dateFormat.parse(date);
            if (date1.getTime() > System.currentTimeMillis()) {
                showLongToast(R.string.c_era_next_day);
            } else {
                datePicker.dismiss();
                calendar.setTime(date1);
                setTitleText(getString(R.string.body_temp) + " " + dateFormat.format(date1.getTime()));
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

        // The list is read without a null check: in the shown view model every posted value comes
        // from toChartPoints, which returns a new list.
        viewModel.bodyTemps.observe(this, bodyTemps -> {
            // update UI
            if (bodyTemps.size() > 0) {
                float max = bodyTemps.get(0).value;
                float min = bodyTemps.get(0).value;
                for (int j = 0; j < bodyTemps.size(); j++) {
                    if (j != 0) {
                        XinXueGuanView.ValuePoint valuePoint = bodyTemps.get(j);
                        if (valuePoint.value > max) {
                            max = valuePoint.value;
                        }
                        if (valuePoint.value < min) {
                            min = valuePoint.value;
                        }
                    }
                }
                // Here only the midpoints are rounded to one decimal, so the top and bottom labels
                // keep the raw extremes. For max 37.26 and min 36.4, a is 36.8, b 37.0 and c 36.6.
                float a = (int) ((max + min) / 2F * 10 + 0.5) / 10F;
                float b = (int) ((max + a) / 2F * 10 + 0.5) / 10F;
                float c = (int) ((min + a) / 2F * 10 + 0.5) / 10F;

                // Labels that coincide are replaced by 0.1 steps above min, and the chart's max
                // moves with them. Readings all at 36.5 give 36.9, 36.8, 36.7, 36.6, 36.5.
                if (max == b || b == a || a == c || c == min) {
                    max = (int) (0 + min * 10 + 4) / 10F;
                    b = (int) (0 + min * 10 + 3) / 10F;
                    a = (int) (0 + min * 10 + 2) / 10F;
                    c = (int) (0 + min * 10 + 1) / 10F;
                }

                binding.yLabel.setLabels(max, b, a, c, min);
                binding.healthLine.setyLabelFloat(true);
                // The points are passed straight to the chart; statePoints holds the last states
                // delivered, or the initial empty list.
                binding.healthLine.setValues(max, min, bodyTemps, statePoints);
                binding.healthLine.refresh();

                binding.titleText.setVisibility(View.GONE);
            } else {
                // With an empty list the labels and chart are cleared and titleText is shown; when
                // points exist it is hidden.
                binding.yLabel.clearLabels();
                binding.healthLine.setValues(0, 0, null, null);
                binding.titleText.setVisibility(View.VISIBLE);
            }
        });
        viewModel.dayStates.observe(this, statePointResponse -> {
            statePoints = statePointResponse;
            loadBodyTemp();
        });
        loadDayState();


    }


}
