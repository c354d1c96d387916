/*
 * Holds a title label flanked by a left and a right icon, taken from a subclass in that order.
 * They are kept in final fields after ViewDataBinding records the component, root and
 * observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView titleText;

    protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft
        , ImageView iconRight
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
    }
}
