/*
 * Builds the binding of one watch alarm row from an inflated root view and passes its eleven views
 * to AlarmItemBinding in slot order. mapBindings fills 12 slots: the root layout at 0, four
 * TextViews at 1 to 4 (amPmText, timeText, nameText, toggleView) and seven RadioButtons at 5 to
 * 11. With no variables, a binding pass only clears dirtyFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds watch_alarm_list_item: one watch alarm clock.
 */
public class RadioGroupBindingImpl extends AlarmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // toggleView sits among the TextView slots and is cast to TextView, so in the layout it
        // must be a TextView or a subclass of it.
        sViewsWithIds.put(R.id.amPmText, 1);
        sViewsWithIds.put(R.id.timeText, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.toggleView, 4);
        // The order of the day buttons is fixed by these numbers. sundayRadio is slot 5, the first
        // RadioButton argument, and saturdayRadio is slot 11, the last. Swapping two numbers here
        // swaps the parent parameters they fill.
        sViewsWithIds.put(R.id.sundayRadio, 5);
        sViewsWithIds.put(R.id.mondayRadio, 6);
        sViewsWithIds.put(R.id.tuesdayRadio, 7);
        sViewsWithIds.put(R.id.wednesdayRadio, 8);
        sViewsWithIds.put(R.id.thursdayRadio, 9);
        sViewsWithIds.put(R.id.fridayRadio, 10);
        sViewsWithIds.put(R.id.saturdayRadio, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public RadioGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RadioGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then attaches this binding to the root view.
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
        // Accepts any variable id and stores nothing.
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
