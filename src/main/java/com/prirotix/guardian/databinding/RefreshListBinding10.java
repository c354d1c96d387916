/*
 * Keeps a MyAppRefreshLayout and its RecyclerView as final fields. RefreshListBinding11 in this
 * package fills them from slots 1 and 2 of its mapped view array.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * A list in a pull-to-refresh layout.
 */
public abstract class RefreshListBinding10 extends ViewDataBinding {
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected RefreshListBinding10(Object bindingComponent, View root, int localFieldCount
            , MyAppRefreshLayout refreshLayout
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
