/*
 * Gives typed access to a header container and the two texts inside it, supplied by a subclass
 * such as HeaderTextBindingImpl; nothing here sets their content.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A block of two texts under the title bar.
 */
public abstract class HeaderTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * Stores the three views in argument order after ViewDataBinding takes the root. Passing
     * primaryText and secondaryText swapped would compile and bind them reversed.
     */
    protected HeaderTextBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout headerLayout
            , TextView primaryText
            , TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
