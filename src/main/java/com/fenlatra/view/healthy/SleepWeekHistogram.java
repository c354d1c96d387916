/*
 * Turns a list of minutes-per-day entries into the value and label arrays that WeekBarChart draws,
 * and passes the chart's tap and swipe callbacks on to one SelectionChangeListener. setData never
 * preselects a bar, so the highlighted bar appears only after a tap. Every callback is dropped
 * while no listener is set.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * A week of sleep durations as bars; tapping a day or swiping to another week goes to the
 * listener.
 */
public class SleepWeekHistogram extends WeekBarChart {
    /**
     * Null until setOnSelectionChangeListener is called, and a later call replaces it.
     */
    private SelectionChangeListener listener;

    public interface SelectionChangeListener {
        void onDaySelected(int index);

        void onNextWeek();

        void onPrevWeek();
    }

    public static class BarData {
        public final String label;
        /** Minutes of sleep. */
        public final int sleepDuration;

        public BarData(String label, int sleepDuration) {
            this.label = label;
            this.sleepDuration = sleepDuration;
        }
    }

    public SleepWeekHistogram(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectionChangeListener(SelectionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the week's bars, or clears the chart for null.
     */
    public void setData(List<BarData> bars, boolean animate) {
        if (bars == null) {
            setBars(null, null, false, -1);
            return;
        }
        // Both arrays keep the list's order, so entry i becomes bar i and label i.
        float[] values = new float[bars.size()];
        String[] labels = new String[bars.size()];
        for (int i = 0; i < bars.size(); i++) {
            // The int minutes become floats. Only their ratio to the week's largest value sets a
            // bar's height.
            values[i] = bars.get(i).sleepDuration;
            labels[i] = bars.get(i).label;
        }
        // -1 leaves every bar unselected, and any earlier highlight is cleared as well.
        setBars(values, labels, animate, -1);
    }

    @Override
    void onBarSelected(int index) {
        if (listener != null) {
            listener.onDaySelected(index);
        }
    }

    @Override
    void onNextWeekAsked() {
        if (listener != null) {
            listener.onNextWeek();
        }
    }

    @Override
    void onPreviousWeekAsked() {
        if (listener != null) {
            listener.onPrevWeek();
        }
    }
}
