/*
 * Binds a LinearLayout row with four TextViews and keeps no variables. The constructor finds the
 * views with mapBindings, hands the four texts to the superclass and marks the binding dirty. A
 * rebind pass only clears that flag, so text is set through the public view fields. Every read and
 * write of the flag holds the instance lock.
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
 * Binds one oximeter reading.
 */
public class TimeRowBinding extends FourTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 holds the root, so the
     * four texts take slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ext_dev_first, 1);
        sViewsWithIds.put(R.id.ext_dev_second, 2);
        sViewsWithIds.put(R.id.ext_dev_third, 3);
        sViewsWithIds.put(R.id.ext_dev_fourth, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit mask of pending rebind work. Starting at -1 (all bits set) is nonzero, so a pending
     * rebind is reported until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public TimeRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slot 0 for the root plus slots 1 to 4 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TimeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root view; setRootTag then stores this binding on root so it
        // can be looked up later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a rebind as needed; requestRebind schedules executeBindings, which sets
            // the mask back to 0.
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
        // Returns true for any id and stores nothing, since this class has no variable fields.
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
        // Zero local fields were passed to the base class, so nothing is observed and a change
        // never asks for a rebind.
        return false;
    }
}
