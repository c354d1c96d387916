/*
 * Shows summary values from one day's HRV records and opens detail screens for that day. The day
 * comes from the "time" extra, or now, and is kept in calendar. fetchHrv requests that day's
 * records, and the hrvLive observer fills three text fields from the last record in the list. The
 * calendar dialog changes the day, updates dateText and fetches again.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HrvBinding;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.HRVResponse;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HRVActivity extends BaseTitleBarActivity {

    private long time;
    private Calendar calendar = Calendar.getInstance();
    XinXueGuanViewModel viewModel;
    HrvBinding binding;

    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");

    private void fetchHrv() {
        viewModel.loadHrvData(DateUtil.startOfDaySeconds(calendar.getTimeInMillis()),DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
    }

    /**
     * Each card passes calendar's current millis as the "time" extra. The detail screen therefore
     * opens on the day picked here, not on the day this screen started with.
     */
    private void setClickListeners(){
        binding.hrtCard.setOnClickListener(v -> {
            startActivity(new Intent(this, HorizontalHRTActivity.class).putExtra("time", calendar.getTimeInMillis()));
        });
        binding.sdnnCard.setOnClickListener(v -> {
            startActivity(new Intent(this, HorizontalSDNNActivity.class).putExtra("time", calendar.getTimeInMillis()));
        });
        binding.rmssdCard.setOnClickListener(v -> {
            startActivity(new Intent(this, HorizontalRMSSDActivity.class).putExtra("time", calendar.getTimeInMillis()));
        });
        binding.scatterCard.setOnClickListener(v -> {
            startActivity(new Intent(this, HeartScaterPlotActivity.class).putExtra("time", calendar.getTimeInMillis()));
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hrv);

        setFullScreenStableDarkMode(true);

        time = getIntent().getLongExtra("time",calendar.getTimeInMillis());
        this.setTitle(R.string.hrv_data);
        calendar.setTimeInMillis(time);

        this.addRightIcon(R.mipmap.calendar);
        binding = (HrvBinding) this.getBinding();

        // Must be set before observeData, which observes and fetches through it.
        viewModel = ViewModelProviders.of(HRVActivity.this).get(XinXueGuanViewModel.class);

        setClickListeners();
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
            Date d = dateFormat.parse(dateString);
            // Future dates get a toast and leave the dialog open, because dismiss comes after this
            // check.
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
        // Set before any data arrives, so the date still shows when the fetch returns nothing.
        binding.dateText.setText(dateFormat.format(calendar.getTime()));

        viewModel.hrvLive.observe(this,data -> {
            if(data!=null&&data.size()>0){
                // Only the last record in the list is summarized; earlier ones are ignored here.
                HRVResponse h = data.get(data.size()-1);

                // Divides 60000 by getNNVGR() and rounds half up by adding 0.5 and truncating, so
                // 800 gives 75bpm.
                float bpm = (int)((60000.0 / h.getNNVGR())+0.5);
                binding.bpmText.setText((int)bpm + "bpm");
                // Rounded to one decimal the same way: 42.37 becomes 423.7 + 0.5 = 424.2, then
                // 424, then 42.4ms.
                float sdnn = ((int)((h.getSDNN()*10)+0.5))/10f;
                binding.sdnnText.setText(sdnn + "ms");
                float rmssd = ((int)((h.getRMSSD()*10)+0.5))/10f;
                binding.rmssdText.setText(rmssd + "ms");
            }else{
                binding.bpmText.setText(R.string.empty_value);
                binding.sdnnText.setText(R.string.empty_value);
                binding.rmssdText.setText(R.string.empty_value);
            }
        });

        this.fetchHrv();
    }
}
