/*
 * Holds a LinearLayout container, an action button and a title text view of one layout as final
 * public fields, assigned once by the protected constructor when a subclass passes in its resolved
 * views. Callers use these fields directly instead of looking views up.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class LinearButtonTextBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final android.widget.LinearLayout container;


    @NonNull
    public final Button actionButton;


    @NonNull
    public final TextView titleText;

    // endregion


    // region Constructor

    protected LinearButtonTextBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , Button actionButton
            , TextView titleText
            , TextView startingText
            , FrameLayout footerLayout
    ) {
        // The base class is set up first with the root view and the count of observable fields.
        super(bindingComponent, root, localFieldCount);

        // Each final field is assigned exactly once here.
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
// endregion
}
