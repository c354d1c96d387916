/*
 * Holds an ImageView and three TextViews of one layout as public fields; it adds no binding logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row with an avatar and three texts.
 */
public abstract class TripleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;

    /**
     * The parameter order is icon, labelThree, labelOne, labelTwo, not numeric. A subclass passing
     * the texts in 1-2-3 order would put each one in the wrong field.
     */
    protected TripleTextBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView labelThree
            , TextView labelOne
            , TextView labelTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.labelThree = labelThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
