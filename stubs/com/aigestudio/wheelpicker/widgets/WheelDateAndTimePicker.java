// Stand-in for WheelPicker's date-and-time picker (com.aigestudio.wheelpicker.widgets), which no
// registry here serves: year, month, day, hour and minute wheels; a settled wheel reports the
// moment.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Date;

public class WheelDateAndTimePicker extends WheelGroup {
    private OnDateSelectedListener listener;

    public WheelDateAndTimePicker(Context context) {
        this(context, null);
    }

    public WheelDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs, true, true);
    }

    @Override
    public void setYearAndMonth(int year, int month) {
        super.setYearAndMonth(year, month);
    }

    @Override
    public void setSelectedDay(int day) {
        super.setSelectedDay(day);
    }

    @Override
    public void setYearEnd(int end) {
        super.setYearEnd(end);
    }

    @Override
    public void setSelectedHour(String hour) {
        super.setSelectedHour(hour);
    }

    @Override
    public void setSelectedMinute(String minute) {
        super.setSelectedMinute(minute);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelected() {
        if (listener != null) listener.onDateSelected(this, selected().getTime());
    }

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDateAndTimePicker picker, Date date);
    }
}
