/*
 * Exposes a panel's root LinearLayout, its RecyclerView and a TextView as final public fields for
 * a subclass to set through the protected constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * Superclass setup runs first; the three views are then stored exactly as passed.
     */
    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
