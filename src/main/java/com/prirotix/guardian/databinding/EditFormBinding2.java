/*
 * Gives a form layout's button and two EditText inputs to callers as final public fields, which a
 * concrete binding fills through the protected constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public abstract class EditFormBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;

    /**
     * Assigned after the superclass call, so all three fields are set before any caller can reach
     * the binding.
     */
    protected EditFormBinding2(Object bindingComponent, View root, int localFieldCount, Button button, EditText firstEditText, EditText secondEditText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }
}
