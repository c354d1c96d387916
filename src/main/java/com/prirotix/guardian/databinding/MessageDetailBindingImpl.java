/*
 * Builds the HrvBinding view references for one inflated layout. The public constructor has
 * mapBindings gather the root and eight id-tagged views into a nine-slot array. The private
 * constructor casts slots 1 to 8, in order, into the superclass and keeps slot 0 as the root. No
 * variables or observables are bound, so dirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the object's lock.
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

/**
 * Binds the HRV summary screen.
 */
public class MessageDetailBindingImpl extends HrvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 stays reserved for the root, so hrv_bpm at 3
        // reaches the third view argument of the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hrv_date, 1);
        sViewsWithIds.put(R.id.hrv_hrt_card, 2);
        sViewsWithIds.put(R.id.hrv_bpm, 3);
        sViewsWithIds.put(R.id.hrv_sdnn_card, 4);
        sViewsWithIds.put(R.id.hrv_sdnn, 5);
        sViewsWithIds.put(R.id.hrv_rmssd_card, 6);
        sViewsWithIds.put(R.id.hrv_rmssd, 7);
        sViewsWithIds.put(R.id.hrv_scatter_card, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * sets 1 and a later executeBindings sets 0.
     */
    private long dirtyFlags = -1;

    public MessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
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
        return false;
    }
}
