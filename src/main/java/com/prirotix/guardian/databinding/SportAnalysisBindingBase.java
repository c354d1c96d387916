/*
 * Base binding holding the fourteen members of the steps week screen: two header texts, two week
 * buttons, the SportWeekHistogram, a no-data LinearLayout, the SportDayCircleView, and six texts
 * for the day and week figures. The fourteenth, layoutEvaluation, is the binding of an included
 * layout rather than a view. Each field is final and set once by the protected constructor.
 * SportAnalysisBinding supplies the arguments from slots 1 to 14, in parameter order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.healthy.SportWeekHistogram;
import com.fenlatra.view.progressbar.SportDayCircleView;

/**
 * Views of the steps week: week paging, the bar chart, the selected day's ring and steps, the
 * week's totals and the day's evaluation.
 */
public abstract class SportAnalysisBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView tvWeekRange;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final Button btnPreviousWeek;

    @NonNull
    public final Button btnNextWeek;

    @NonNull
    public final SportWeekHistogram histogram;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final SportDayCircleView progressSteps;

    @NonNull
    public final TextView tvDaySteps;

    @NonNull
    public final TextView tvMoveGoal;

    @NonNull
    public final TextView tvSteps;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvCalorie;

    /**
     * Holds a child binding, not a view. SportAnalysisBinding registers it with
     * setContainedBinding and forwards invalidation, pending checks and execution to it.
     */
    @NonNull
    public final ExpandableTextBinding3 layoutEvaluation;

    /**
     * The six TextViews before layoutEvaluation share a type, so a swapped argument still compiles
     * and shows a figure in the wrong text.
     */
    protected SportAnalysisBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvWeekRange, TextView tvYear, Button btnPreviousWeek, Button btnNextWeek, SportWeekHistogram histogram, LinearLayout layoutNoData, SportDayCircleView progressSteps, TextView tvDaySteps, TextView tvMoveGoal, TextView tvSteps, TextView tvDistance, TextView tvDuration, TextView tvCalorie, ExpandableTextBinding3 layoutEvaluation) {
        super(bindingComponent, root, localFieldCount);
        this.tvWeekRange = tvWeekRange;
        this.tvYear = tvYear;
        this.btnPreviousWeek = btnPreviousWeek;
        this.btnNextWeek = btnNextWeek;
        this.histogram = histogram;
        this.layoutNoData = layoutNoData;
        this.progressSteps = progressSteps;
        this.tvDaySteps = tvDaySteps;
        this.tvMoveGoal = tvMoveGoal;
        this.tvSteps = tvSteps;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvCalorie = tvCalorie;
        this.layoutEvaluation = layoutEvaluation;
    }
}
