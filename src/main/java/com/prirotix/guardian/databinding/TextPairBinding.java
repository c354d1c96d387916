/*
 * Holds two text views of one layout as final public fields, set once by the protected constructor
 * from the views a subclass passes in.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class TextPairBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final TextView leftText;


    @NonNull
    public final TextView rightText;

    // endregion


    // region Constructor

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView subtitleText
    ) {
        // Base-class setup with the root and the observable field count runs first.
        super(bindingComponent, root, localFieldCount);

        // The parameter titleText is stored as leftText and subtitleText as rightText.
        this.leftText = titleText;
        this.rightText = subtitleText;
    }
// endregion
}
