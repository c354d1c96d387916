/*
 * Holds a refresh layout and the RecyclerView it wraps for a device's reading list; a concrete
 * subclass maps both views from the layout and passes them once.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Views of an external device's reading list: a refresh layout around the list.
 */
public abstract class ExtDevListBinding extends ViewDataBinding {

    @NonNull
    public final MyAppRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The refresh layout comes first, then the list; the two types differ, so swapping them fails
     * to compile.
     */
    protected ExtDevListBinding(Object bindingComponent, View root, int localFieldCount, MyAppRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
