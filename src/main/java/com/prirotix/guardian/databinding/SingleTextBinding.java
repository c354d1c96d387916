/*
 * Base binding that exposes one TextView, set once by the subclass constructor, alongside the root
 * and the observable-field count handed to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A row with one text.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
