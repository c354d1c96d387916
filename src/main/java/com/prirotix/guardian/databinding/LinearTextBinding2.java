/*
 * Keeps a LinearLayout and its TextView as public final fields. A subclass sets them through the
 * protected constructor after ViewDataBinding is initialised.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-text cell.
 */
public abstract class LinearTextBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textView;

    /**
     * bindingComponent is an Object and is passed to ViewDataBinding as given.
     */
    protected LinearTextBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textView = textView;
    }
}
