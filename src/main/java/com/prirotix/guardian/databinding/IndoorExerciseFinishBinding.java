/*
 * Exposes the summary layout and six figure texts of a finished indoor workout as public final
 * fields, stored once by the constructor after ViewDataBinding takes the component, root and
 * observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Summary of one indoor workout.
 */
public abstract class IndoorExerciseFinishBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvCalories;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPace;

    @NonNull
    public final TextView tvSteps;

    @NonNull
    public final TextView tvTime;

    /**
     * The six TextView arguments follow the alphabetical order of their fields, from calories to
     * time, and since they share one type a swap between them still compiles.
     */
    protected IndoorExerciseFinishBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutContent
            , TextView tvCalories
            , TextView tvDistance
            , TextView tvDuration
            , TextView tvPace
            , TextView tvSteps
            , TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
        this.tvCalories = tvCalories;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvPace = tvPace;
        this.tvSteps = tvSteps;
        this.tvTime = tvTime;
    }
}
