/*
 * Holds the views of the heart-rate history layout as final public fields, plus the binding of an
 * included layout in evaluation. A subclass maps the views from the inflated tree and passes them
 * in. The constructor stores them and registers evaluation as contained, so the nested binding is
 * tied to this one.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatra.view.healthy.HeartLineChart;

/**
 * Views of the heart-rate history: the latest reading, the day switcher, the chart and the
 * included evaluation.
 */
public abstract class HeartRateHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView heartRateText;
    @NonNull
    public final TextView measureTimeText;
    @NonNull
    public final Button previousDayButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final Button nextDayButton;
    @NonNull
    public final HeartLineChart heartChart;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ExpandableTextBinding evaluation;

    protected HeartRateHistoryBinding(Object bindingComponent, View root, int localFieldCount
            , TextView heartRateText
            , TextView measureTimeText
            , Button previousDayButton
            , TextView dateText
            , Button nextDayButton
            , HeartLineChart heartChart
            , TextView emptyView
            , ExpandableTextBinding evaluation) {
        super(bindingComponent, root, localFieldCount);
        this.heartRateText = heartRateText;
        this.measureTimeText = measureTimeText;
        this.previousDayButton = previousDayButton;
        this.dateText = dateText;
        this.nextDayButton = nextDayButton;
        this.heartChart = heartChart;
        this.emptyView = emptyView;
        this.evaluation = evaluation;
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding; it runs after the field is assigned, since it reads this.evaluation.
        setContainedBinding(this.evaluation);
    }
}
