/*
 * Shows one day's values as a landscape line chart with five integer y-axis labels, and lets the
 * user switch days through a calendar dialog. The day comes from the "time" extra, or now, and is
 * kept in calendar for every fetch. fetchDay requests state points, and the dayStates observer
 * stores them and calls fetchRange. The heartRateQuarterData observer then draws healthLineView
 * with both lists. A picked date updates the title and restarts the chain from fetchDay.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthLineBinding;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthNew.XinXueGuanView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HorizontalBreathActivity extends BaseTitleBarActivity {

    private long time;

    private Calendar calendar = Calendar.getInstance();
    HealthLineBinding binding;

    HorizontalHeartViewModel viewModel;

    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    /**
     * State points passed to the chart as its second series; each dayStates result replaces them.
     */
    private ArrayList<StatePoint> points = new ArrayList<>();

    /**
     * Called only from the dayStates observer, so points already holds the matching day when the
     * chart draws.
     */
    private void fetchRange() {
        viewModel.loadHeartRateQuarter(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private void fetchDay() {
        viewModel.loadDayState(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private CalendarDialog.Builder datePicker;

    /**
     * The dialog is built once, so its starting month and year reflect calendar only on the first
     * open; the month is plus one because Calendar.MONTH counts from zero.
     */
    private void showDatePicker() {
        if (datePicker == null) {
            CalendarDialog.Builder b = new CalendarDialog.Builder(this, true);
            b.setMonth(calendar.get(Calendar.MONTH)+1);
            b.setYear(calendar.get(Calendar.YEAR));
            b.setOnDatePickedListener(dateString -> onDateSelected(dateString));
            b.build();
            datePicker = b;
        }
        datePicker.show();
    }

    public void onDateSelected(String dateString) {
        try {
            Date d = dateFormat.parse(dateString);
            // A future date gets a toast and leaves the dialog open, because dismiss runs only
            // after this check.
            if(d.getTime() > System.currentTimeMillis()){
                this.showToast(R.string.datetimealert);
                return;
            }
            datePicker.dismiss();
            calendar.setTime(d);
            this.setTitleText(getString(R.string.hour_breath_data)+" "+dateFormat.format(d.getTime()));
            // The dayStates observer continues the chain to fetchRange and the redraw.
            fetchDay();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_breath);

        setFullScreenStableDarkMode(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Defaults to the calendar's creation time, which is now.
        time = getIntent().getLongExtra("time",calendar.getTimeInMillis());

        this.setTitleText(getString(R.string.hour_breath_data)+" "+dateFormat.format(time));

        calendar.setTimeInMillis(time);

        this.addRightIcon(R.mipmap.calendar);
        binding = (HealthLineBinding) this.getBinding();
        // Must be set before observeData, which dereferences it.
        viewModel = ViewModelProviders.of(HorizontalBreathActivity.this).get(HorizontalHeartViewModel.class);
        this.observeData();
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    public void observeData(){

        viewModel.heartRateQuarterData.observe(this,data->{

            // With no points, the labels are cleared, the chart is given nulls and titleView is
            // shown.
            if(data.size()>0){

                // The int casts truncate, so 72.9 becomes 72 for both max and min.
                int maxValue = (int) data.get(0).value;
                int minValue = (int) data.get(0).value;

                for(int i = 0; i < data.size();i++){

                    if(i!=0){
                        XinXueGuanView.ValuePoint point = data.get(i);
                        if (point.value > maxValue) {
                            maxValue = (int) point.value;
                        }
                        if (point.value < minValue) {
                            minValue = (int) point.value;
                        }
                    }
                }
                // Integer y-axis labels; spread by one when they collide
                int value1 = (maxValue + minValue) / 2;
                int value2 = (maxValue + value1) / 2;
                int value3 = (value1 + minValue) / 2;
                // Max 62 and min 60 give middle labels of 61 and 60, which collide. The scale then
                // becomes 64, 63, 62, 61, 60, and the chart takes 64 as its max.
                if(maxValue == value2||value2==value1||value1==value3||value3==minValue){
                    maxValue = minValue + 4;
                    value2 = minValue + 3;
                    value1 = minValue+2;
                    value3 = minValue+1;
                }


                binding.yLabelView.setLabels(maxValue,value2,value1,value3,minValue);
                binding.healthLineView.setValues(maxValue,minValue,data,points);
                binding.healthLineView.refresh();
                binding.titleView.setVisibility(View.GONE);
            }else{
                binding.yLabelView.clearLabels();
                binding.healthLineView.setValues(0f,0f,null,null);
                binding.titleView.setVisibility(View.VISIBLE);
            }
        });

        viewModel.dayStates.observe(this, data -> {
            points = data;
            fetchRange();
        });

        // The load chain starts only after both observers are attached.
        this.fetchDay();

    }
}
