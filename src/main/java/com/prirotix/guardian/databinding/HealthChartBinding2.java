/*
 * Gives typed access to a health chart layout made of a title label, a horizontal line chart view
 * and a matching Y-axis label view. A subclass supplies the three views, and this class keeps them
 * in final fields for callers.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.view.healthNew.HorizontalHealthLineView;
import com.fenlatra.view.healthNew.YLabelView;

public abstract class HealthChartBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HorizontalHealthLineView healthLineView;
    @NonNull
    public final YLabelView yLabelView;

    /**
     * The view arguments must come in this order: title, line view, Y-label view.
     */
    protected HealthChartBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , HorizontalHealthLineView healthLineView
        , YLabelView yLabelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.healthLineView = healthLineView;
        this.yLabelView = yLabelView;
    }
}
