/*
 * Fills CheckBoxRowsBinding for a reminder settings layout. mapBindings walks the inflated tree
 * once into an eight-slot array: slot 0 is the LinearLayout root, and slots 1 to 7 are the switch
 * and the duration, start and end rows with their value texts. The constructor casts them in slot
 * order, which matches the base's parameter order, then tags the root and schedules a first
 * rebind. With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds activity_sedentary_remind: the sedentary reminder.
 */
public class CheckableItemBinding extends CheckBoxRowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // From 2 to 7 the slots alternate between row container and value text, matching the
        // LinearLayout and TextView casts below.
        sViewsWithIds.put(R.id.switchSedentary, 1);
        sViewsWithIds.put(R.id.layoutDuration, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.layoutStartTime, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.layoutEndTime, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as dirty even before invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CompoundButton) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set; no value is kept.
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
        // Returns false, since zero observable fields were declared to the base.
        return false;
    }
}
