/*
 * Keeps a submit button and an input text field of one layout as final public fields, set exactly
 * once when a subclass passes in the views it resolved.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

// databinding abstract class : View DataBinding
public abstract class ButtonEditTextBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final Button submitButton;


    @NonNull
    public final EditText inputText;

    // endregion


    // region Constructor

    protected ButtonEditTextBinding(Object bindingComponent, View root, int localFieldCount
            , Button submitButton
            , EditText inputText
    ) {
        // Base-class setup must run first; the view fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;
        this.inputText = inputText;
    }
// endregion
}
