// Stand-in for WheelPicker (com.aigestudio.wheelpicker, cn.aigestudio.wheelpicker:WheelPicker
// 1.1.x), which no registry here serves: the common part of the date and time pickers, a row of
// wheels with their unit labels.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class WheelGroup extends LinearLayout implements WheelPicker.OnItemSelectedListener {
    private final List<WheelPicker> wheels = new ArrayList<>();
    private WheelPicker year, month, day, hour, minute;
    private int yearStart = 1900;
    private int yearEnd = 2100;

    WheelGroup(Context context, AttributeSet attrs, boolean date, boolean time) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (date) {
            year = addWheel(numbers(yearStart, yearEnd), "年");
            month = addWheel(numbers(1, 12), "月");
            day = addWheel(numbers(1, 31), "日");
            Calendar now = Calendar.getInstance();
            setYearAndMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
            setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
        }
        if (time) {
            hour = addWheel(twoDigits(23), "时");
            minute = addWheel(twoDigits(59), "分");
        }
    }

    private WheelPicker addWheel(List<?> data, String unit) {
        WheelPicker wheel = new WheelPicker(getContext());
        wheel.setData(data);
        wheel.setOnItemSelectedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView label = new TextView(getContext());
        label.setText(unit);
        addView(label);
        wheels.add(wheel);
        return wheel;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private static List<String> twoDigits(int max) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= max; i++) list.add(i < 10 ? "0" + i : String.valueOf(i));
        return list;
    }

    protected void setYearAndMonth(int year, int month) {
        this.year.setSelectedItemPosition(year - yearStart);
        this.month.setSelectedItemPosition(month - 1);
        fitDays();
    }

    protected void setSelectedDay(int day) {
        this.day.setSelectedItemPosition(day - 1);
    }

    protected void setYearEnd(int end) {
        int selected = selectedYear();
        yearEnd = end;
        year.setData(numbers(yearStart, yearEnd));
        year.setSelectedItemPosition(Math.min(selected, yearEnd) - yearStart);
        fitDays();
    }

    protected void setSelectedHour(String hour) {
        this.hour.setSelectedItemPosition(this.hour.getData().indexOf(hour));
    }

    protected void setSelectedMinute(String minute) {
        this.minute.setSelectedItemPosition(this.minute.getData().indexOf(minute));
    }

    private int selectedYear() {
        return yearStart + year.getCurrentItemPosition();
    }

    /** The day wheel holds as many days as the selected month has. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectedYear(), month.getCurrentItemPosition(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day.getData().size() != days) day.setData(numbers(1, days));
    }

    /** The picked moment; fields without a wheel stay at their start. */
    protected Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        if (year != null) c.set(selectedYear(), month.getCurrentItemPosition(), day.getCurrentItemPosition() + 1);
        if (hour != null) {
            c.set(Calendar.HOUR_OF_DAY, hour.getCurrentItemPosition());
            c.set(Calendar.MINUTE, minute.getCurrentItemPosition());
        }
        return c;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == year || picker == month) fitDays();
        onSelected();
    }

    protected abstract void onSelected();

    public void setItemTextColor(int color) {
        for (WheelPicker wheel : wheels) wheel.setItemTextColor(color);
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelPicker wheel : wheels) wheel.setSelectedItemTextColor(color);
    }

    public void setIndicator(boolean hasIndicator) {
        for (WheelPicker wheel : wheels) wheel.setIndicator(hasIndicator);
    }

    public void setIndicatorSize(int size) {
        for (WheelPicker wheel : wheels) wheel.setIndicatorSize(size);
    }

    public void setIndicatorColor(int color) {
        for (WheelPicker wheel : wheels) wheel.setIndicatorColor(color);
    }

    public void setItemTextSize(int size) {
        for (WheelPicker wheel : wheels) wheel.setItemTextSize(size);
    }

    public void setCurved(boolean curved) {
        for (WheelPicker wheel : wheels) wheel.setCurved(curved);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelPicker wheel : wheels) wheel.setCyclic(cyclic);
    }

    public void setVisibleItemCount(int count) {
        for (WheelPicker wheel : wheels) wheel.setVisibleItemCount(count);
    }

    public void setAtmospheric(boolean atmospheric) {
        for (WheelPicker wheel : wheels) wheel.setAtmospheric(atmospheric);
    }
}
