/*
 * Abstract base that stores a label, an input field and a button passed in by a subclass
 * constructor, exposing them as final public fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of a form with one text, one input and a button.
 */
public abstract class EditButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final Button button;

    /**
     * The three views are stored exactly as passed, so a subclass must supply them in label,
     * input, button order.
     */
    protected EditButtonBinding(Object bindingComponent, View root, int localFieldCount,
            TextView textView,
            EditText editText,
            Button button) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.editText = editText;
        this.button = button;
    }
}
