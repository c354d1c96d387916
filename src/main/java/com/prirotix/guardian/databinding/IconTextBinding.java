/*
 * Holds the views of one indicator row as final public fields, five text views and one image view,
 * so callers reach them without looking up ids. A subclass maps the views from the inflated tree
 * and passes them to the constructor in the order indicator, minimum, maximum, mean, hint image
 * and reference range. The constructor stores each one after ViewDataBinding is set up.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One indicator row: name, minimum, maximum, mean, trend arrow and reference range.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView indicatorText;
    @NonNull
    public final TextView minimumText;
    @NonNull
    public final TextView maximumText;
    @NonNull
    public final TextView meanText;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final TextView referenceRangeText;

    protected IconTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView indicatorText
            , TextView minimumText
            , TextView maximumText
            , TextView meanText
            , ImageView hintImage
            , TextView referenceRangeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorText = indicatorText;
        this.minimumText = minimumText;
        this.maximumText = maximumText;
        this.meanText = meanText;
        this.hintImage = hintImage;
        this.referenceRangeText = referenceRangeText;
    }
}
