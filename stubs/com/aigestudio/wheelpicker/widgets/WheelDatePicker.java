// Stand-in for WheelPicker's date picker (com.aigestudio.wheelpicker.widgets), which no registry
// here serves: year, month and day wheels; a settled wheel reports the date at midnight.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Date;

public class WheelDatePicker extends WheelGroup {
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs, true, false);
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

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelected() {
        if (listener != null) listener.onDateSelected(this, selected().getTime());
    }

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }
}
