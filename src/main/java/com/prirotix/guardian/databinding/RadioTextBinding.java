/*
 * Keeps a row's label text and its RadioButton as public final fields, assigned through the
 * protected constructor after the parent constructor has the local field count; subclasses pass
 * the two views in that order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * A label with a radio button.
 */
public abstract class RadioTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RadioButton radioButton;

    protected RadioTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView labelText
            , RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.radioButton = radioButton;
    }
}
