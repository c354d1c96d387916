/*
 * Lets the user enter and submit a new medical report. On open, titleView shows the current time
 * as the check time, and hintView shows the same time one day earlier. Picking a check time in the
 * dialog replaces both fields and keeps hintView a day behind; future times are rejected. Tapping
 * the right-hand complete text checks for content, converts both times to seconds and sends them
 * through CreateReportViewModel. Its result closes the screen and broadcasts a refresh event.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.EditTextBinding2;
import com.prirotix.guardian.data.http.request.CreateReportRequest;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.ui.dialog.DateTimePickerDialog;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.simple.eventbus.EventBus;

public class CreateMedicalReportActivity extends BaseTitleBarActivity {
    /**
     * Both displayed times use this minute-precision pattern, so parseTime and getPreviousDate can
     * read back what the views show.
     */
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd HH:mm");
    private DateTimePickerDialog datePicker;
    private EditTextBinding2 binding;
    private CreateReportViewModel viewModel;
    private String getCurrentDateTime(){
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        return dateFormat.format(date);
    }
    private String getYesterdayDateTime(){

        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DATE, -1);

        return dateFormat.format(yesterday.getTime());
    }
    /**
     * Returns milliseconds. An unparseable string yields 0, which the submit path then sends as 0
     * seconds.
     */
    private long parseTime(String time){

        try {
            Date date = dateFormat.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_report_create_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.add_medical_report);
        addRightText(getString(R.string.complete), false);

        binding = (EditTextBinding2) getBinding();
        setupViewModel();
    }

    private void finishWithRefresh(){
        // The Handler runs on the main looper, so the refresh event tagged
        // refresh_medical_report_list is posted half a second after finish() is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("","refresh_medical_report_list");
            }
        },500);
        finish();
    }
    public void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(CreateReportViewModel.class);
        // Any value set on reportResult closes the screen. Errors go to the view model's error
        // consumer, and the screen stays open.
        viewModel.reportResult.observe(this, httpResponse -> {
            finishWithRefresh();
        });


        binding.titleView.setText(getCurrentDateTime());
        String domineTime = getYesterdayDateTime();
        binding.hintView.setText(domineTime);

        binding.container.setOnClickListener(v -> showDatePicker());
    }

    @Override
    protected void onRightClick() {
        String reportText = binding.inputField.getText().toString();
        if (TextUtils.isEmpty(reportText)) {
            showToast(R.string.hint_care_report_content);
            return;
        }
        String dominateTime = binding.hintView.getText().toString();
        String checkTime = binding.titleView.getText().toString();

        // Both times are divided by 1000 because the request takes seconds.
        CreateReportRequest request = new CreateReportRequest(viewModel.getPupilId(),parseTime(dominateTime)/1000,parseTime(checkTime)/1000,reportText);
        logInfo("CreateReport", request.toString());
        viewModel.createReport(request);
    }

    private String getPreviousDate(String date){
        try {
            Date date1 = dateFormat.parse(date);
            // Subtracts a fixed 24 hours in milliseconds. Returns an empty string when the input
            // cannot be parsed.
            return dateFormat.format(date1.getTime() -24*3600*1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    private void showDatePicker() {
        // The dialog and its listener are created once and reused. Each opening starts from the
        // check time currently shown.
        if (datePicker == null) {
            datePicker = new DateTimePickerDialog(this);

            datePicker.setListener(value -> {
                long dateInput = parseTime(value);

                long currentTime = System.currentTimeMillis();
                // A time after now is refused with a toast, and neither field changes.
                if (dateInput  > currentTime){
                    showToast(R.string.no_after_today);
                    return;
                }

                binding.titleView.setText(value);
                binding.hintView.setText(getPreviousDate(value));
            });
        }
        datePicker.showDateTime(binding.titleView.getText().toString());
    }
}
