/*
 * Abstract base exposing two EditText inputs and a submit button as final public fields, filled
 * once by a subclass constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Binding of a two-field form with a submit button.
 */
public abstract class EditFormBinding6 extends ViewDataBinding {
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final Button submitButton;

    /**
     * Arguments map to fields by position, so a subclass passing the inputs in swapped order would
     * swap inputOne and inputTwo.
     */
    protected EditFormBinding6(Object bindingComponent, View root, int localFieldCount,
            EditText inputOne,
            EditText inputTwo,
            Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.submitButton = submitButton;
    }
}
