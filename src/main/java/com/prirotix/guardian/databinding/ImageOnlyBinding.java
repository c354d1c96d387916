/*
 * Wraps a layout whose one referenced view is an image, stored in a final field after the base
 * ViewDataBinding constructor runs.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public final ImageView image;

    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
