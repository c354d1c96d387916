/*
 * Binds a LinearLayout item made of a title text, a radio group with seven radio buttons and a
 * summary text, and keeps no variables. The constructor finds the views with mapBindings, casts
 * each slot to its widget type and passes them to the superclass. It then marks the binding dirty.
 * A rebind only clears the dirty flag, so views are filled through the public fields. The flag is
 * always read and written under the instance lock.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds time_stop_list_item: one quiet period: its times, switch and days.
 */
public class TimeStopListItemBinding extends RadioGroupBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id an array slot. Slots 3 to 9 are the seven radio buttons in order, and the
     * constructor casts them in that same order. Changing a number here changes which button the
     * superclass gets in each position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radioButtonFirst, 3);
        sViewsWithIds.put(R.id.radioButtonSecond, 4);
        sViewsWithIds.put(R.id.radioButtonThird, 5);
        sViewsWithIds.put(R.id.radioButtonFourth, 6);
        sViewsWithIds.put(R.id.radioButtonFifth, 7);
        sViewsWithIds.put(R.id.radioButtonSixth, 8);
        sViewsWithIds.put(R.id.radioButtonSeventh, 9);
        sViewsWithIds.put(R.id.summaryView, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; -1 sets every bit until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public TimeStopListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 holds slot 0 for the root and slots 1 to 10 from the id map; the summary text at
        // slot 10 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TimeStopListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout, or construction fails with a
        // ClassCastException; zero local fields means nothing is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RadioGroup) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 so a pending rebind is reported, then requestRebind schedules
            // executeBindings.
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
        // Accepts any id and keeps nothing, as no variables are held.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the mask to 0; no view is written here.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
