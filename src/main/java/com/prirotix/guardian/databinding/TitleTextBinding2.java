/*
 * Binds two TextViews, a title and an appended title, under a root RelativeLayout, with no
 * variables or observed fields. mapBindings collects three slots, the private constructor hands
 * both texts to TwoTextBinding2 in slot order, and then it clears the root tag and requests a
 * first rebind. dirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

public class TitleTextBinding2 extends TwoTextBinding2 {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // title goes to slot 1 and titleAppend to slot 2; slot 0 is the root.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.titleAppend, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public TitleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and both text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in before slot 2, so the title precedes the appended text in the superclass.
        super(bindingComponent, root, 0, (TextView) bindings[1]

                , (TextView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag records the binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout stale.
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
        // Any id is accepted and nothing is stored.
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
            // Resetting the flag is the whole bind step.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Null since the layout has no include tags.
        includedLayouts = null;
    }

}
