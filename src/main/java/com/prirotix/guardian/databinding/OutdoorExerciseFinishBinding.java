/*
 * Abstract holder for a workout summary. The constructor hands the root and local field count to
 * ViewDataBinding, then stores a content layout, the map SDK's MapView and five result texts for a
 * subclass to fill and a screen to write into.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

/**
 * Summary of one outdoor workout over the map of its track.
 */
public abstract class OutdoorExerciseFinishBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * The map SDK's MapView has its own lifecycle calls; holding it here does not forward
     * onResume, onPause or onDestroy to it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvCalories;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPace;

    @NonNull
    public final TextView tvTime;

    protected OutdoorExerciseFinishBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutContent
            , MapView mapView
            , TextView tvCalories
            , TextView tvDistance
            , TextView tvDuration
            , TextView tvPace
            , TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
        this.mapView = mapView;
        this.tvCalories = tvCalories;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvPace = tvPace;
        this.tvTime = tvTime;
    }
}
