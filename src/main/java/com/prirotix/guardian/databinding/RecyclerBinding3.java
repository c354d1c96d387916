/*
 * Keeps one RecyclerView as a final public field; RecyclerFrameBinding extends it and passes the
 * list it resolves.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigns the list after ViewDataBinding's own setup.
     */
    protected RecyclerBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
