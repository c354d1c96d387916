/*
 * Keeps a layout's single ImageView as a final public field for a concrete binding subclass to
 * supply.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Stores the view after the superclass setup.
     */
    protected ImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
