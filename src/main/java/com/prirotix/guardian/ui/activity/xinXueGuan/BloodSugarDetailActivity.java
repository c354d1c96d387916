/*
 * Shows one day's values as a landscape line chart with five y-axis labels, and lets the user
 * switch days through a calendar dialog. The day comes from the "time" intent extra, or now if it
 * is absent, and is kept in calendar, which every fetch reads. Loading runs in two steps through
 * the view model: fetchDay requests the day's state points, the dayStates observer stores them and
 * calls fetchRange, and the heartRateScaledData observer then draws the chart with both lists.
 * Picking a new date restarts this chain from fetchDay.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthChartBinding;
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

public class BloodSugarDetailActivity extends BaseTitleBarActivity {

    private long time;

    private Calendar calendar = Calendar.getInstance();
    HealthChartBinding binding;
    HorizontalHeartViewModel viewModel;

    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    /**
     * State points for the current day, replaced by each dayStates result and passed to the chart
     * as its second series; empty until the first result arrives.
     */
    private ArrayList<StatePoint> points = new ArrayList<>();

    /**
     * Second step of the load, called only from the dayStates observer, so the chart is drawn with
     * that day's state points already stored.
     */
    private void fetchRange() {
        viewModel.loadHeartRateScaled(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private void fetchDay() {
        viewModel.loadDayState(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private CalendarDialog.Builder datePicker;

    /**
     * The dialog is built once and then reused, so its starting month and year come from calendar
     * only on the first open. Calendar.MONTH counts from zero, so March gives 2 and the dialog is
     * passed 3.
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
            // A date after the current instant gets a toast, and the dialog stays open because
            // dismiss runs only after this check.
            if(d.getTime() > System.currentTimeMillis()){
                this.showToast(R.string.datetimealert);
                return;
            }
            datePicker.dismiss();
            calendar.setTime(d);
            this.setTitleText(getString(R.string.blood) + " " + dateFormat.format(d.getTime()));
            // Only the first step is called here; the dayStates observer then calls fetchRange,
            // which leads to the redraw.
            fetchDay();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blood_sugar_detail_activity);

        setFullScreenStableDarkMode(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The default is the calendar's creation time, which is the current moment.
        time = getIntent().getLongExtra("time",calendar.getTimeInMillis());

        this.setTitleText(getString(R.string.blood)+" "+dateFormat.format(time));

        calendar.setTimeInMillis(time);

        this.addRightIcon(R.mipmap.calendar);
        binding = (HealthChartBinding) this.getBinding();
        // Must be assigned before observeData, which uses it to attach observers and start
        // loading.
        viewModel = ViewModelProviders.of(BloodSugarDetailActivity.this).get(HorizontalHeartViewModel.class);
        this.observeData();
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    public void observeData(){
        viewModel.heartRateScaledData.observe(this,data->{

            // An empty result clears the labels, blanks the chart and shows titleView in its
            // place.
            if(data.size()>0){

                float maxValue = data.get(0).value;
                float minValue = data.get(0).value;

                for(int i = 0; i < data.size();i++){

                    if(i!=0){
                        XinXueGuanView.ValuePoint point = data.get(i);
                        if (point.value > maxValue) {
                            maxValue = point.value;
                        }
                        if (point.value < minValue) {
                            minValue = point.value;
                        }
                    }
                }
                // Y-axis labels rounded to one decimal; spread by one when they collide
                float value1 = (maxValue + minValue) / 2;
                // Adding 0.5 before truncating rounds to one decimal for non-negative values. With
                // max 8.0 and min 4.0, the labels are 8.0, 7.0, 6.0, 5.0 and 4.0.
                float rValue1 = ((int)((value1)*10 + 0.5))/10f;
                float value2 = (maxValue + rValue1) / 2;
                float rValue2 = ((int)((value2)*10 + 0.5))/10f;
                float value3 = (rValue1 + minValue) / 2;
                float rValue3 = ((int)((value3)*10 + 0.5))/10f;
                // A narrow range makes labels repeat: max and min both 5.0 give five labels of
                // 5.0. The scale is then replaced by min through min plus 4 (9, 8, 7, 6, 5), and
                // this new max also bounds the chart.
                if(maxValue == rValue2||rValue2==rValue1||rValue1==rValue3||rValue3==minValue){
                    maxValue = minValue + 4;
                    rValue2 = minValue + 3;
                    rValue1 = minValue+2;
                    rValue3 = minValue+1;
                }

                binding.yLabelView.setLabels(maxValue,rValue2,rValue1,rValue3,minValue);
                binding.lineView.setyLabelFloat(true);
                binding.lineView.setValues(maxValue,minValue,data,points);
                binding.lineView.refresh();
                binding.titleView.setVisibility(View.GONE);
            }else{
                binding.yLabelView.clearLabels();
                binding.lineView.setValues(0f,0f,null, null);
                binding.titleView.setVisibility(View.VISIBLE);
            }
        });

        viewModel.dayStates.observe(this, data -> {
            points = data;
            fetchRange();
        });

        // Starts the two-step load only after both observers are attached.
        this.fetchDay();

    }
}
