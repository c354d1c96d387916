/*
 * Holds a button, an edit text and an image view of one layout as final public fields, set once
 * through the protected constructor; SmsCodeInputBinding fills them from its resolved view array.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

// databinding abstract class : View DataBinding
public abstract class ButtonEditImageBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final Button button;


    @NonNull
    public final EditText editText;


    @NonNull
    public final ImageView imageView;

    // endregion


    // region Constructor

    protected ButtonEditImageBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , EditText editText
            , ImageView imageView
    ) {
        // Java requires the base constructor to run before any field assignment, so the view
        // fields are set after it.
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
    }
// endregion
}
