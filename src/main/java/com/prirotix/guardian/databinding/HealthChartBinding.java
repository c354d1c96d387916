/*
 * Exposes the three views of a health chart layout, a title TextView, a HorizontalHealthLineView
 * and a YLabelView, as final fields set by a subclass constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.view.healthNew.HorizontalHealthLineView;
import com.fenlatra.view.healthNew.YLabelView;

public abstract class HealthChartBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final HorizontalHealthLineView lineView;
    @NonNull
    public final YLabelView yLabelView;

    /**
     * The views arrive already resolved by the subclass; this constructor forwards the binding
     * setup and keeps the references.
     */
    protected HealthChartBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, HorizontalHealthLineView lineView, YLabelView yLabelView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.lineView = lineView;
        this.yLabelView = yLabelView;
    }
}
