/*
 * Stores the avatar ImageView and the name TextView as public final fields for callers, after
 * passing the component, root and observed-field count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A member cell: avatar over name.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount
            , ImageView iconImage
            , TextView labelText) {
        // localFieldCount sets how many observed-field slots ViewDataBinding keeps for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
