/*
 * Binds a layout whose root LinearLayout holds a MyAppRefreshLayout wrapping a RecyclerView, and
 * passes both to RefreshRecyclerBinding. The static id map tells mapBindings which slot each view
 * goes into, and the private constructor casts the slots and hands them on. The layout has no
 * variables or observed fields, so the dirty flag only tracks whether a rebind is pending.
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
import com.solvotec.view.refresh.MyAppRefreshLayout;

// databinding subclass : View DataBinding
public class RefreshListBinding extends RefreshRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {

        {
            /**
             * Included Layouts and Views
             */
            includedLayouts = null;

            /**
             * Views id map
             */
            viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.refreshLayout, 1);
            // The list goes to slot 2 and the refresh layout to slot 1; the constructor passes
            // slot 2 first, because RefreshRecyclerBinding takes the RecyclerView before the
            // refresh layout.
            viewIdMap.put(R.id.m_log_list, 2);
        }
    }

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending state; no view is changed.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty before a rebind is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (MyAppRefreshLayout) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, since localFieldCount is 0, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

}
