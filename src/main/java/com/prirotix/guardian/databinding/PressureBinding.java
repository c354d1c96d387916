/*
 * Holds the views of a landscape pressure chart as public final fields: a text, the
 * HorizontalPressureView and a YLabelView. A subclass maps them from its layout, and the
 * constructor stores each one and forwards the tracked-field count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.view.healthNew.HorizontalPressureView;
import com.fenlatra.view.healthNew.YLabelView;

/**
 * Views of the landscape blood-pressure chart: the no-data text, the chart and its y labels.
 */
public abstract class PressureBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final HorizontalPressureView pressureView;
    @NonNull
    public final YLabelView yLabelView;

    /**
     * Arguments come in the order text, chart, labels.
     */
    protected PressureBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , HorizontalPressureView pressureView
            , YLabelView yLabelView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.pressureView = pressureView;
        this.yLabelView = yLabelView;
    }
}
