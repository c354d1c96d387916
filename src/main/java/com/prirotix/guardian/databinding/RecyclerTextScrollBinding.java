/*
 * Concrete binding for a layout under a NestedScrollView root: container1, container2 and recycle
 * take slots 1 to 3, and the superclass receives the RecyclerView first and then the two
 * containers as TextViews. Rebinding carries no data and only toggles pendingFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.R;

public class RecyclerTextScrollBinding extends RecyclerTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container1, 1);
        viewIdMap.put(R.id.container2, 2);
        viewIdMap.put(R.id.recycle, 3);
    }

    @NonNull
    private final NestedScrollView scrollRoot;

    private long pendingFlags = -1L;

    public RecyclerTextScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private RecyclerTextScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass, not the slots: bindings[3], the recycle view, goes first,
        // then bindings[1] and bindings[2], which must be TextViews or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clears the root's layout tag after mapBindings has found it.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single pending state; any non-zero value counts.
            pendingFlags = 1L;
        }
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so the pass just clears the flag.
        synchronized(this) {
            pendingFlags = 0;
        }
    }

}
