/*
 * Binds an expandable text view and a plain text view inside a LinearLayout. mapBindings collects
 * them into three slots, and the private constructor passes them to ExpandableTextBinding3. Unlike
 * the sibling classes, this class keeps no root field of its own. It clears the tag on the
 * inherited contentLayout view and registers root before marking the binding dirty.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class ExpandableTextBinding4 extends ExpandableTextBinding3 {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots are expand_text 1 and mTvExpend 2, with the root LinearLayout in slot 0.
        viewIdMap.put(R.id.expand_text, 1);
        viewIdMap.put(R.id.mTvExpend, 2);
    }

    private long dirtyFlags = -1;

    public ExpandableTextBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ExpandableTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 2, 0, 1: the ExpandableTextView first, then the root
        // LinearLayout, then the TextView.
        super(bindingComponent, root, 0, (ExpandableTextView) bindings[2]
                , (LinearLayout) bindings[0]

                , (TextView) bindings[1]);
        // Tag clearing goes through the superclass field, since this class stores no reference to
        // the root itself.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole layout stale; requestRebind then schedules the bind pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled while storing nothing.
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
            // Only the flag is reset; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Null because there are no includes.
        includedLayouts = null;
    }

}
