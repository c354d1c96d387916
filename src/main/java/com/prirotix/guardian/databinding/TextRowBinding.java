/*
 * Holds three text views as final public fields. The constructor takes them in the order value,
 * detail, title and stores each one once.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A row of three texts: a name, a time and the message.
 */
public abstract class TextRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    protected TextRowBinding(Object bindingComponent, View root, int localFieldCount
            , TextView valueText
            , TextView detailText
            , TextView titleText
    ) {
        // Subclasses must pass the views in this parameter order, because all three share one type
        // and a swap would go unnoticed.
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
        this.detailText = detailText;
        this.titleText = titleText;
    }
}
