/*
 * Shows one week of sleep. currentDate picks the week; it starts at the pupil's latest sleep
 * record time, or now if there is none. Each week change calls refreshWeekView to clear the old
 * week and then loadWeekData to request the week's start and end seconds. When the result arrives,
 * showWeekData fills a seven-bar histogram, the weekly average, a list of the days that have
 * sleep, and the analysis for the first day. Histogram callbacks select a day or move the week;
 * the title-bar icon opens a calendar. Tapping a list row opens the day detail screen with that
 * row's timestamp.
 */
package com.prirotix.guardian.ui.activity.sleep;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SleepHistogramBinding;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.SleepOneDayResult;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthy.SleepWeekHistogram;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BigSleepHisActivity extends BaseTitleBarActivity {
    SleepHistogramBinding binding;
    BigSleepHisModel viewModel;

    private Calendar currentDate;

    private CalendarDialog.Builder datePicker;

    private BigSleepHisAdapter adapter;
    /**
     * items is the same list instance the adapter holds, so it is changed in place and then
     * notified. dayList keeps all seven days of the last result and is indexed by histogram
     * position.
     */
    private ArrayList<SleepDayItem> items;
    private List<SleepDayItem> dayList;

    /**
     * Whether the panel shows depends on the assessment text being non-empty, but the text shown
     * is the suggestion. A day with no result hides the panel.
     */
    private void showDayAnalysis(int index) {
        SleepOneDayResult result = dayList.get(index).getResult();
        if (result != null) {
            SleepOneDayResult.SleepAnalysisBean analysis = result.sleepAnalysis;
            if (analysis != null && !TextUtils.isEmpty(analysis.getSleepAssesment())) {
                binding.linearContainer.setVisibility(View.VISIBLE);
                binding.textSecond.setText(analysis.getSleepSuggest());
                return;
            }
        }
        binding.linearContainer.setVisibility(View.GONE);
    }

    private void loadWeekData() {
        long start = DateUtil.weekStartSeconds(currentDate);
        long end = DateUtil.endOfWeekSeconds(currentDate);
        viewModel.loadWeekData(start, end);
    }

    private void goNextWeek() {
        // Refuses to move past the week that DateUtil.isSameWeek matches, showing a toast instead.
        if (DateUtil.isSameWeek(currentDate)) {
            showToast(R.string.tip_current_week);
            return;
        }
        // Adding one WEEK_OF_YEAR moves seven days and rolls over the year end.
        currentDate.add(Calendar.WEEK_OF_YEAR, 1);
        refreshWeekView();

        loadWeekData();
    }

    private void goPrevWeek() {
        currentDate.add(Calendar.WEEK_OF_YEAR, -1);
        refreshWeekView();

        loadWeekData();
    }

    /**
     * Clears the old week's chart, list, average and analysis before the asynchronous result
     * arrives, so stale data is never shown beside the new range.
     */
    private void refreshWeekView() {
        binding.textFirst.setText(DateUtil.formatWeekRange(currentDate));
        binding.textThird.setText(DateUtil.formatYear(currentDate));

        binding.textFifth.setVisibility(View.GONE);
        binding.sleepHistogram.setData(null, false);
        binding.textFourth.setText(getString(R.string.week_average) + "-h --min");

        items.clear();
        adapter.notifyDataSetChanged();

        binding.linearContainer.setVisibility(View.GONE);
    }

    /**
     * Any picked day selects its whole week. Days after now are rejected and the dialog stays
     * open; a parse failure changes nothing.
     */
    public void onDateSelected(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtil.newDateFormat("yyyy-MM-dd").parse(date));
            if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                showToast(R.string.dateTooLate);
                return;
            }
            datePicker.dismiss();

            currentDate.setTime(calendar.getTime());
            refreshWeekView();

            loadWeekData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The right title-bar icon opens the date picker, built once and reused.
     */
    @Override
    public void onRightClick() {
        if (datePicker == null) {
            datePicker = new CalendarDialog.Builder(this, true);
            datePicker.setMonth(currentDate.get(Calendar.MONTH) + 1);
            datePicker.setYear(currentDate.get(Calendar.YEAR));
            datePicker.setOnDatePickedListener(date -> onDateSelected(date));
            datePicker.build();
        }
        datePicker.show();
    }

    public void initViews() {
        viewModel = ViewModelProviders.of(this).get(BigSleepHisModel.class);
        viewModel.resultLiveData.observe(this, result -> showWeekData(result));

        items = new ArrayList<>();
        adapter = new BigSleepHisAdapter(this, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        binding.recyclerView.setAdapter(adapter);
        // The row's timestamp goes out as the "date" extra, which the detail activity reads with
        // getLongExtra as milliseconds.
        adapter.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(BigSleepHisActivity.this, BigSleepDetailNewActivity.class);
            intent.putExtra("date", item.getTimestamp());
            startActivity(intent);
        });

        binding.sleepHistogram.setOnSelectionChangeListener(new SleepWeekHistogram.SelectionChangeListener() {
            @Override
            public void onDaySelected(int index) {
                showDayAnalysis(index);
            }

            @Override
            public void onNextWeek() {
                goNextWeek();
            }

            @Override
            public void onPrevWeek() {
                goPrevWeek();
            }
        });

        // The latest record time is in seconds, hence the times 1000; with no record, or a time of
        // zero or less, the current week is shown.
        currentDate = Calendar.getInstance();
        Pupil p = viewModel.getPupil();
        Pupil.SleepRecordLatestBean record = p.getSleepRecordLatest();
        if (record != null && record.getTime() > 0) {
            currentDate.setTimeInMillis(record.getTime() * 1000L);
        }

        refreshWeekView();
        loadWeekData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_data_sleep);
        setFullScreenStableDarkMode(false);

        binding = (SleepHistogramBinding) getBinding();

        binding.divider.getLayoutParams().height = getContentHeight();

        setTitleText(getString(R.string.sleep));
        addRightIcon(R.mipmap.ic_calendar);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing so it is not left attached to a destroyed activity.
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
    }

    public void showWeekData(BigSleepHisModel.SleepWeekResult result) {
        hideLoading();

        // When dayList is not null the loop reads exactly seven entries, one for each histogram
        // bar.
        dayList = result.days;
        List<SleepWeekHistogram.BarData> bars = new ArrayList<>();

        int totalDuration = 0;
        if (dayList != null) {
            for (int i = 0; i < 7; i++) {
                bars.add(new SleepWeekHistogram.BarData("", dayList.get(i).getSleepDuration()));
                totalDuration += dayList.get(i).getSleepDuration();
            }
        }
        // A week whose total is zero shows the textFifth view, and the histogram stays empty as
        // refreshWeekView left it.
        if (totalDuration <= 0) {
            binding.textFifth.setVisibility(View.VISIBLE);
        } else {
            binding.sleepHistogram.setData(bars, true);
            binding.textFourth.setText(getString(R.string.week_average) + result.averageDuration);

            // Only days with positive duration enter the list, so list positions can differ from
            // histogram indices.
            for (SleepDayItem item : dayList) {
                if (item.getSleepDuration() > 0) {
                    items.add(item);
                }
            }

            // The maximum is recomputed before notifying, so the rebound rows scale their bars
            // against it.
            adapter.computeMaxDuration();
            adapter.notifyDataSetChanged();

            showDayAnalysis(0);
        }
    }
}
