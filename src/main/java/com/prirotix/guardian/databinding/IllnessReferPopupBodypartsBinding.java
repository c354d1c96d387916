/*
 * Connects an inflated layout to the views held by RecyclerPairBinding: a label plus two
 * LinearLayout containers, each with its own RecyclerView. mapBindings fills a six-slot array:
 * slot 0 is the root, and slots 1 to 5 are the views whose ids sViewsWithIds lists. The
 * constructor passes them in label, first layout, first list, second layout, second list order.
 * With no variables or observable fields, a rebind only clears dirtyFlags.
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
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the illness_refer_popup_bodyparts layout.
 */
public class IllnessReferPopupBodypartsBinding extends RecyclerPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the cast at the same index in the private constructor;
        // mapping a RecyclerView id to a LinearLayout slot would fail with a ClassCastException.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.firstLayout, 2);
        sViewsWithIds.put(R.id.firstList, 3);
        sViewsWithIds.put(R.id.secondLayout, 4);
        sViewsWithIds.put(R.id.secondList, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public IllnessReferPopupBodypartsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IllnessReferPopupBodypartsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // No fields are observed, so this binding never asks for a rebind here.
        return false;
    }
}
