/*
 * Plots one day's HRV records as a scatter of beat rates, with a calendar dialog to switch days.
 * The day comes from the "time" extra, or now. fetchHrv requests that day's records, and the
 * hrvLive observer turns each record into a point and hands the whole list to scatterView. Picking
 * a date updates dateText and fetches again.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HeartRateBindingBase;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.HRVResponse;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthNew.HeartScaterPlotView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HeartScaterPlotActivity extends BaseTitleBarActivity {

    private long time;
    private Calendar calendar = Calendar.getInstance();
    XinXueGuanViewModel viewModel;
    HeartRateBindingBase binding;

    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");

    private void fetchHrv() {
        viewModel.loadHrvData(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()),DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_scater_plot);

        setFullScreenStableDarkMode(true);

        time = getIntent().getLongExtra("time",calendar.getTimeInMillis());
        calendar.setTimeInMillis(time);
        this.setTitleText("HRT Scatter plot");

        this.addRightIcon(R.mipmap.calendar);
        binding = (HeartRateBindingBase) this.getBinding();

        viewModel = ViewModelProviders.of(HeartScaterPlotActivity.this).get(XinXueGuanViewModel.class);

        observeData();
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
            // Parses with a fresh formatter of the same pattern, while dateFormat still formats
            // the label below.
            Date d = DateUtil.newDateFormat("yyyy-MM-dd").parse(dateString);
            // Future dates get a toast, and the dialog stays open until an allowed date is picked.
            if(d.getTime() > System.currentTimeMillis()){
                this.showToast(R.string.datetimealert);
                return;
            }
            datePicker.dismiss();
            calendar.setTime(d);
            binding.dateText.setText(dateFormat.format(calendar.getTime()));
            fetchHrv();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    public void observeData(){
        // Set before the fetch, so the label shows even when no data arrives.
        binding.dateText.setText(dateFormat.format(calendar.getTime()));
        viewModel.hrvLive.observe(this,data->{
            // A new list is built for each result, so points from an earlier day are never carried
            // over.
            ArrayList<HeartScaterPlotView.ScatterPoint> points = new ArrayList<>();
            if(data!=null){
                for(int i = 0; i < data.size();i++){
                    HRVResponse response = data.get(i);
                    // Computed as 60000 divided by getNNVGR(), rounded half up; 750 gives 80.
                    float bpm = (int)((60000.0 / response.getNNVGR())+0.5);
                    points.add(new HeartScaterPlotView.ScatterPoint((int)bpm));
                }
            }
            // At least two points are needed. A single record, an empty list or null all show the
            // empty view and clear the plot.
            if (points.size() > 1) {
                binding.emptyView.setVisibility(View.GONE);
                binding.scatterView.setData(points);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.scatterView.setData(null);
            }
        });

        // Fetches only after the observer is attached.
        this.fetchHrv();
    }
}
