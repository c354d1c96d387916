/*
 * Holds a single RecyclerView as a final public field; RecyclerFrameListBinding extends it and
 * supplies the list from its mapped views.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The reference is kept as given, after the superclass constructor.
     */
    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
