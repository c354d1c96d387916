/*
 * Exposes a confirm button and a cancel button as final fields; ButtonBarBinding supplies them
 * from slots 1 and 2 of its inflated layout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

// databinding abstract class : View DataBinding
public abstract class ButtonPairBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final Button confirmButton;


    @NonNull
    public final Button cancelButton;

    // endregion


    // region Constructor

    protected ButtonPairBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton
            , Button cancelButton
    ) {
        // A localFieldCount of 0, as ButtonBarBinding passes, means no observable fields are
        // tracked.
        super(bindingComponent, root, localFieldCount);

        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
// endregion
}
