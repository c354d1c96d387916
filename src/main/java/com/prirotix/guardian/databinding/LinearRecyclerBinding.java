/*
 * Binds a layout whose LinearLayout root holds one RecyclerView: the id table gives recycle slot
 * 1, mapBindings fills a two-slot array, and the superclass receives the RecyclerView. No
 * variables are bound, so rebinding only sets and clears pendingFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prirotix.guardian.R;

public class LinearRecyclerBinding extends PlainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, so recycle takes slot 1.
        viewIdMap.put(R.id.recycle, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long pendingFlags = -1L;

    public LinearRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root slot and the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private LinearRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        // Schedules the library's rebind pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted because this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the pending flag.
            pendingFlags = 0;
        }
    }

}
