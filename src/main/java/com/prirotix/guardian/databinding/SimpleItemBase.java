/*
 * Gives item bindings an image, a name text and a price text as public final fields; subclasses
 * find these views in their layout and pass them to the constructor, which calls ViewDataBinding
 * before storing them.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An image with a name and a price.
 */
public abstract class SimpleItemBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    protected SimpleItemBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView nameText
            , TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
