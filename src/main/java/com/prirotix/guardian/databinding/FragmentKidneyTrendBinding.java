/*
 * Holds the views of a trend page: a single-check layout for range tabs, a content layout and an
 * empty view, and two parallel sections whose views are grouped by prefix. Each section has an
 * explain text, a prompt text, three trend mark images, a grade view and an indicator and result
 * layout; a kidney explain text sits outside both. A concrete subclass maps all twenty views from
 * the layout and passes them to the constructor once, so each field stays final.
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
 * The kidney trend page: the range tabs and two sections (life energy, chills and fever).
 */
public abstract class FragmentKidneyTrendBinding extends ViewDataBinding {
    @NonNull
    public final CustomSingleCheckLayout rangeCheckLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final TextView kidneyExplainButton;
    @NonNull
    public final TextView lifeEnergyExplainButton;
    @NonNull
    public final TextView lifeEnergyPromptText;
    /**
     * Trend marks are declared 2, 1, 0 rather than ascending; the constructor keeps that order, so
     * a subclass must pass the 2 mark before the 1 and 0 marks.
     */
    @NonNull
    public final ImageView lifeEnergyTrend2Mark;
    @NonNull
    public final ImageView lifeEnergyTrend1Mark;
    @NonNull
    public final ImageView lifeEnergyTrend0Mark;
    @NonNull
    public final ReportGradeView lifeEnergyGradeView;
    @NonNull
    public final LinearLayout lifeEnergyIndicatorLayout;
    @NonNull
    public final LinearLayout lifeEnergyResultLayout;
    /**
     * These eight fields mirror the life energy group above one for one in type and order.
     */
    @NonNull
    public final TextView chillsFeverExplainButton;
    @NonNull
    public final TextView chillsFeverPromptText;
    @NonNull
    public final ImageView chillsFeverTrend2Mark;
    @NonNull
    public final ImageView chillsFeverTrend1Mark;
    @NonNull
    public final ImageView chillsFeverTrend0Mark;
    @NonNull
    public final ReportGradeView chillsFeverGradeView;
    @NonNull
    public final LinearLayout chillsFeverIndicatorLayout;
    @NonNull
    public final LinearLayout chillsFeverResultLayout;

    /**
     * Twenty views follow the three leading arguments; the many same-typed neighbours, such as the
     * six trend ImageViews, mean a misordered argument still compiles and fills the wrong field.
     */
    protected FragmentKidneyTrendBinding(Object bindingComponent, View root, int localFieldCount
            , CustomSingleCheckLayout rangeCheckLayout
            , LinearLayout contentLayout
            , RelativeLayout emptyView
            , TextView kidneyExplainButton
            , TextView lifeEnergyExplainButton
            , TextView lifeEnergyPromptText
            , ImageView lifeEnergyTrend2Mark
            , ImageView lifeEnergyTrend1Mark
            , ImageView lifeEnergyTrend0Mark
            , ReportGradeView lifeEnergyGradeView
            , LinearLayout lifeEnergyIndicatorLayout
            , LinearLayout lifeEnergyResultLayout
            , TextView chillsFeverExplainButton
            , TextView chillsFeverPromptText
            , ImageView chillsFeverTrend2Mark
            , ImageView chillsFeverTrend1Mark
            , ImageView chillsFeverTrend0Mark
            , ReportGradeView chillsFeverGradeView
            , LinearLayout chillsFeverIndicatorLayout
            , LinearLayout chillsFeverResultLayout
    ) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.rangeCheckLayout = rangeCheckLayout;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.kidneyExplainButton = kidneyExplainButton;
        this.lifeEnergyExplainButton = lifeEnergyExplainButton;
        this.lifeEnergyPromptText = lifeEnergyPromptText;
        this.lifeEnergyTrend2Mark = lifeEnergyTrend2Mark;
        this.lifeEnergyTrend1Mark = lifeEnergyTrend1Mark;
        this.lifeEnergyTrend0Mark = lifeEnergyTrend0Mark;
        this.lifeEnergyGradeView = lifeEnergyGradeView;
        this.lifeEnergyIndicatorLayout = lifeEnergyIndicatorLayout;
        this.lifeEnergyResultLayout = lifeEnergyResultLayout;
        this.chillsFeverExplainButton = chillsFeverExplainButton;
        this.chillsFeverPromptText = chillsFeverPromptText;
        this.chillsFeverTrend2Mark = chillsFeverTrend2Mark;
        this.chillsFeverTrend1Mark = chillsFeverTrend1Mark;
        this.chillsFeverTrend0Mark = chillsFeverTrend0Mark;
        this.chillsFeverGradeView = chillsFeverGradeView;
        this.chillsFeverIndicatorLayout = chillsFeverIndicatorLayout;
        this.chillsFeverResultLayout = chillsFeverResultLayout;
    }
}
