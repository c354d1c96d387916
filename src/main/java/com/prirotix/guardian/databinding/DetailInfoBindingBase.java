/*
 * Keeps final references to a LinearLayout and five text views, supplied once by a subclass
 * constructor in parameter order; there is no other state or behaviour.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The figures drawn under the map in a shared outdoor workout picture; layoutInfo is the root.
 */
public abstract class DetailInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutInfo;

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

    /**
     * layoutInfo comes first, then the five texts in alphabetical order of their names. Because
     * matching is by position, a subclass that passed them in another order would compile yet bind
     * the wrong views.
     */
    protected DetailInfoBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutInfo
            , TextView tvCalories
            , TextView tvDistance
            , TextView tvDuration
            , TextView tvPace
            , TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.layoutInfo = layoutInfo;
        this.tvCalories = tvCalories;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvPace = tvPace;
        this.tvTime = tvTime;
    }
}
