/*
 * Exposes the landscape breath chart's y-label view, horizontal line view and text view as final
 * fields. A subclass maps the inflated layout and passes the three views in that order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.view.healthNew.HorizontalHealthLineView;
import com.fenlatra.view.healthNew.YLabelView;

/**
 * Views of the landscape breath chart: y labels, the line and the no-data text.
 */
public abstract class HealthLineBinding extends ViewDataBinding {

    @NonNull
    public final YLabelView yLabelView;
    @NonNull
    public final HorizontalHealthLineView healthLineView;
    @NonNull
    public final TextView titleView;

    /**
     * Each view parameter has a distinct type, so passing them in the wrong order fails to compile
     * rather than wiring the wrong view.
     */
    protected HealthLineBinding(Object bindingComponent, View root, int localFieldCount
            , YLabelView yLabelView
            , HorizontalHealthLineView healthLineView
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.yLabelView = yLabelView;
        this.healthLineView = healthLineView;
        this.titleView = titleView;
    }
}
