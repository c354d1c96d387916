/*
 * Holds a Button, an ImageView and a TextView as public final fields that a subclass sets once
 * from its mapped layout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of a result screen: a text, an image button beside it and a button.
 */
public abstract class ButtonImageBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the three views in the
     * order passed.
     */
    protected ButtonImageBinding(Object bindingComponent, View root, int localFieldCount,
            Button button,
            ImageView imageView,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }
}
