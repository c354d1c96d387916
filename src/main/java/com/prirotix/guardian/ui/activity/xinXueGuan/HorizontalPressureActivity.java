/*
 * Shows a landscape blood-pressure chart for one day, with the day taken from the "time" intent
 * extra or picked from a calendar dialog. Loading runs in a fixed order. loadStateData fetches the
 * day's state points. Their arrival stores them and triggers loadHistoryData. The arriving
 * pressure points set a y-axis range spanning both systolic and diastolic values, and are drawn
 * together with the stored states in pressureView.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.PressureBinding;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthNew.PressureNewView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HorizontalPressureActivity extends BaseTitleBarActivity {

    PressureBinding binding;

    HorizontalPressureViewModel viewModel;

    @Override
    protected void onCreate(Bundle p) {
        super.onCreate(p);
        setContentView(R.layout.activity_horizontal_pressure);
        setFullScreenStableDarkMode(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        // calendar holds the current time when created, so without the extra the screen opens on
        // today.
        time = getIntent().getLongExtra("time", calendar.getTimeInMillis());

        setTitleText(getString(R.string.pressure_day_title) + " " + dateFormat.format(time));
        calendar.setTimeInMillis(time);
        addRightIcon(R.drawable.title_date);
        binding = (PressureBinding) getBinding();

        viewModel = ViewModelProviders.of(this).get(HorizontalPressureViewModel.class);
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
     * The dialog is built once with the month and year current at first open, and is reused on
     * every later open.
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
     * A parsed date later than now is rejected with a toast and the dialog stays open. Otherwise
     * the dialog closes, calendar moves to that day, the title is updated, and the
     * state-then-pressure load chain reruns. Unparseable input is only printed.
     */
    public void onDateSelected(String s) {
        try {
            Date date = dateFormat.parse(s);
            if (date.getTime() > System.currentTimeMillis()) {
                showToast(R.string.already_out_date_filter);
            } else {
                dateDialog.dismiss();
                calendar.setTime(date);
                setTitleText(getString(R.string.pressure_day_title) + " " + dateFormat.format(date.getTime()));
                loadStateData();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * The day's state points from dayStates, handed to pressureView with each pressure series.
     */
    private ArrayList<StatePoint> points = new ArrayList<>();

    public void observeViewModel() {
        viewModel.bloodPressureData.observe(this,
                points -> {
                    if (points.size() > 0) {
                        // The range starts from the first point's systolic as max and diastolic as
                        // min. The loop then includes index 0 again, which is harmless.
                        int max = points.get(0).systolic;
                        int min = points.get(0).diastolic;
                        for (int i = 0; i < points.size(); i++) {
                            PressureNewView.PressurePoint point = points.get(i);
                            // Both fields are compared against both bounds, so a record whose
                            // diastolic exceeds its systolic still widens the range correctly. For
                            // example, points 120/80 and 135/85 give max 135 and min 80.
                            if (point.systolic > max) {
                                max = point.systolic;
                            }

                            if (point.diastolic > max) {
                                max = point.diastolic;
                            }
                            if (point.diastolic < min) {
                                min = point.diastolic;
                            }
                            if (point.systolic < min) {
                                min = point.systolic;
                            }
                        }

                        // With max 135 and min 80, integer division gives y1 107, y2 121 and y3
                        // 93, so the labels read 135, 121, 107, 93, 80.
                        int y1 = (max + min) / 2;
                        int y2 = (max + y1) / 2;
                        int y3 = (min + y1) / 2;
                        // If any two neighbouring labels coincide because the range is narrow, the
                        // labels are replaced by min+4 down to min, one unit apart.
                        if (max == y2 || y2 == y1 || y1 == y3 || y3 == min) {
                            max = min + 4;
                            y2 = min + 3;
                            y1 = min + 2;
                            y3 = min + 1;
                        }

                        binding.yLabelView.setLabels(max, y2, y1, y3, min);
                        binding.pressureView.setData(max, min, points, this.points);
                        binding.pressureView.redraw();
                        binding.titleText.setVisibility(View.GONE);
                    } else {
                        binding.yLabelView.clearLabels();
                        binding.pressureView.setData(0, 0, null, null);

                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                });
        // A new state list always triggers the pressure load, keeping both series on the same day.
        viewModel.dayStates.observe(this, points -> {
            this.points = points;
            loadHistoryData();
        });

        // Starts the chain for the initial day after both observers are attached.
        loadStateData();
    }

    private void loadHistoryData() {
        // Passes the day's start and end in seconds, as the view model expects.
        viewModel.loadBloodPressureHistory(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private void loadStateData() {
        viewModel.loadDayState(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }
}
