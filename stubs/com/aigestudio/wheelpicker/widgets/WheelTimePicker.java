// Stand-in for WheelPicker's time picker (com.aigestudio.wheelpicker.widgets), which no registry
// here serves: hour and minute wheels; a settled wheel reports the time as "HH:mm".
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Locale;

public class WheelTimePicker extends WheelGroup {
    private OnDateSelectedListener listener;

    public WheelTimePicker(Context context) {
        this(context, null);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs, false, true);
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
        Calendar c = selected();
        if (listener != null) {
            listener.onDateSelected(this, String.format(Locale.US, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(WheelTimePicker picker, String time);
    }
}
