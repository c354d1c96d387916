/*
 * Holds the views of a list screen as public fields: a total text, a view flipper, a button, a
 * refresh layout wrapping a RecyclerView, and an empty view. Callers fill and toggle these
 * themselves; the class has no binding logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * The report list: the total, the flipping latest users and the paged list.
 */
public abstract class ViewFlipperListBinding extends ViewDataBinding {
    /**
     * Text view shown above the flipper.
     */
    @NonNull
    public final TextView tvTcmTotal;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final Button btnTrendReport;
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed only as View, so any view type can stand in for the empty state.
     */
    @NonNull
    public final View emptyView;

    /**
     * The views are stored in parameter order, with no null checks; a subclass must pass them in
     * this exact order.
     */
    protected ViewFlipperListBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTcmTotal
            , ViewFlipper viewFlipper
            , Button btnTrendReport
            , MyAppRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTcmTotal = tvTcmTotal;
        this.viewFlipper = viewFlipper;
        this.btnTrendReport = btnTrendReport;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
