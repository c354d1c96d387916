/*
 * Holds the five texts of one reading (date, time, systolic, diastolic and pulse) as public final
 * fields. A subclass maps them from its layout, and the constructor stores them in that order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of one blood pressure meter reading.
 */
public abstract class PressureItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView systolicText;

    @NonNull
    public final TextView diastolicText;

    @NonNull
    public final TextView pulseText;

    /**
     * All five are TextView, so a subclass that swaps systolic and diastolic still compiles and
     * shows the values in each other's places.
     */
    protected PressureItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView timeText, TextView systolicText, TextView diastolicText, TextView pulseText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
        this.systolicText = systolicText;
        this.diastolicText = diastolicText;
        this.pulseText = pulseText;
    }
}
