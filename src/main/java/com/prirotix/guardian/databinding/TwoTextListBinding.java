/*
 * Holds two TextViews and a RecyclerView of one layout as public fields; callers fill the texts
 * and attach an adapter themselves.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Two texts above a list.
 */
public abstract class TwoTextListBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final RecyclerView listView;

    /**
     * Stores the views in the order first text, second text, list, without null checks.
     */
    protected TwoTextListBinding(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
            , RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.listView = listView;
    }
}
