/*
 * Binds a layout whose root LinearLayout holds two RelativeLayout panes, which are handed to
 * DualLayoutBinding. The public constructor collects the views into a three-slot array with
 * mapBindings. The private constructor unpacks that array, clears the root tag and marks the
 * binding dirty. The dirtyFlags word is shared by invalidateAll, hasPendingBindings and
 * executeBindings, and no variable or observable feeds it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirotix.guardian.R;

public class ContentLinearBinding extends DualLayoutBinding {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // leftLayout goes to slot 1 and rightLayout to slot 2; slot 0 holds the root.
        viewIdMap.put(R.id.leftLayout, 1);
        viewIdMap.put(R.id.rightLayout, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ContentLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must be at least one more than the highest index in viewIdMap, or
        // mapBindings has nowhere to store a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ContentLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed first and slot 2 second, so the left pane precedes the right one in the
        // superclass.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag stores this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for the whole layout being stale.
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
        // Reports success for any id although nothing is kept.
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
            // Clearing the flag is the entire bind step.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Null because the layout includes no other layouts.
        includedLayouts = null;
    }

}
