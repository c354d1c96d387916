/*
 * Holds a LinearLayout, a RecyclerView and a MyAppRefreshLayout as public final fields. The
 * protected constructor passes its first three arguments to ViewDataBinding, then stores the views
 * in order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * A list in a refresh layout, in a vertical layout.
 */
public abstract class LinearRefreshBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyAppRefreshLayout refreshLayout;

    /**
     * The three views have distinct types, so the arguments only type-check in this exact order.
     */
    protected LinearRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayout
            , RecyclerView recyclerView
            , MyAppRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
