/*
 * Builds one option row's binding from an inflated root view. mapBindings fills three slots: the
 * root layout at 0, option_label at 1 and option_radio at 2. The private constructor casts them to
 * TextView and ImageView for RadioItemBinding and keeps slot 0 as rootLayout. invalidateAll at the
 * end of construction sets dirtyFlags to 1 and schedules the first pass.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirotix.guardian.R;

/**
 * Binds one option row: its label and its check mark. No variables are declared, so binding only resets dirtyFlags.
 */
public class RadioItemBindingImpl extends RadioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // option_radio must be an ImageView or a subclass of it, since slot 2 is cast to ImageView
        // in the constructor.
        sViewsWithIds.put(R.id.option_label, 1);
        sViewsWithIds.put(R.id.option_radio, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RadioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Gives the same result as returning dirtyFlags != 0; the early return still happens
            // inside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
