/*
 * Shows one day of heart-rate history: the latest reading, a minute-level chart and an evaluation
 * text. The shown day lives in calendar, which starts at the latest measurement's day. It is moved
 * by the previous and next buttons or by the date picker in the title bar. Every change follows
 * the same order: move calendar, reset the views with refreshViews, then call loadData. The view
 * model answers through its chartData LiveData, which calls showChart.
 */
package com.prirotix.guardian.ui.activity.heartRate;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HeartRateHistoryBinding;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthy.HeartLineChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HeartRateHistoryNewActivity extends BaseTitleBarActivity{

    HeartHistoryViewModel viewModel;
    /**
     * The day being shown. It is mutated in place by the buttons and the picker, and only its day
     * part matters to loadData.
     */
    private Calendar calendar;
    private HeartRateHistoryBinding binding;
    private CalendarDialog.Builder datePicker;
    private SimpleDateFormat dateFormat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.heart_rate_history_new_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.heart_rate_history);
        addRightIcon(R.drawable.mine_title_logo);

        binding = (HeartRateHistoryBinding) getBinding();

        binding.previousDayButton.setOnClickListener(v -> {
            calendar.add(Calendar.DAY_OF_YEAR,-1);
            refreshViews();
            loadData();
        });
        // This cannot move past today, because refreshViews disables the button while the shown
        // day is today.
        binding.nextDayButton.setOnClickListener(v -> {
            calendar.add(Calendar.DAY_OF_YEAR,1);
            refreshViews();
            loadData();
        });

        initViewModel();

    }

    /**
     * Passes the start and end of calendar's day in seconds; the view model uses the start second
     * as its store key.
     */
    private void loadData(){
        viewModel.loadHeartData(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()),DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    /**
     * Clears the chart, the evaluation text and the empty view before new data arrives, so the
     * previous day's content never shows under the new date label.
     */
    private void refreshViews(){
        binding.dateText.setText(dateFormat.format(calendar.getTime()));
        binding.nextDayButton.setEnabled(!DateUtil.isSameDay(calendar.getTimeInMillis()));
        binding.evaluation.titleText.setText(R.string.heart_rate_evaluation);
        binding.evaluation.contentView.setContent("");
        binding.emptyView.setVisibility(View.GONE);
        binding.heartChart.setData(null);
    }

    /**
     * The picker is built once, so its initial month and year come from calendar at the first
     * opening only. Later openings reuse the same builder.
     */
    private void showDatePicker(){
        if(datePicker == null){
            CalendarDialog.Builder pickerBuilder = new CalendarDialog.Builder(this, true);
            pickerBuilder.setMonth(calendar.get(Calendar.MONTH)+1);
            pickerBuilder.setYear(calendar.get(Calendar.YEAR));
            pickerBuilder.setOnDatePickedListener(s -> onDateSelected(s));
            pickerBuilder.build();
            datePicker = pickerBuilder;
        }
        datePicker.show();
    }

    /**
     * An empty or null point list shows the empty view and a no-data message. Otherwise the chart
     * is drawn, and the evaluation block is shown only when its text is non-empty.
     */
    public void showChart(HeartHistoryViewModel.HeartChartData chartData){
        ArrayList<HeartLineChart.ChartPoint> pointsList = chartData.points;

        if (null == pointsList || pointsList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.evaluation.contentView.setContent(getString(R.string.no_data));
        } else {

            binding.heartChart.setData(chartData.points);
            binding.heartChart.refresh();
            if(!TextUtils.isEmpty(chartData.evaluation)){
                binding.evaluation.contentLayout.setVisibility(View.VISIBLE);
                binding.evaluation.contentView.setContent(chartData.evaluation);
            }
        }
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    /**
     * The observer is registered before the first loadData, so a stored result set synchronously
     * is still delivered.
     */
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(HeartHistoryViewModel.class);
        viewModel.chartData.observe(this, chartData -> showChart(chartData));
        dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
        Pupil.HeartRateLatestBean heartRateLatest = viewModel.getPupil().getHeartRateLatest();

        showLatestHeart(heartRateLatest);

        calendar = Calendar.getInstance();
        // The latest measurement's time is in seconds. A missing or non-positive time leaves
        // calendar at the current moment.
        if(null != heartRateLatest &&heartRateLatest.getTime()>0){
            calendar.setTimeInMillis(heartRateLatest.getTime()*1000L);
        }
        refreshViews();
        loadData();

    }

    private void showLatestHeart(Pupil.HeartRateLatestBean bean) {
        // A missing reading or a heart rate of zero or less shows "--" with no time.
        if (null == bean || bean.getHr() <= 0) {
            binding.measureTimeText.setText("");
            binding.heartRateText.setText("--");
        } else {
            int hr = bean.getHr();
            binding.heartRateText.setText(String.valueOf(hr));
            String time = DateUtil.newDateFormat("yyyy-MM-dd HH:mm").format(new Date(bean.getTime() * 1000L));
            binding.measureTimeText.setText(time);
        }
    }

    /**
     * The picked string is parsed as yyyy-MM-dd, giving midnight of that day. Only a day whose
     * midnight is after now is rejected with a toast, and the picker stays open; today and earlier
     * days close it and load. A parse failure is only printed, and nothing changes.
     */
    public void onDateSelected(String time) {
        try {
            Date timeDate = DateUtil.newDateFormat("yyyy-MM-dd").parse(time);

            if (timeDate.getTime() > System.currentTimeMillis()) {
                showToast(R.string.date_select_tip);

            } else {
                datePicker.dismiss();
                calendar.setTime(timeDate);
                refreshViews();
                loadData();

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
