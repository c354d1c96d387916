/*
 * Keeps a LinearLayout container and a title text view of one layout as final public fields, set
 * once by the protected constructor from views a subclass has resolved.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class LinearTextBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final android.widget.LinearLayout container;


    @NonNull
    public final TextView titleText;

    // endregion


    // region Constructor

    protected LinearTextBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView titleText
    ) {
        // Base-class setup with the root and the observable field count must come before the
        // fields are assigned.
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.titleText = titleText;
    }
// endregion
}
