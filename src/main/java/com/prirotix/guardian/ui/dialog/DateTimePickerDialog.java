/*
 * Shows a bottom-anchored wheel picker for date and time and reports the choice, formatted as
 * yyyy-MM-dd HH:mm, to a DateTimeChosenListener. onCreate sets the layout and window, then
 * dismissLoading styles the wheel, caps the years at the current one and routes the dismiss text
 * to confirm. showDateTime opens the dialog and preselects a parsed time, or the current time when
 * the string is empty or unparsable. Wheel changes and applyDateTime both write selectedDate, and
 * confirm checks it against the clock before either showing an error and staying open or notifying
 * the listener and dismissing.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelDateAndTimePicker;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseDialog;

import com.fenlatra.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimePickerDialog extends BaseDialog implements WheelDateAndTimePicker.OnDateSelectedListener {

    WheelDateAndTimePicker dateTimePicker;

    public DateTimePickerDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
    }

    /**
     * Parses the input of applyDateTime and formats the value passed to the listener, so both
     * sides share one pattern.
     */
    private SimpleDateFormat dateTimeFormat = DateUtil.newDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Must run after the dialog is shown, since dateTimePicker is found in dismissLoading.
     */
    public void applyDateTime(@NonNull String inputStr){
        Date date;

        try {
            // A null or empty string takes the current time; a parse failure is logged and takes
            // it as well.
            date = TextUtils.isEmpty(inputStr) ? new Date() : dateTimeFormat.parse(inputStr);
        }catch(Exception e){
            e.printStackTrace();
            date = new Date();
        }

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // selectedDate gets the value before the wheels move, so confirm reports it even if the
        // user never scrolls.
        selectedDate = date;


        // Calendar.MONTH is zero-based, hence the +1.
        dateTimePicker.setYearAndMonth(c.get(Calendar.YEAR),c.get(Calendar.MONTH) + 1);
        dateTimePicker.setSelectedDay(c.get(Calendar.DAY_OF_MONTH));

        int h = c.get(Calendar.HOUR_OF_DAY);
        // Hours and minutes are padded to two digits before reaching the wheel's string setters,
        // so 7 becomes "07" while 14 stays "14".
        final String hour = h<=9 ? "0"+h : String.valueOf(h);

        int mm = c.get(Calendar.MINUTE);
        final String minute = mm<=9 ? "0"+ mm : String.valueOf(mm);

        LogUtil.logInfo("date","hour: " + hour + ";minute:" + minute);

        // Hour and minute are set 50 ms later through a Handler on the calling thread's looper,
        // after year, month and day have already been applied.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dateTimePicker.setSelectedHour(hour);
                dateTimePicker.setSelectedMinute(minute);
            }
        },50);
    }

    public void showDateTime(String inputStr){
        this.show();
        applyDateTime(inputStr);
    }

    protected void dismissLoading() {
        TextView dismiss = findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        dateTimePicker = findViewById(R.id.wheel_picker);
        dateTimePicker.setItemTextColor(0xFFCCCCCC);
        dateTimePicker.setSelectedItemTextColor(0xFF666666);
        dateTimePicker.setIndicator(true);
        dateTimePicker.setIndicatorSize(ScreenUtils.dpToPx(getContext(),1.0f));
        dateTimePicker.setIndicatorColor(0xFFE3E3E3);
        dateTimePicker.setItemTextSize(ScreenUtils.dpToPx(getContext(),21));
        dateTimePicker.setCurved(false);
        dateTimePicker.setCyclic(false);
        dateTimePicker.setVisibleItemCount(5);
        dateTimePicker.setAtmospheric(true);
        // The last selectable year is the current year at the moment the dialog is created.
        dateTimePicker.setYearEnd(Calendar.getInstance().get(Calendar.YEAR));
        dateTimePicker.setOnDateSelectedListener(this);
    }

    private DateTimeChosenListener listener;
    private Date selectedDate;

    /**
     * With no listener the tap does nothing, not even the future-time check.
     */
    public void confirm() {

        if (listener != null) {
            selectedDate = selectedDate == null ? new Date() : selectedDate;

            // a time in the future is rejected
            if (selectedDate.getTime() > System.currentTimeMillis()) {
                // The dialog stays open here so the user can pick again.
                showLoadingRes(R.string.wrong_time);
            }else {
                if (listener!=null){
                    listener.onDateTimeChosen(dateTimeFormat.format(selectedDate));
                }
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_time_picker_dialog);

        Window dlgWin = this.getWindow();
        dlgWin.getDecorView().setPadding(0, 0, 0, 0);
        dlgWin.setLayout(getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        dlgWin.setGravity(Gravity.BOTTOM);

        dlgWin.setWindowAnimations(R.style.BottomAnimDialogStyle);

        dismissLoading();
    }

    @Override
    public void onDateSelected(WheelDateAndTimePicker picker, Date date) {
        this.selectedDate = date;
    }

    public void setListener(DateTimeChosenListener listener) {
        this.listener = listener;
    }

    public interface DateTimeChosenListener{
        void onDateTimeChosen(String selectedDateTime);
    }
}
