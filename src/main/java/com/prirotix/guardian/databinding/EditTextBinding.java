/*
 * Abstract base storing an input, a submit button, a hint and a title from a subclass as final
 * public fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A text over an input with a submit button.
 */
public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional in the order input, button, hint, title; a subclass passing views
     * in another order would store them under the wrong names.
     */
    protected EditTextBinding(Object bindingComponent, View root, int localFieldCount
            , EditText inputText
            , Button submitButton
            , TextView hintText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.titleText = titleText;
    }
}
