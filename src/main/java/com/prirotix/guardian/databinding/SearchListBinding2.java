/*
 * Turns the inflated layout into a SearchListBinding. mapBindings fills four slots: the root
 * LinearLayout at 0, and the search input, list and clear icon at 1 to 3. The private constructor
 * casts them into the superclass. No data is bound, so the dirty flag only tracks whether a rebind
 * is pending.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.prirotix.guardian.R;

/**
 * Binds recharge_center_activity; it has no empty layout.
 */
public class SearchListBinding2 extends SearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.clearIcon, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, is set to 1 by invalidateAll in the constructor, and drops to 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public SearchListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's second view is passed as null because no slot holds it, so code that
        // reaches that field through this binding must allow null. Slots 1, 2 and 3 go to the
        // first, third and fourth superclass view parameters.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , null
                , (RecyclerView) bindings[2]
                , (ImageView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
