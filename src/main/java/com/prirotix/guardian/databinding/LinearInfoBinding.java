/*
 * Holds a LinearLayout and two TextViews as public final fields. A subclass sets them through the
 * protected constructor, after ViewDataBinding has taken the component, root and observed-field
 * count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two texts in a box.
 */
public abstract class LinearInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * titleText comes before valueText. Both are TextViews, so swapping them still compiles.
     */
    protected LinearInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TextView titleText
            , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
