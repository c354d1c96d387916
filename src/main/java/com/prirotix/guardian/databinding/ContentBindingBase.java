/*
 * Keeps final references to the eight views of one month section, passed in once by a subclass
 * constructor in parameter order. The views are four text fields, an arrow image, two layouts and
 * a RecyclerView. There is no data, state or behaviour beyond these references.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One month of the workout history: a header with the month and its sums, over the folding list of its workouts.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout layoutDetail;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvSumDistance;

    @NonNull
    public final TextView tvSumHeat;

    @NonNull
    public final TextView tvSumTime;

    /**
     * Parameter order is the contract with subclasses because arguments are matched by position.
     * Two TextViews swapped in a call, such as tvSumHeat and tvSumTime, would compile and leave
     * each field pointing at the other's view.
     */
    protected ContentBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ivArrow
            , LinearLayout layoutDetail
            , RelativeLayout layoutHeader
            , RecyclerView recyclerView
            , TextView tvMonth
            , TextView tvSumDistance
            , TextView tvSumHeat
            , TextView tvSumTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.layoutDetail = layoutDetail;
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
        this.tvMonth = tvMonth;
        this.tvSumDistance = tvSumDistance;
        this.tvSumHeat = tvSumHeat;
        this.tvSumTime = tvSumTime;
    }
}
