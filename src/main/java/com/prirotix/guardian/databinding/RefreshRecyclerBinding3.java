/*
 * Holds a RecyclerView and a SmartRefreshLayout as final public fields for a subclass to fill,
 * unlike the other list bindings here, which use MyAppRefreshLayout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A list in a refresh layout.
 */
public abstract class RefreshRecyclerBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The list comes first and the refresh layout second, and subclasses must pass them in this
     * order.
     */
    protected RefreshRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
