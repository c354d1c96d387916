/*
 * Shows a bottom-anchored, full-width dialog with a wheel date picker and reports the chosen day
 * as a Date to a DateChosenListener. onCreate sets the layout and window, then dismissLoading
 * styles the wheel and makes the dismiss text call confirm. showDate shows the dialog and
 * preselects a date parsed from a yyyy-MM-dd string, falling back to the current date when the
 * string is empty or does not parse. Both showDate and wheel changes write selectedDate, which
 * confirm hands to the listener without closing the dialog.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.prirotix.guardian.R;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseDialog;

import com.fenlatra.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog extends BaseDialog implements WheelDatePicker.OnDateSelectedListener {

    WheelDatePicker datePicker;

    public DatePickerDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
    }

    /**
     * Pattern used only to parse the string given to showDate.
     */
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");

    /**
     * Must run after show(), because datePicker is looked up only once onCreate has run.
     */
    private void applyDate(@NonNull String inputStr){

        Date date;

        // TextUtils.isEmpty is true for null too, so null and empty input both open on the current
        // date.
        if (TextUtils.isEmpty(inputStr)) {
            date = new Date();
        } else {
            try {
                date = dateFormat.parse(inputStr);
            } catch (Exception e) {
                e.printStackTrace();
                date = new Date();
            }
        }

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Calendar.MONTH counts from 0, so the +1 turns January's 0 into 1 for the wheel.
        datePicker.setYearAndMonth(c.get(Calendar.YEAR),c.get(Calendar.MONTH) + 1);
        datePicker.setSelectedDay(c.get(Calendar.DAY_OF_MONTH));
        selectedDate = date;
    }

    public void showDate(String inputStr){
        this.show();
        applyDate(inputStr);
    }

    /**
     * Wires the dismiss text to confirm and styles the wheel; it needs the content view, so
     * onCreate calls it after setContentView.
     */
    protected void dismissLoading() {
        TextView dismiss = findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        datePicker = findViewById(R.id.wheel_picker);
        datePicker.setItemTextColor(0xFFCCCCCC);
        datePicker.setSelectedItemTextColor(0xFF666666);
        datePicker.setIndicator(true);
        datePicker.setIndicatorSize(ScreenUtils.dpToPx(getContext(),1.0f));
        datePicker.setIndicatorColor(0xFFE3E3E3);
        datePicker.setItemTextSize(ScreenUtils.dpToPx(getContext(),21));
        datePicker.setCurved(false);
        datePicker.setCyclic(false);
        datePicker.setVisibleItemCount(5);
        datePicker.setAtmospheric(true);
        datePicker.setOnDateSelectedListener(this);
    }

    private DateChosenListener listener;
    private Date selectedDate;

    /**
     * Does not dismiss the dialog, and with no listener set it does nothing.
     */
    public void confirm() {
        if (listener != null) {
            // If neither showDate nor onDateSelected set a date, the current moment is reported.
            selectedDate = selectedDate == null ? new Date() : selectedDate;
            listener.onDateChosen(selectedDate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_picker_dialog);

        Window dlgWin = this.getWindow();
        dlgWin.getDecorView().setPadding(0, 0, 0, 0);
        dlgWin.setLayout(getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        dlgWin.setGravity(Gravity.BOTTOM);

        dlgWin.setWindowAnimations(R.style.BottomAnimDialogStyle);

        dismissLoading();
    }

    @Override
    public void onDateSelected(WheelDatePicker picker, Date date) {
        this.selectedDate = date;
    }

    public void setListener(DateChosenListener listener) {
        this.listener = listener;
    }

    public interface DateChosenListener{
        void onDateChosen(Date selectedDate);
    }
}
