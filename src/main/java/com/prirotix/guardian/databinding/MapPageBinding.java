/*
 * Exposes thirteen views of one layout as final public fields, which a subclass constructor finds
 * by id and sets once. The base class receives only the binding component, the root and
 * localFieldCount, so these fields are the only way this type reaches the views.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

/**
 * Outdoor workout: the running figures, and the map with the pause, resume and finish buttons.
 */
public abstract class MapPageBinding extends ViewDataBinding {

    /**
     * The four buttons share one type, so only their parameter positions decide which found view
     * lands in which field.
     */
    @NonNull
    public final Button btnFinish;

    @NonNull
    public final Button btnPause;

    @NonNull
    public final Button btnResume;

    @NonNull
    public final Button btnSwitchPause;

    @NonNull
    public final ImageView ivGpsSignal;

    /**
     * The three LinearLayouts likewise depend on position: layoutPause first, then
     * layoutPausedActions, then layoutRunning.
     */
    @NonNull
    public final LinearLayout layoutPause;

    @NonNull
    public final LinearLayout layoutPausedActions;

    @NonNull
    public final LinearLayout layoutRunning;

    @NonNull
    public final MapView mapView;

    /**
     * The four TextViews follow the same rule, in the order tvCalorie, tvDistance, tvDuration,
     * tvPace.
     */
    @NonNull
    public final TextView tvCalorie;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPace;

    /**
     * A subclass that reorders same-typed arguments still compiles; for example, swapping btnPause
     * and btnResume would bind each field to the other's view.
     */
    protected MapPageBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnFinish
            , Button btnPause
            , Button btnResume
            , Button btnSwitchPause
            , ImageView ivGpsSignal
            , LinearLayout layoutPause
            , LinearLayout layoutPausedActions
            , LinearLayout layoutRunning
            , MapView mapView
            , TextView tvCalorie
            , TextView tvDistance
            , TextView tvDuration
            , TextView tvPace) {
        super(bindingComponent, root, localFieldCount);
        this.btnFinish = btnFinish;
        this.btnPause = btnPause;
        this.btnResume = btnResume;
        this.btnSwitchPause = btnSwitchPause;
        this.ivGpsSignal = ivGpsSignal;
        this.layoutPause = layoutPause;
        this.layoutPausedActions = layoutPausedActions;
        this.layoutRunning = layoutRunning;
        this.mapView = mapView;
        this.tvCalorie = tvCalorie;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvPace = tvPace;
    }
}
