/*
 * Shows one child's blood pressure for a single day: the latest reading on top, and a chart of the
 * chosen day's hourly readings below. The activity keeps the chosen day in a Calendar. Stepping
 * one day back or forward, or picking a date in the calendar dialog, first runs updateDateViews to
 * reset the screen and then loadData to ask BloodPressureViewModel for that day. Results come back
 * through the view model's resultLiveData and are drawn by showData. The calendar must be set in
 * initData before any of these steps run.
 */
package com.prirotix.guardian.ui.activity.bloodPressure;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.BloodPressureLineBinding;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthy.BloodPressureLine;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/** 血压详情*/
public class BloodPressureHisNewActivity extends BaseTitleBarActivity {
    BloodPressureViewModel viewModel;
    private BloodPressureLineBinding binding;
    private CalendarDialog.Builder datePicker;
    private Calendar calendar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blood_pressure_history_activity);
        setFullScreenStableDarkMode(true);
        setTitleText(getString(R.string.title_blood_pressure_his));
        addRightIcon(R.drawable.two_arrows);
        binding = (BloodPressureLineBinding) getBinding();

        // Steps the shown day back by one. The reset in updateDateViews clears the old chart
        // before the new day's data arrives.
        binding.pulseText.setOnClickListener(v -> {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            updateDateViews();
            loadData();
        });
        // Steps forward by one day. updateDateViews disables this view while today is shown, so
        // this way the day cannot pass today.
        binding.systolicText.setOnClickListener(v -> {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            updateDateViews();
            loadData();
        });
        initData();
    }

    /**
     * Runs on every day change. It shows the day, clears the evaluation text, hides the advice and
     * empties both chart layers, so the previous day's data is never left under the new date.
     */
    private void updateDateViews() {
        binding.diastolicText.setText(DateUtil.newDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        binding.systolicText.setEnabled(!DateUtil.isSameDay(calendar.getTimeInMillis()));
        binding.headerBinding.evaluationTitle.setText(R.string.title_blood_pressure_day_trend);
        binding.headerBinding.evaluationContent.setContent("");
        binding.adviceText.setVisibility(View.GONE);
        binding.pressureLineBg.clear();
        binding.pressureLine.setData(null);
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    private void showDatePicker() {
        // The dialog is built once. Its month and year come from the day shown at the first open
        // and are not updated on later opens.
        if (datePicker == null) {
            CalendarDialog.Builder builder = new CalendarDialog.Builder(this, true);
            builder.setMonth(calendar.get(Calendar.MONTH) + 1);
            builder.setYear(calendar.get(Calendar.YEAR));
            builder.setOnDatePickedListener(date -> onDateSelected(date));
            builder.build();
            datePicker = builder;
        }
        datePicker.show();
    }

    private void loadData() {
        // The view model multiplies this value by 1000 to compare it with the current day. It also
        // uses the value, with the child's id, as its cache key.
        viewModel.loadDay(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()));
    }

    public void initData() {
        viewModel = ViewModelProviders.of(this).get(BloodPressureViewModel.class);
        // Every result of loadDay, cached or fetched, arrives here and goes to showData.
        viewModel.resultLiveData.observe(this, chartData -> {
            showData(chartData);
        });
        Pupil.BloodPressureLatestBean latestBean = viewModel.getPupil().getBloodPressureLatest();
        showLatest(latestBean);
        calendar = Calendar.getInstance();
        // The latest reading's time is in seconds. When it is missing or zero, the screen starts
        // on today.
        if (latestBean != null && latestBean.getTime() > 0) {
            calendar.setTimeInMillis(latestBean.getTime() * 1000L);
        }
        updateDateViews();
        loadData();
    }

    public void showLatest(Pupil.BloodPressureLatestBean latestBean) {
        // Shows "--/--" unless both values are positive; for example, 120/0 counts as no reading.
        if (latestBean == null || latestBean.getSystolic() <= 0 || latestBean.getDiastolic() <= 0) {
            binding.dateText.setText("--/--");
            binding.statusText.setText("");
        } else {
            String text = latestBean.getSystolic() + "/" + latestBean.getDiastolic();
            binding.dateText.setText(text);
            String time = DateUtil.newDateFormat("yyyy-MM-dd HH:mm").format(new Date(latestBean.getTime() * 1000L));
            binding.statusText.setText(time);
        }
    }

    public void onDateSelected(String dateStr) {
        try {
            Date date = DateUtil.newDateFormat("yyyy-MM-dd").parse(dateStr);
            // The parsed date is midnight of the picked day, so today passes this check and only
            // later days are refused. After a refusal the dialog stays open.
            if (date.getTime() > System.currentTimeMillis()) {
                showToast(R.string.cannot_query_later_time);
                return;
            }
            datePicker.dismiss();
            calendar.setTime(date);
            updateDateViews();
            loadData();
        } catch (ParseException e) {
            // A string that does not parse is only logged. The dialog stays open and the shown day
            // is unchanged.
            e.printStackTrace();
        }
    }

    public void showData(BloodPressureViewModel.BpChartData chartData) {
        ArrayList<BloodPressureLine.PressureSample> samples = chartData.points;
        // An empty list means the day has no valid hourly reading. The chart stays as
        // updateDateViews cleared it.
        if (samples == null || samples.isEmpty()) {
            binding.adviceText.setVisibility(View.VISIBLE);
            binding.headerBinding.evaluationContent.setContent(getString(R.string.results_abnormal_suggest_see_doctor));
        } else {
            binding.pressureLineBg.setData(chartData.points);
            binding.pressureLine.setData(chartData.points);
            if (!TextUtils.isEmpty(chartData.evaluation)) {
                binding.headerBinding.contentLayout.setVisibility(View.VISIBLE);
                binding.headerBinding.evaluationContent.setContent(chartData.evaluation);
            }
            // Posted so the scroll runs after the new data is laid out, which brings the latest
            // hours into view at the right end.
            binding.scrollView.post(() -> binding.scrollView.fullScroll(View.FOCUS_RIGHT));
        }
    }
}
