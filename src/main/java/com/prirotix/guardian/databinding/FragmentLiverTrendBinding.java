/*
 * Holds typed references to the views of the liver trend page, so callers reach them as fields
 * instead of looking them up by id. The abstract class only stores what a subclass constructor
 * passes in and adds no binding logic of its own. Every field is final, so the set of views is
 * fixed once construction ends.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.healthy.ReportGradeView;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;

/**
 * The liver trend page: the range tabs and one section with a prompt, trend marks, a chart, indicator rows and result rows.
 */
public abstract class FragmentLiverTrendBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final ReportGradeView gradeView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final CustomSingleCheckLayout rangeCheckLayout;
    @NonNull
    public final TextView promptText;
    /**
     * The three trend marks are separate views with no shared state here; any choice of which one
     * shows is made by the caller.
     */
    @NonNull
    public final ImageView trend0Mark;
    @NonNull
    public final ImageView trend1Mark;
    @NonNull
    public final ImageView trend2Mark;
    @NonNull
    public final TextView liverExplainButton;

    /**
     * Assigns each view argument to the field of the same name. localFieldCount goes straight to
     * ViewDataBinding, which sizes its tracking of observable fields from it.
     */
    protected FragmentLiverTrendBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout indicatorLayout
            , LinearLayout resultLayout
            , ReportGradeView gradeView
            , LinearLayout contentLayout
            , RelativeLayout emptyView
            , CustomSingleCheckLayout rangeCheckLayout
            , TextView promptText
            , ImageView trend0Mark
            , ImageView trend1Mark
            , ImageView trend2Mark
            , TextView liverExplainButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorLayout = indicatorLayout;
        this.resultLayout = resultLayout;
        this.gradeView = gradeView;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.rangeCheckLayout = rangeCheckLayout;
        this.promptText = promptText;
        this.trend0Mark = trend0Mark;
        this.trend1Mark = trend1Mark;
        this.trend2Mark = trend2Mark;
        this.liverExplainButton = liverExplainButton;
    }
}
