/*
 * Base binding that stores the sleep week views a subclass supplies: a divider, five texts, the
 * SleepWeekHistogram, a LinearLayout container and a RecyclerView. It adds no binding logic, and
 * each field is final and set once in the constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.healthy.SleepWeekHistogram;

/**
 * Views of the sleep week: the week and year, the bar chart, the weekly average, the no-data hint,
 * the selected day's suggestion and the list of days.
 */
public abstract class SleepHistogramBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final SleepWeekHistogram sleepHistogram;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters are positional, and the ordinal text names do not follow their order. textFirst
     * and textThird come before the chart, textFourth and textFifth after it, and textSecond only
     * after the container. SleepWeekBinding fills these five from slots 2, 3, 5, 6 and 8.
     */
    protected SleepHistogramBinding(Object bindingComponent, View root, int localFieldCount, View divider, TextView textFirst, TextView textThird, SleepWeekHistogram sleepHistogram, TextView textFourth, TextView textFifth, LinearLayout linearContainer, TextView textSecond, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.textFirst = textFirst;
        this.textThird = textThird;
        this.sleepHistogram = sleepHistogram;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.linearContainer = linearContainer;
        this.textSecond = textSecond;
        this.recyclerView = recyclerView;
    }
}
