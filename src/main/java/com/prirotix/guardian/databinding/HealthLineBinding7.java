/*
 * Exposes the landscape temperature chart's y-label view, horizontal line view and text view as
 * final fields, stored in the order a subclass passes them.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.view.healthNew.HorizontalHealthLineView;
import com.fenlatra.view.healthNew.YLabelView;

/**
 * Views of the landscape temperature chart: y labels, the line and the no-data text.
 */
public abstract class HealthLineBinding7 extends ViewDataBinding {

    @NonNull
    public final YLabelView yLabel;
    @NonNull
    public final HorizontalHealthLineView healthLine;
    @NonNull
    public final TextView titleText;

    /**
     * Each view keeps the field named after its parameter; the three types differ, so the order
     * can't be mixed up silently.
     */
    protected HealthLineBinding7(Object bindingComponent, View root, int localFieldCount
            , YLabelView yLabel
            , HorizontalHealthLineView healthLine
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.yLabel = yLabel;
        this.healthLine = healthLine;
        this.titleText = titleText;
    }
}
