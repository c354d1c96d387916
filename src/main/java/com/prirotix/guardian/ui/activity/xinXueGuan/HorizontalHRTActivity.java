/*
 * Charts one day's beat rates, derived from HRV records, in landscape with five integer y-axis
 * labels and state points as a second series. The day comes from the "time" extra, or now, and is
 * kept in calendar. fetchDay requests state points, and the dayStates observer stores them and
 * calls fetchHrv. The hrvLive observer then converts each record into a rate point and draws the
 * chart. Picking a date from the calendar dialog updates the title and restarts from fetchDay.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthChartBinding2;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.HRVResponse;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthNew.XinXueGuanView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HorizontalHRTActivity extends BaseTitleBarActivity {

    private long time;

    private Calendar calendar = Calendar.getInstance();
    HealthChartBinding2 binding;
    XinXueGuanViewModel viewModel;

    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    /**
     * Holds the day's state points. Inside the hrvLive observer a local list of the same name
     * hides this field, so the chart reads it as this.points.
     */
    private ArrayList<StatePoint> points = new ArrayList<>();

    private void fetchDay() {
        viewModel.loadDayState(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()), DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    /**
     * Called only from the dayStates observer, so the state points are stored before the records
     * are drawn.
     */
    private void fetchHrv() {
        viewModel.loadHrvData(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()),DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    private CalendarDialog.Builder datePicker;

    /**
     * Built once and reused; the month is plus one because Calendar.MONTH counts from zero.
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
            // A future date gets a toast, and the dialog stays open because dismiss follows this
            // check.
            if(d.getTime() > System.currentTimeMillis()){
                this.showToast(R.string.datetimealert);
                return;
            }
            datePicker.dismiss();
            calendar.setTime(d);
            this.setTitleText("Mean HRT"+"  " + dateFormat.format(d.getTime()));
            // Only the first step runs here; the observers chain on to fetchHrv and the redraw.
            fetchDay();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_hrt);

        setFullScreenStableDarkMode(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        time = getIntent().getLongExtra("time",calendar.getTimeInMillis());

        this.setTitleText("Mean HRT"+"  " + dateFormat.format(time));

        calendar.setTimeInMillis(time);

        this.addRightIcon(R.mipmap.calendar);
        binding = (HealthChartBinding2) this.getBinding();
        // Must be set before observeData attaches observers through it.
        viewModel = ViewModelProviders.of(HorizontalHRTActivity.this).get(XinXueGuanViewModel.class);
        this.observeData();
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    public void observeData(){

        viewModel.hrvLive.observe(this,data->{
            // A fresh list per result, so values from a previous day never mix in.
            ArrayList<XinXueGuanView.ValuePoint> points = new ArrayList<>();
            if(data!=null){
                for(int i = 0; i < data.size();i++){
                    HRVResponse h = data.get(i);
                    // Computed as 60000 divided by getNNVGR(), rounded half up; 800 gives 75. Each
                    // point keeps its record's time.
                    int bpm = (int)((60000.0 / h.getNNVGR())+0.5);
                    points.add(new XinXueGuanView.ValuePoint(bpm,h.getTime()));
                }
            }

            // A null or empty result clears the labels and the chart and shows titleText.
            if(points.size()>0){

                int maxValue = (int) points.get(0).value;
                int minValue = (int) points.get(0).value;

                for(int i = 0; i < points.size();i++){

                    if(i!=0){
                        XinXueGuanView.ValuePoint point = points.get(i);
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
                // A narrow range such as 61 to 60 repeats labels. The scale is then replaced by
                // 64, 63, 62, 61, 60, and the chart's max becomes 64.
                if(maxValue == value2||value2==value1||value1==value3||value3==minValue){
                    maxValue = minValue + 4;
                    value2 = minValue + 3;
                    value1 = minValue+2;
                    value3 = minValue+1;
                }


                binding.yLabelView.setLabels(maxValue,value2,value1,value3,minValue);
                // The first list is the local rate points; this.points is the field holding the
                // state points.
                binding.healthLineView.setValues(maxValue,minValue,points,this.points);
                binding.healthLineView.refresh();
                binding.titleText.setVisibility(View.GONE);
            }else{
                binding.yLabelView.clearLabels();
                binding.healthLineView.setValues(0f,0f,null,null);
                binding.titleText.setVisibility(View.VISIBLE);
            }
        });

        viewModel.dayStates.observe(this, data -> {
            points = data;
            fetchHrv();
        });

        // The chain starts only after both observers are attached.
        this.fetchDay();

    }
}
