/*
 * Maps one blood pressure reading row, with date, time, systolic, diastolic and pulse texts, into
 * the five fields of its parent binding, and keeps the root LinearLayout privately. Construction
 * schedules a pass through invalidateAll, and executeBindings only clears the flag, so the values
 * are not written by this binding.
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
 * Binds one blood pressure meter reading.
 */
public class TimeInfoBinding extends PressureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids take slots 1 to 5. With the root at slot 0, mapBindings is asked for six slots.
        sViewsWithIds.put(R.id.ext_dev_date, 1);
        sViewsWithIds.put(R.id.ext_dev_time, 2);
        sViewsWithIds.put(R.id.ext_dev_systolic, 3);
        sViewsWithIds.put(R.id.ext_dev_diastolic, 4);
        sViewsWithIds.put(R.id.ext_dev_pulse, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll sets it to 1, then 0 after executeBindings; it is
     * always accessed under this object's lock.
     */
    private long dirtyFlags = -1;

    public TimeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TimeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextViews are passed in slot order, date to pulse. A parent expecting another
        // order would get values in the wrong fields with no error.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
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
