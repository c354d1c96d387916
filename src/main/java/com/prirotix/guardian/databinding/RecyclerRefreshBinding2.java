/*
 * Stores a refresh layout and its RecyclerView as final fields, both passed in once by a concrete
 * subclass. Screen code can then reach the list and the pull-to-refresh control through typed
 * fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Views of the ECG record list: the refresh layout and its list.
 */
public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerRefreshBinding2(Object bindingComponent, View root, int localFieldCount
            , MyAppRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
