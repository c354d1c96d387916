/*
 * Shows a week of step counts as a seven-bar histogram, with a progress ring, step count and
 * evaluation text for the selected day plus totals for the week. The calendar field marks the week
 * on screen. The previous and next buttons, the histogram's week callbacks and the date dialog
 * each move calendar, call resetViews to restore placeholders, then call requestStatistics.
 * Results arrive through the view model's statistics LiveData in showChart, which keeps the
 * ChartData in a field so that later bar selections can be shown by showDayDetail without another
 * request.
 */
package com.prirotix.guardian.ui.activity.sport;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SportAnalysisBindingBase;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthy.SportWeekHistogram;

import java.text.ParseException;
import java.util.Calendar;

public class SportHistoryNewActivity extends BaseTitleBarActivity {
    SportAnalysisBindingBase binding;
    private CalendarDialog.Builder datePicker;
    SportHisViewModel viewModel;
    /**
     * A date inside the week on screen; initData sets it before resetViews or requestStatistics
     * run, since both read it.
     */
    private Calendar calendar;
    /**
     * Daily step goal from the pupil's settings, used as the denominator of the progress
     * percentage.
     */
    private int walkTarget;
    /**
     * Last ChartData delivered by the view model; null until the first delivery.
     */
    private SportHisViewModel.ChartData chartData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sport_history_activity);
        setFullScreenStableDarkMode(true);
        binding = (SportAnalysisBindingBase) getBinding();
        setTitleText(getString(R.string.step));
        addRightIcon(R.drawable.ic_calendar);

        binding.progressSteps.setProgressWithAnimation(0);
        //显示7天的分时图
        binding.histogram.setOnSelectionChangeListener(new SportWeekHistogram.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(int selection) {
                showDayDetail(selection);
            }

            @Override
            public void onNextWeek() {
                goNextWeek();
            }

            @Override
            public void onPreviousWeek() {
                goPreviousWeek();
            }
        });

        binding.btnPreviousWeek.setOnClickListener(v -> goPreviousWeek());
        binding.btnNextWeek.setOnClickListener(v -> goNextWeek());

        initData();
    }

    private void goNextWeek() {
        //显示往后一周的统计
        if (DateUtil.isSameWeek(calendar)) {
            binding.btnNextWeek.setEnabled(false);
            showToast(R.string.toast_unable_next_week);
        } else {
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
            resetViews();
            requestStatistics();
        }
    }

    private void goPreviousWeek() {
        //显示往前一周的统计
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        resetViews();
        requestStatistics();
    }

    /**
     * Clears the values left from the previous week before the new request returns, and refreshes
     * the week range, the year and the next button's state from calendar.
     */
    private void resetViews() {
        binding.progressSteps.setProgressWithAnimation(0);
        binding.tvDaySteps.setText("--");
        showSummary(null);

        binding.layoutEvaluation.evaluationTitle.setText(R.string.hrs_evaluation_none);
        binding.layoutEvaluation.evaluationContent.setContent("");
        binding.tvWeekRange.setText(DateUtil.formatWeekRange(calendar));
        binding.tvYear.setText(DateUtil.formatYear(calendar));

        binding.btnNextWeek.setEnabled(!DateUtil.isSameWeek(calendar));
        binding.layoutNoData.setVisibility(View.GONE);
        // Null data with selection -1 empties the histogram until showChart supplies new bars.
        binding.histogram.setData(null, false, -1);

    }

    @Override
    public void onRightClick() {
        // The dialog is built once and reused, so its month and year come from calendar at the
        // first tap only. Calendar.MONTH counts from zero, hence the + 1, e.g. March (2) is passed
        // as 3.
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

    public void requestStatistics() {
        // The range runs from the start of calendar's week to the start of the next week, both in
        // seconds.
        viewModel.loadStatistics(DateUtil.weekStartSeconds(calendar), DateUtil.nextWeekStartSeconds(calendar));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so its window does not outlive the activity.
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
    }

    public void initData() {
        viewModel = ViewModelProviders.of(this).get(SportHisViewModel.class);
        walkTarget = viewModel.getPupil().getInfoSetting().WalkTarget;
        // The observer is registered before requestStatistics runs below, so the result, from
        // cache or network, reaches showChart.
        viewModel.statistics.observe(this, chartData -> showChart(chartData));

        String moving = String.format(getString(R.string.move_goal), String.valueOf(viewModel.getPupil().getInfoSetting().WalkTarget));
        binding.tvMoveGoal.setText(moving);
        // The screen opens on the week of the latest step record when that record's time (in
        // seconds) is positive, and on the current week otherwise.
        calendar = Calendar.getInstance();
        Pupil.StepRecordLatestBean stepRecordLatestBean = viewModel.getPupil().getStepRecordLatest();
        if (stepRecordLatestBean != null && stepRecordLatestBean.getTime() > 0) {
            calendar.setTimeInMillis(stepRecordLatestBean.getTime() * 1000L);
        }
        resetViews();
        requestStatistics();
    }

    public void showChart(SportHisViewModel.ChartData chartData) {
        this.chartData = chartData;
        // A null histogram is what the view model posts for a week with no records; the summary
        // then keeps the placeholders set by resetViews.
        if (chartData == null || chartData.histogram == null || chartData.histogram.size() <= 0) {
            binding.layoutNoData.setVisibility(View.VISIBLE);
            //显示暂无报告
            binding.layoutEvaluation.evaluationContent.setContent(getString(R.string.hrs_recorder_none));
            return;
        }
        // The loop keeps the last index with a positive step value, e.g. values 0, 500, 0, 800, 0,
        // 0, 0 select 3; a week of zeros leaves -1, and showDayDetail then changes nothing.
        int selected = -1;
        for (int i = 0; i < chartData.histogram.size(); ++i) {
            if (chartData.histogram.get(i).value > 0) {
                selected = i;
            }
        }
        binding.histogram.setData(chartData.histogram, true, selected);
        showDayDetail(selected);
        //显示7天的统计
        showSummary(chartData.summary);
    }

    private void showDayDetail(int selected) {
        // Bars and labels are separate lists, so the index is checked against each of them on its
        // own.
        if (chartData != null && chartData.histogram != null && selected >= 0 && selected <= chartData.histogram.size() - 1) {
            SportWeekHistogram.Bar selectedItem = chartData.histogram.get(selected);
            //显示选中天的数据
            int percent = selectedItem.value * 100 / walkTarget;
            // Integer percentage of the goal, capped at 100 for the ring, e.g. 4500 steps against
            // a target of 6000 gives 75, while 9000 gives 150 and is shown as 100.
            binding.progressSteps.setProgressWithAnimation(percent > 100 ? 100 : percent);
            binding.tvDaySteps.setText(String.valueOf(selectedItem.value));
        }

        // An empty label puts the evaluation view back as resetViews sets it.
        if (chartData != null && chartData.labels != null && selected >= 0 && selected <= chartData.labels.size() - 1) {
            //显示选中天的评论
            if (!TextUtils.isEmpty(chartData.labels.get(selected))) {
                // A non-empty label shows the content layout and leaves the title unchanged.
                binding.layoutEvaluation.contentLayout.setVisibility(View.VISIBLE);
                binding.layoutEvaluation.evaluationContent.setContent(chartData.labels.get(selected));
            } else {
                binding.layoutEvaluation.evaluationTitle.setText(R.string.hrs_evaluation_none);
                binding.layoutEvaluation.evaluationContent.setContent("");
            }
        }
    }

    public void onDateSelected(String date) {
        try {
            Calendar input = Calendar.getInstance();
            input.setTime(DateUtil.newDateFormat("yyyy-MM-dd").parse(date));
            // The parsed date is midnight of the chosen day, so today passes this check and only
            // later days are rejected; after a rejection the dialog stays open for another choice.
            if (input.getTimeInMillis() > System.currentTimeMillis()) {
                showToast(R.string.toast_unable_future);
            } else {
                datePicker.dismiss();
                calendar.setTime(input.getTime());
                resetViews();
                requestStatistics();
            }
        } catch (ParseException e) {
            // An unparsable date changes nothing on screen; the exception is only printed.
            e.printStackTrace();
        }
    }

    private void showSummary(SportHisViewModel.Summary summary) {
        // Null, as resetViews passes it, shows "--" in all four fields.
        if (summary == null) {
            binding.tvDistance.setText(String.format(getString(R.string.sport_top_remark_distance), "--"));
            binding.tvSteps.setText(String.format(getString(R.string.sport_top_remark_steps), "--"));
            binding.tvDuration.setText(String.format(getString(R.string.sport_top_remark_duration), "--"));
            binding.tvCalorie.setText(String.format(getString(R.string.sport_top_remark_calorie), "--"));
        } else {
            binding.tvDistance.setText(String.format(getString(R.string.sport_top_remark_distance), summary.getDistance()));
            binding.tvSteps.setText(String.format(getString(R.string.sport_top_remark_steps), String.valueOf(summary.getSteps())));
            binding.tvDuration.setText(String.format(getString(R.string.sport_top_remark_duration), summary.getDuration()));
            binding.tvCalorie.setText(String.format(getString(R.string.sport_top_remark_calorie), summary.getCalories()));
        }
    }

}
