/*
 * Gives typed access to a refreshable list screen: left and right header labels, a RecyclerView
 * inside a pull-to-refresh layout, and a label for the empty case. A subclass passes the views in,
 * and this class only stores them after the base constructor runs.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvotec.view.refresh.MyAppRefreshLayout;

public abstract class ListRefreshBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Three parameters are TextView, so their order (left, right, empty) alone decides which label
     * each field holds.
     */
    protected ListRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftText
        , TextView rightText
        , RecyclerView recyclerView
        , MyAppRefreshLayout refreshLayout
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
