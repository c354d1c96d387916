/*
 * Holds a container layout, a refresh layout and a list, passed in once by a concrete binding. The
 * container is a separate field from the list, so code can show or hide it apart from the list.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * A paged list with the view shown when it is empty.
 */
public abstract class RecyclerRefreshBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The container comes first, before the refresh layout and the list; subclasses must cast
     * their mapped slots in this order.
     */
    protected RecyclerRefreshBinding4(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , MyAppRefreshLayout refreshLayout
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
