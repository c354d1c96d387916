/*
 * Holds two text views as final public fields, set by a subclass after the view tree is mapped; it
 * adds no state to the binding cycle.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class TextPairBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    protected TextPairBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView textFirst
            , TextView textSecond
    ) {
        // The watched-field count goes straight to the base class; both views are stored once.
        super(bindingComponent, root, localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
