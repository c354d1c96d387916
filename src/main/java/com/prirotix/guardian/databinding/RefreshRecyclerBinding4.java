/*
 * Binds a SmartRefreshLayout and a RecyclerView under a root LinearLayout. mapBindings fills three
 * slots, and the private constructor passes the recycler and the refresh layout to
 * RefreshRecyclerBinding3 in that order. It then clears the root tag and marks the binding dirty.
 * dirtyFlags carries no variable state and only tracks whether a rebind has been requested since
 * executeBindings last ran.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshRecyclerBinding4 extends RefreshRecyclerBinding3 {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // refreshLayout maps to slot 1 and recycler to slot 2; the root stays in slot 0.
        viewIdMap.put(R.id.refreshLayout, 1);
        viewIdMap.put(R.id.recycler, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public RefreshRecyclerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, refresh layout and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private RefreshRecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler from slot 2 is passed before the refresh layout from slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]

                , (SmartRefreshLayout) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag stores the binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout needing a bind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while the bit set by invalidateAll is still in place.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override

    protected void executeBindings() {
        synchronized (this) {
            // The bind pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // No includes, so null.
        includedLayouts = null;
    }

}
