/*
 * Keeps an image and three text views as public final fields, stored by the constructor in
 * argument order once ViewDataBinding has the component, root and observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An image over three lines of text.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * The three TextView arguments share one type, so callers must pass them as subtitle, title,
     * value, because a mix-up still compiles.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView subtitleText
            , TextView titleText
            , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
