/*
 * Holds a RelativeLayout panel and three text views for a value, its unit and a label as final
 * public fields, set once by the protected constructor from views a subclass has resolved.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class RelativeTextTripleBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final android.widget.RelativeLayout panel;


    @NonNull
    public final TextView valueText;


    @NonNull
    public final TextView unitText;


    @NonNull
    public final TextView labelText;

    // endregion


    // region Constructor

    protected RelativeTextTripleBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout panel
            , TextView valueText
            , TextView unitText
            , TextView labelText
    ) {
        // The root view and observable field count go to the base class first, since Java requires
        // it before field assignment.
        super(bindingComponent, root, localFieldCount);

        // Each final field must be assigned exactly once here.
        this.panel = panel;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
    }
// endregion
}
