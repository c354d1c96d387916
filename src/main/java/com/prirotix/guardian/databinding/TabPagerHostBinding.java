/*
 * Binds a view tree whose tabBar and pagerView ids become the tab row and pager of the parent
 * binding; the root LinearLayout is kept privately. The constructor schedules one rebind through
 * invalidateAll, and executeBindings clears the flag without setting any view value.
 * hasPendingBindings reports whether that pass has run yet.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.prirotix.guardian.R;

/**
 * Binds plan_data_query_activity: the SIM plan usage screen.
 */
public class TabPagerHostBinding extends TabBarPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the array built by mapBindings: three slots, for the root plus these
        // two views.
        sViewsWithIds.put(R.id.tabBar, 1);
        sViewsWithIds.put(R.id.pagerView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only bit 0 is used. invalidateAll sets it and executeBindings clears it, and each access
     * holds this object's lock.
     */
    private long dirtyFlags = -1;

    public TabPagerHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabPagerHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until the first pass has
        // run.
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
