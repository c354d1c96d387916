/*
 * Holds references to a label and two lists, each inside its own LinearLayout, passed in once by a
 * concrete binding. The layouts are kept next to their lists, so code can change the visibility of
 * a whole block rather than only the list.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two lists side by side, with a label shown when there is nothing.
 */
public abstract class RecyclerPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final RecyclerView secondList;

    /**
     * Order is label, first layout, first list, second layout, second list; each layout directly
     * precedes its own list, and subclasses must cast their array slots in this same order.
     */
    protected RecyclerPairBinding(Object bindingComponent, View root, int localFieldCount
            , TextView label
            , LinearLayout firstLayout
            , RecyclerView firstList
            , LinearLayout secondLayout
            , RecyclerView secondList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.firstLayout = firstLayout;
        this.firstList = firstList;
        this.secondLayout = secondLayout;
        this.secondList = secondList;
    }
}
