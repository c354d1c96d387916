/*
 * Holds a row's two image views and its label as final public fields. A subclass maps them from
 * the inflated tree and passes them in the order right icon, label, left icon, which the
 * constructor stores after ViewDataBinding is set up.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of a pupil cell with a delete icon.
 */
public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView leftIcon;

    protected IconRowBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView rightIcon,
            TextView labelView,
            ImageView leftIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rightIcon = rightIcon;
        this.labelView = labelView;
        this.leftIcon = leftIcon;
    }
}
