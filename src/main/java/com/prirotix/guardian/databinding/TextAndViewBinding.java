/*
 * Holds a text view and a plain View as final public fields, set once by a subclass constructor
 * after its views are mapped.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A text with a marker beside it.
 */
public abstract class TextAndViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * Typed as View, so any widget can fill this slot.
     */
    @NonNull
    public final View view;

    protected TextAndViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
            , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.view = view;
    }
}
