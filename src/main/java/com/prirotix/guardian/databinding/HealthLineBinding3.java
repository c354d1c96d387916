/*
 * Exposes the landscape heart-rate and oxygen charts' y-label view, horizontal line view and text
 * view as final fields. A subclass maps the inflated layout and passes the three views in that
 * order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.view.healthNew.HorizontalHealthLineView;
import com.fenlatra.view.healthNew.YLabelView;

/**
 * Views of the landscape heart-rate and oxygen charts: y labels, the line and the no-data text.
 */
public abstract class HealthLineBinding3 extends ViewDataBinding {

    @NonNull
    public final YLabelView yLabelView;
    @NonNull
    public final HorizontalHealthLineView horizontalLineView;
    @NonNull
    public final TextView textView;

    /**
     * The three view parameters have distinct types, so an out-of-order call doesn't compile.
     */
    protected HealthLineBinding3(Object bindingComponent, View root, int localFieldCount
            , YLabelView yLabelView
            , HorizontalHealthLineView horizontalLineView
            , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.yLabelView = yLabelView;
        this.horizontalLineView = horizontalLineView;
        this.textView = textView;
    }
}
