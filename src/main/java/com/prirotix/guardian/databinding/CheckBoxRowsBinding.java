/*
 * Base binding for a settings screen with one switch and three rows, each pairing a LinearLayout
 * with the TextView that shows its value: duration, start time and end time. A subclass casts the
 * seven views from its mapped array, and the argument order of the constructor fixes which view
 * lands in which field. The switch is typed as CompoundButton, so any checkable widget fits that
 * slot.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A switch and three rows, each a label and a value.
 */
public abstract class CheckBoxRowsBinding extends ViewDataBinding {
    @NonNull
    public final CompoundButton switchSedentary;
    @NonNull
    public final LinearLayout layoutDuration;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final LinearLayout layoutStartTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final LinearLayout layoutEndTime;
    @NonNull
    public final TextView tvEndTime;

    protected CheckBoxRowsBinding(Object bindingComponent, View root, int localFieldCount
            , CompoundButton switchSedentary
            , LinearLayout layoutDuration
            , TextView tvDuration
            , LinearLayout layoutStartTime
            , TextView tvStartTime
            , LinearLayout layoutEndTime
            , TextView tvEndTime) {
        super(bindingComponent, root, localFieldCount);
        this.switchSedentary = switchSedentary;
        this.layoutDuration = layoutDuration;
        this.tvDuration = tvDuration;
        this.layoutStartTime = layoutStartTime;
        this.tvStartTime = tvStartTime;
        this.layoutEndTime = layoutEndTime;
        this.tvEndTime = tvEndTime;
    }
}
