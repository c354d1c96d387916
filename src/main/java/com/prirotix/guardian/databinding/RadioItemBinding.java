/*
 * Keeps a row's option label and its radio image as public final fields, set through the protected
 * constructor after the parent constructor has the local field count. The radio mark is an
 * ImageView rather than a RadioButton, so it has no checked state of its own.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class RadioItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView optionLabel;

    @NonNull
    public final ImageView optionRadio;

    protected RadioItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView optionLabel
            , ImageView optionRadio
    ) {
        super(bindingComponent, root, localFieldCount);
        this.optionLabel = optionLabel;
        this.optionRadio = optionRadio;
    }
}
