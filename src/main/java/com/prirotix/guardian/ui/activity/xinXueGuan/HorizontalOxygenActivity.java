/*
 * Shows a landscape blood-oxygen line chart for one day. The day comes from the "time" intent
 * extra, defaulting to now, and can be changed with a date picker opened from the title-bar icon.
 * Loading runs in a fixed order. loadStateData asks the view model for the day's state points.
 * When dayStates arrives, the states are stored and loadHistoryData requests the oxygen values.
 * When bloodOxygenData arrives, a five-label y axis is derived and both series are handed to the
 * line view.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthLineBinding3;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HorizontalOxygenActivity extends BaseTitleBarActivity {

    HealthLineBinding3 binding;

    HorizontalOxygenViewModel viewModel;

    @Override
    protected void onCreate(Bundle p) {
        super.onCreate(p);
        setContentView(R.layout.activity_horizontal_heart);
        setFullScreenStableDarkMode(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        // calendar is initialised to the current time when the field is created, so a missing
        // extra means today.
        time = getIntent().getLongExtra("time", calendar.getTimeInMillis());

        setTitleText(getString(R.string.oxygen_day_title) + " " + dateFormat.format(time));
        calendar.setTimeInMillis(time);
        addRightIcon(R.drawable.title_date);
        binding = (HealthLineBinding3) getBinding();

        viewModel = ViewModelProviders.of(this).get(HorizontalOxygenViewModel.class);
        observeViewModel();
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    /**
     * 日期选择
     */
    private CalendarDialog.Builder dateDialog;
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    private long time;

    /**
     * The dialog is built once, on first use, starting at the calendar's month and year at that
     * moment. Later opens reuse it as built.
     */
    private void showDatePicker() {
        if (dateDialog == null) {
            CalendarDialog.Builder builder = new CalendarDialog.Builder(this, true);
            builder.setMonth(calendar.get(Calendar.MONTH) + 1);
            builder.setYear(calendar.get(Calendar.YEAR));
            builder.setOnDatePickedListener(this::onDateSelected);
            builder.build();
            dateDialog = builder;
        }

        dateDialog.show();
    }

    /**
     * The string is parsed as yyyy-MM-dd. A date after the current instant shows a toast and
     * leaves the dialog open; today passes because its midnight is not later than now. An accepted
     * date restarts the load chain. A parse failure is only printed.
     */
    public void onDateSelected(String s) {
        try {
            Date date = dateFormat.parse(s);
            if (date.getTime() > System.currentTimeMillis()) {
                showToast(R.string.already_out_date_filter);
            } else {
                dateDialog.dismiss();
                calendar.setTime(date);
                setTitleText(getString(R.string.oxygen_title) + " " + dateFormat.format(date.getTime()));
                loadStateData();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The state points last received from dayStates, passed to the line view alongside every
     * oxygen series.
     */
    private ArrayList<StatePoint> points = new ArrayList<>();

    public void observeViewModel() {
        viewModel.bloodOxygenData.observe(this,
                points -> {
                    if (points.size() > 0) {
                        // Values are cast to int, so fractional readings lose their fraction in
                        // the axis range.
                        int max = (int) points.get(0).value;
                        int min = (int) points.get(0).value;
                        for (int i = 0; i < points.size(); i++) {
                            if (i != 0) {
                                if (points.get(i).value > max) {
                                    max = (int) points.get(i).value;
                                }
                                if (points.get(i).value < min) {
                                    min = (int) points.get(i).value;
                                }
                            }
                        }
                        // The five labels are max, two midpoints and min, using integer division.
                        // For example, max 98 and min 90 give y1 94, y2 96 and y3 92.
                        int y1 = (max + min) / 2;
                        int y2 = (max + y1) / 2;
                        int y3 = (min + y1) / 2;
                        // If the range is too narrow, neighbouring labels coincide. For example,
                        // max 96 and min 95 give y1 95 and y2 95. The labels are then forced to
                        // min+4 down to min, here 99, 98, 97, 96 and 95.
                        if (max == y2 || y2 == y1 || y1 == y3 || y3 == min) {
                            max = min + 4;
                            y2 = min + 3;
                            y1 = min + 2;
                            y3 = min + 1;
                        }

                        binding.yLabelView.setLabels(max, y2, y1, y3, min);

                        binding.horizontalLineView.setValues(max, min, points, this.points);
                        binding.horizontalLineView.refresh();
                        binding.textView.setVisibility(View.GONE);
                    } else {
                        binding.yLabelView.clearLabels();
                        binding.horizontalLineView.setValues(0, 0, null, null);

                        binding.textView.setVisibility(View.VISIBLE);
                    }
                });
        // Each new state list triggers the oxygen load, so the chart is always drawn with the
        // states of the same day.
        viewModel.dayStates.observe(this, points -> {
            this.points = points;
            loadHistoryData();
        });

        // Starts the chain for the initial day; the observers must be registered before this call.
        loadStateData();
    }

    private void loadHistoryData() {
        // The view model receives the day's bounds in seconds, matching its start*1000 conversion.
        viewModel.loadBloodOxygenHistory(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private void loadStateData() {
        viewModel.loadDayState(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }
}
