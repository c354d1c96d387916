/*
 * Binds a root LinearLayout holding one ViewPager, with no variables or observed fields. The
 * public constructor gathers two slots with mapBindings. The private constructor passes the pager
 * to ViewPagerBinding, clears the root tag and requests a first rebind. The dirtyFlags word ties
 * invalidateAll, hasPendingBindings and executeBindings together: set on invalidate, tested for
 * pending work, and cleared on bind.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prirotix.guardian.R;

public class PagerBinding extends ViewPagerBinding {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The pager view id maps to slot 1; slot 0 is the root.
        viewIdMap.put(R.id.pager, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public PagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag links the binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout stale.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored.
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
            // The only bind work is resetting the flag.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Null since no includes exist.
        includedLayouts = null;
    }

}
