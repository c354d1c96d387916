/*
 * Holds a single ImageView for a layout binding, passing the component, root and local field count
 * on to ViewDataBinding and keeping the image view in a public final field for callers to use
 * directly.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

// databinding abstract class : View DataBinding
public abstract class ImageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected ImageBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
