/*
 * Holds three text views as final public fields. The constructor takes them in the order value,
 * subtitle, title and stores each one once.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A row of three texts: a label, a time and the message.
 */
public abstract class TextTripleBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    protected TextTripleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView valueText
            , TextView subtitleText
            , TextView titleText
    ) {
        // All three parameters are TextViews, so only their order decides which field each view
        // fills; nothing checks it.
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
