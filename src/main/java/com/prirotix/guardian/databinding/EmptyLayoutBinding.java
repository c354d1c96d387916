/*
 * Binds a layout that holds only a root LinearLayout, with no child views, variables or observed
 * fields. The public constructor asks mapBindings for one slot, and the private constructor takes
 * the root from that slot and clears its tag. dirtyFlags then follows the usual cycle:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class EmptyLayoutBinding extends EmptyBinding2 {



    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and a null id map, only the root at slot 0 is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // EmptyBinding2 receives no views, only the component, the root and a field count of 0.
        super(bindingComponent, root, 0 );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding stale so the first frame still runs executeBindings.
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
            // True from construction until executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted without effect.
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
            // There are no expressions, so the bind pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Both maps are null because the layout has no includes and no ids to map; this block runs
        // at class load, ahead of the constructor.
        includedLayouts = null;
        viewIdMap = null;
    }

}
