/*
 * Binds a list row whose root is a FrameLayout wrapping a content RelativeLayout with a title and
 * a subtitle. mapBindings fills a four-slot array. Slot 0 is the FrameLayout, kept privately here,
 * and slots 1 to 3 go to the RelativeTextBinding3 fields. Construction ends with invalidateAll,
 * and since no variables exist, the scheduled executeBindings only resets the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds item_wifi_list_adapter_new: one watch Wi-Fi row.
 */
public class RelativeTextItemBinding extends RelativeTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.rootLayout names the inner RelativeLayout at slot 1, not the FrameLayout root at
        // slot 0.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long dirtyFlags = -1;

    public RelativeTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RelativeTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // mapBindings fills slot 0 from the root's layout tag rather than from sViewsWithIds.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * No variable fields exist, so the value is dropped and true is returned for every id.
     */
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
