/*
 * Holds a pull-to-refresh layout, the list inside it and a button, passed in once by a concrete
 * binding subclass.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * A list under a pull-to-refresh layout, with a button below.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button button;

    /**
     * Order is refresh layout, list, button; these are three different types, so a subclass that
     * casts its slots in another order fails at construction rather than filling the wrong field.
     */
    protected RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount
            , MyAppRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , Button button) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }
}
