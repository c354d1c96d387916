/*
 * Maps a layout made of a LinearLayout root, a RecyclerView, a TextView and a footer LinearLayout
 * onto the fields of ListPanelBinding. mapBindings fills four slots, with the root in slot 0 and
 * the ids below in slots 1 to 3, and the constructor passes all four up in that order. With no
 * variables or observables, invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds activity_clinic_list: the clinics and the add button under them.
 */
public class ListPanelBinding2 extends ListPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.textView, 2);
        // The highest slot is 3, which is why the count passed to mapBindings is 4.
        sViewsWithIds.put(R.id.footerLayout, 3);
    }

    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll replaces it with 1
     * before construction ends.
     */
    private long dirtyFlags = -1;

    public ListPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings in this package, the root is handed to the superclass instead
        // of being kept in a field of this class.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]);
        // rootLayout is not declared in this class, so this is the inherited field filled from
        // bindings[0] by the super call above, which must run first.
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
        // Accepts any id and ignores the value.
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
