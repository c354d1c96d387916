/*
 * Keeps typed references to a button and a RecyclerView for one layout, set once by a subclass.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

/**
 * A list with a button under it.
 */
public abstract class RecyclerButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The button comes before the list; a subclass that reads views by array index must cast them
     * in this order, or the cast fails with a ClassCastException before this constructor runs.
     */
    protected RecyclerButtonBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
