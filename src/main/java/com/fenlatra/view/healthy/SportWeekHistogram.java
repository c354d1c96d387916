package com.fenlatra.view.healthy;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * A week of step counts as bars with one bar selected; tapping a day or swiping to another week
 * goes to the listener.
 */
public class SportWeekHistogram extends WeekBarChart {
    private OnSelectionChangeListener listener;

    public interface OnSelectionChangeListener {
        void onSelectionChanged(int selection);

        void onNextWeek();

        void onPreviousWeek();
    }

    public static class Bar {
        /** The day of the week, 1 (Sunday) to 7, as text. */
        public String label;
        public int value;

        public Bar(String label, int value) {
            this.label = label;
            this.value = value;
        }
    }

    public SportWeekHistogram(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the bars with the given one selected (-1 for none), or clears the chart for null.
     */
    public void setData(List<Bar> bars, boolean animate, int selected) {
        if (bars == null) {
            setBars(null, null, false, -1);
            return;
        }
        float[] values = new float[bars.size()];
        String[] labels = new String[bars.size()];
        for (int i = 0; i < bars.size(); i++) {
            values[i] = bars.get(i).value;
            labels[i] = bars.get(i).label;
        }
        setBars(values, labels, animate, selected);
    }

    @Override
    void onBarSelected(int index) {
        if (listener != null) {
            listener.onSelectionChanged(index);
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
            listener.onPreviousWeek();
        }
    }
}
