/*
 * Abstract holder for two text views: a subclass passes them after the root and local field count,
 * and the constructor stores them in primaryText and secondaryText in that order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A row of two texts.
 */
public abstract class PairTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    protected PairTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView primaryText
            , TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
