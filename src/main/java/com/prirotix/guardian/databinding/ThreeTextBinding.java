/*
 * Holds an ImageView and three TextViews from one layout as final public fields, assigned once by
 * a subclass through the protected constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * The three TextViews map to first, second and third by parameter position, so a subclass must
     * pass them in that order.
     */
    protected ThreeTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
