/*
 * Holds two TextViews of one layout as public fields that callers fill directly; it adds no
 * binding logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * A row with two texts.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * Stores both texts as given, first then second, without null checks.
     */
    protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textFirst
            , TextView textSecond) {
        super(bindingComponent, root, localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
