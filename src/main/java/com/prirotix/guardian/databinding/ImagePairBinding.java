/*
 * Keeps two icons and two texts of a layout as public final fields, set once by the constructor
 * after ViewDataBinding takes the component, root and observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Both pairs share a type, so swapped arguments still compile; keep the order left, right,
     * primary, secondary.
     */
    protected ImagePairBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , TextView primaryText
            , TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
