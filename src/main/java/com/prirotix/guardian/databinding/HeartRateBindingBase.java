/*
 * Holds the three views of the scatter plot layout as final public fields, so screens reach them
 * without looking up ids. A subclass maps the views from the inflated tree and passes them to the
 * constructor, which forwards the component, root and observable field count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.view.healthNew.HeartScaterPlotView;

/**
 * Views of the heart-rate scatter plot: the day, the plot and the no-data text.
 */
public abstract class HeartRateBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final HeartScaterPlotView scatterView;
    @NonNull
    public final TextView emptyView;

    protected HeartRateBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView dateText
            , HeartScaterPlotView scatterView
            , TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.scatterView = scatterView;
        this.emptyView = emptyView;
    }
}
