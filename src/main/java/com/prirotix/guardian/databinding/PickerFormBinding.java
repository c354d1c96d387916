/*
 * Connects the alarm clock editing layout to PickerBaseBinding. A static table gives fifteen view
 * ids the slots 1 to 15, and mapBindings fills a sixteen-slot array from the view tree. The
 * private constructor casts each slot to its view type and hands the views to the superclass in
 * table order, keeping the root LinearLayout at slot 0 for itself. With no variables or observed
 * fields, a binding pass only clears the dirty flag that invalidateAll set.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.aigestudio.wheelpicker.WheelPicker;

import com.prirotix.guardian.R;

/**
 * Binds activity_alarm_clock_edit: editing a watch alarm clock.
 */
public class PickerFormBinding extends PickerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes the private constructor reads: etName is slot 2
        // and is cast from bindings[2] to EditText, so changing only one side hands over the wrong
        // view or throws ClassCastException.
        sViewsWithIds.put(R.id.tvNameLabel, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.wpHour, 3);
        sViewsWithIds.put(R.id.wpMinute, 4);
        sViewsWithIds.put(R.id.tvAmPm, 5);
        sViewsWithIds.put(R.id.btnOnce, 6);
        sViewsWithIds.put(R.id.btnEveryday, 7);
        sViewsWithIds.put(R.id.btnCustom, 8);
        sViewsWithIds.put(R.id.rbSunday, 9);
        sViewsWithIds.put(R.id.rbMonday, 10);
        sViewsWithIds.put(R.id.rbTuesday, 11);
        sViewsWithIds.put(R.id.rbWednesday, 12);
        sViewsWithIds.put(R.id.rbThursday, 13);
        sViewsWithIds.put(R.id.rbFriday, 14);
        sViewsWithIds.put(R.id.rbSaturday, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public PickerFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PickerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id has another type;
        // localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (EditText) bindings[2]
                , (WheelPicker) bindings[3]
                , (WheelPicker) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[15]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain view tag after mapBindings has already read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, which schedules a first pass even though that pass only clears
        // the flag.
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
            // Clearing under the same lock as invalidateAll keeps this long from being read
            // half-written by hasPendingBindings on another thread.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
