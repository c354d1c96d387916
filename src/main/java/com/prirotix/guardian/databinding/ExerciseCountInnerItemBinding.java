/*
 * Abstract base for a list row that stores an ImageView, a LinearLayout and four TextViews from a
 * subclass constructor, exposing them as final public fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One workout in the history.
 */
public abstract class ExerciseCountInnerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPace;

    /**
     * All six views are positional: the type image, the item layout, then the date, distance,
     * duration and pace text views; each is assigned once and never replaced.
     */
    protected ExerciseCountInnerItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivType
            , LinearLayout layoutItem
            , TextView tvDate
            , TextView tvDistance
            , TextView tvDuration
            , TextView tvPace) {
        super(bindingComponent, root, localFieldCount);
        this.ivType = ivType;
        this.layoutItem = layoutItem;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvPace = tvPace;
    }
}
