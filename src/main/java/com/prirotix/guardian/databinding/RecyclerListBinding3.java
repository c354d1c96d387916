/*
 * Binds a LinearLayout root with one list and no variables. Views are gathered by mapBindings into
 * a two-slot array, the list goes to RecyclerListBindingBase, and the root is kept here. A single
 * dirty-flag field, guarded by the object's lock, tracks whether a rebind is pending.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.prirotix.guardian.R;

/**
 * Binds activity_watch_alarm_list: the watch alarm clocks.
 */
public class RecyclerListBinding3 extends RecyclerListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, a nonzero value; the constructor's invalidateAll then replaces it with the
     * single bit 0x1.
     */
    private long dirtyFlags = -1;

    public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written inside synchronized because requestRebind and executeBindings may run on
     * a different thread from the caller.
     */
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns false, so no observed object ever marks this binding dirty. The constructor
     * registers zero local fields, so no change reaches this method anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
