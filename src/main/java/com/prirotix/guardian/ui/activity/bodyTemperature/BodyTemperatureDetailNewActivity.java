/*
 * Shows one child's body temperature for a single day: the latest reading on top and the day's
 * readings as a chart. The chosen day lives in calendar. Stepping back or forward one day, or
 * picking a date in the calendar dialog, first runs updateDateViews to reset the screen and then
 * loadData. loadData asks BodyTempDetailViewModel for the day's start and end, and the results
 * arrive through the view model's resultLiveData to be drawn by showData.
 */
package com.prirotix.guardian.ui.activity.bodyTemperature;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TemperatureBinding;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** 体温详情 */
public class BodyTemperatureDetailNewActivity extends BaseTitleBarActivity {
     BodyTempDetailViewModel viewModel;
    private TemperatureBinding binding;
    private Calendar calendar;
    private CalendarDialog.Builder datePicker;
    /**
     * Used by updateDateViews for the day label. onDateSelected parses with its own formatter.
     */
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_temperature_detail_new_activity);
        setFullScreenStableDarkMode(true);
        setTitleText(getString(R.string.title_body_temp_detail));
        addRightIcon(R.drawable.two_arrows);
        binding = (TemperatureBinding) getBinding();
        initData();
    }

    /**
     * Runs on every day change. It shows the day and disables the next-day view while today is
     * shown. It also clears the evaluation, the note and both chart layers, so the previous day is
     * not left under the new date.
     */
    private void updateDateViews() {
        binding.maxTempView.setText(dateFormat.format(calendar.getTime()));
        binding.minTempView.setEnabled(!DateUtil.isSameDay(calendar.getTimeInMillis()));
        binding.headerBinding.evaluationTitle.setText(R.string.title_heart_rate_day_trend);
        binding.headerBinding.evaluationContent.setContent("");
        binding.noteView.setVisibility(View.GONE);
        binding.lineBgView.clear();
        binding.lineView.setData(null);
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    private void showDatePicker() {
        // Built once. Its month and year come from the day shown at the first open and are not
        // updated later.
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


    public void loadData() {
        // Both bounds come from the same calendar time, so they cover the one shown day.
        viewModel.loadTemperatures(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    public void initData() {
        viewModel = ViewModelProviders.of(this).get(BodyTempDetailViewModel.class);
        viewModel.resultLiveData.observe(this, chartData -> showData(chartData));
        Pupil.BodyTemperatureLatestBean bodyTemperatureLatest = viewModel.getPupil().getBodyTemperatureLatest();
        showLatest(bodyTemperatureLatest);
        calendar = Calendar.getInstance();
        // Starts on the day of the history entry passed as "time", in milliseconds; without one,
        // on the day of the latest reading when its time, in seconds, is positive; otherwise on
        // today.
        long time = getIntent().getLongExtra("time", 0);
        if (time > 0) {
            calendar.setTimeInMillis(time);
        } else if (bodyTemperatureLatest != null && bodyTemperatureLatest.getTime() > 0) {
            calendar.setTimeInMillis(bodyTemperatureLatest.getTime() * 1000L);
        }
        updateDateViews();
        loadData();
        // Calendar is set above, before the first load and before these day controls can use it.
        binding.avgTempView.setOnClickListener(v -> {
            // One day back. There is no lower limit.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            updateDateViews();
            loadData();
        });
        binding.minTempView.setOnClickListener(v -> {
            // One day forward. updateDateViews disables this view while today is shown.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            updateDateViews();
            loadData();
        });
    }

    //显示数据
    private void showLatest(Pupil.BodyTemperatureLatestBean heartRateLatest) {
        // A null latest reading shows "--". Any non-null one is shown as it is, even zero.
        if (heartRateLatest == null) {
            binding.dateView.setText("--");
            binding.timeView.setText("");
        } else {
            binding.dateView.setText(String.valueOf(heartRateLatest.getTemp()));
            String time = DateUtil.newDateFormat("yyyy-MM-dd HH:mm").format(new Date(heartRateLatest.getTime() * 1000L));
            binding.timeView.setText(time);
        }
    }

    public void onDateSelected(String dateStr) {
        try {
            Date date = DateUtil.newDateFormat("yyyy-MM-dd").parse(dateStr);
            // The picked date parses to midnight, so today is accepted. Only later days are
            // refused, with a toast, and the dialog stays open.
            if (date.getTime() > System.currentTimeMillis()) {
                showToast(R.string.cannot_query_later_time);
                return;
            }
            datePicker.dismiss();
            calendar.setTime(date);
            updateDateViews();
            loadData();
        } catch (ParseException e) {
            // A string that does not parse is only logged. The dialog and the shown day stay as
            // they were.
            e.printStackTrace();
        }
    }

    public void showData(BodyTempDetailViewModel.TempChartData chartData) {
        // The points here are already only positive readings, so an empty list means the day has
        // no valid reading.
        if (chartData == null || chartData.points.isEmpty()) {
            binding.noteView.setVisibility(View.VISIBLE);
            binding.headerBinding.evaluationContent.setContent(getString(R.string.results_abnormal_suggest_see_doctor));
        } else {
            if (!TextUtils.isEmpty(chartData.evaluation)) {
                binding.headerBinding.contentLayout.setVisibility(View.VISIBLE);
                binding.headerBinding.evaluationContent.setContent(chartData.evaluation);
            }
            // Both layers get the same range, maximum first. The range is buildChartData's lowest
            // positive and highest reading.
            binding.lineBgView.setRange(chartData.maxTemp, chartData.minTemp);
            binding.lineView.setRange(chartData.maxTemp, chartData.minTemp);
            binding.lineView.setData(chartData.points);
            // Posted so the scroll runs after the new points are laid out, which shows the latest
            // readings at the right end.
            binding.scrollView.post(() -> binding.scrollView.fullScroll(View.FOCUS_RIGHT));
        }
    }
}
