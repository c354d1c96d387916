/*
 * Exposes one TextView of a layout as a final field for a concrete binding to set.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * textView is taken from the second TextView argument.
     */
    protected TextBinding(Object bindingComponent, View root, int localFieldCount, TextView fillZero, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
