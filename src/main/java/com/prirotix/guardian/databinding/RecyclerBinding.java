/*
 * Gives a binding typed access to one RecyclerView, which a concrete subclass locates in the
 * inflated view tree and hands to the protected constructor to be stored once.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.v7.widget.RecyclerView;

// databinding abstract class : View DataBinding
public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
