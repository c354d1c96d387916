/*
 * Binds a layout with no views to expose. sViewsWithIds is null, so mapBindings returns a one-slot
 * array holding just the root. The constructor passes only the root and a zero local field count
 * to EmptyBinding2, then keeps the root as a LinearLayout. Its rebind cycle only moves dirtyFlags
 * from 1 back to 0.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds activity_contact_us; the screen reads none of its views.
 */
public class PanelPairBindingImpl extends EmptyBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PanelPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 leaves room only for the root; with no id map, views with ids stay unreachable
        // through this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PanelPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
