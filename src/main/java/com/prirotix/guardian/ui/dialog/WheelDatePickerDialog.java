/*
 * Date picker dialog on a scrolling wheel. The wheel reports each change to onDateSelected, which
 * stores it, and showWithDate seeds both the wheel and the stored date from a "yyyy-MM-dd" string.
 * The cancel hook checks the stored date against the current time. It then either shows an error
 * message or passes the date as "yyyy-MM-dd" to the listener and closes.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.prirotix.guardian.R;
import com.prirotix.guardian.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.fenlatra.util.ScreenUtils;

public class WheelDatePickerDialog extends com.fenlatra.base.ConfirmDialog implements WheelDatePicker.OnDateSelectedListener {


    /**
     * Only the first listener is kept; later calls do nothing while one is set.
     */
    public void setListener(@NonNull OnDateChosenListener listener) {
        if (listener3 == null) {
            listener3 = listener;
        }
    }

    public WheelDatePickerDialog(@NonNull Context context) {
        super(context);
    }

    WheelDatePicker datePicker;
    private Date selectedDate;
    private OnDateChosenListener listener3;
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");

    /**
     * show() comes first because onCreate, which finds the wheel, runs on the first show. Setting
     * the date before that would reach a null picker.
     */
    public void showWithDate(String dateString) {
        show();
        setDateFromString(dateString);
    }

    /**
     * An empty, null or unparseable string falls back to the current time. Calendar months start
     * at 0, hence the +1, so month index 2 becomes 3.
     */
    private void setDateFromString(@NonNull String dateString) {
        Date date = null;
        try {
            if (!TextUtils.isEmpty(dateString)) {
                date = dateFormat.parse(dateString);
            } else {
                date = new Date();
            }
        } catch (Exception e) {
            e.printStackTrace();
            date = new Date();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.setYearAndMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        datePicker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
        selectedDate = date;
    }

    @Override
    protected void dismissLoading() {
        dismiss();
    }

    @Override
    protected void onCancel() {
        // With nothing selected, the current time is used. A future date, or one further back than
        // the limit, shows an error and leaves the dialog open. Otherwise the formatted date goes
        // to the listener.
        selectedDate = selectedDate == null ? new Date() : selectedDate;
        if (selectedDate.getTime() > System.currentTimeMillis()) {
            showLoadingRes(R.string.entity_date_later_than_today);
        } else if (System.currentTimeMillis() - selectedDate.getTime() > 3784320000000L) {
            // more than 43800 days in the past
            showLoadingRes(R.string.entity_date_big_3_years);
        } else {
            if (listener3 != null) listener3.onDateChosen(dateFormat.format(selectedDate));
            dismiss();
        }
    }


    protected void initDatePicker() {
        setCanceledOnTouchOutside(false);
        setMessageRes(R.string.entity_choose_date);
        datePicker = findViewById(R.id.wheel_date_picker);
        datePicker.setItemTextColor(Color.LTGRAY);
        datePicker.setSelectedItemTextColor(0xff666666);
        datePicker.setIndicator(true);
        datePicker.setIndicatorSize(ScreenUtils.dpToPx(getContext(), 1.0F));
        datePicker.setIndicatorColor(0xff91c532);
        datePicker.setItemTextSize(ScreenUtils.dpToPx(getContext(), 21));
        datePicker.setCurved(false);
        datePicker.setCyclic(false);
        datePicker.setVisibleItemCount(3);
        datePicker.setAtmospheric(true);
        // The year wheel ends at the current year.
        datePicker.setYearEnd(Calendar.getInstance().get(Calendar.YEAR));
        // Sends wheel changes to onDateSelected, which keeps selectedDate current.
        datePicker.setOnDateSelectedListener(this);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.dialog_wheel_date_picker);
        // initDatePicker must follow setContentView, because it looks the wheel up in that layout.
        initDatePicker();
    }


    @Override
    public void onDateSelected(WheelDatePicker picker, Date date) {
        selectedDate = date;
    }

    public interface OnDateChosenListener {
        void onDateChosen(@NonNull String date);
    }
}
