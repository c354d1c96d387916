/*
 * Concrete binding for a layout whose LinearLayout root holds a MallTabIndicator and a ViewPager,
 * which are handed to PagerTabsBinding. mapBindings fills a three-slot array: slot 0 is the root,
 * and sViewsWithIds sends indicator to 1 and viewPager to 2. No variable or observable is bound,
 * so invalidateAll only sets one dirty bit, executeBindings just clears it, and nothing is written
 * to the views. Linking the pager to the indicator is left to the code that uses the binding.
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
import com.prirotix.mall.view.MallTabIndicator;

/**
 * Binds activity_mall_main.
 */
public class AlphaTabBinding extends PagerTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 1. The
     * field is only touched under the lock on this.
     */
    private long mDirtyFlags = -1;

    public AlphaTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlphaTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MallTabIndicator) bindings[1]
                , (ViewPager) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag keeps it from being read as a binding marker again, and
        // setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is answered with true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
