/*
 * Builds the quiet-period editor binding from an inflated root view and gives its thirteen views
 * to the parent type in slot order. mapBindings fills 14 slots: the root layout at 0, the radio
 * group at 1, seven radio buttons at 2 to 8, a hint text at 9, two RelativeLayout panels at 10 and
 * 11, and two labels at 12 and 13. Nothing is bound by expression, so invalidateAll only raises
 * dirtyFlags and executeBindings only clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds time_stop_edit_activity: editing a quiet period.
 */
public class RadioGroupBinding2 extends RadioGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers follow the parent constructor's parameter order. radioG is slot 8, the last
        // RadioButton cast. firstPanel at slot 10 must be a RelativeLayout, or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.radioA, 2);
        sViewsWithIds.put(R.id.radioB, 3);
        sViewsWithIds.put(R.id.radioC, 4);
        sViewsWithIds.put(R.id.radioD, 5);
        sViewsWithIds.put(R.id.radioE, 6);
        sViewsWithIds.put(R.id.radioF, 7);
        sViewsWithIds.put(R.id.radioG, 8);
        sViewsWithIds.put(R.id.hintText, 9);
        sViewsWithIds.put(R.id.firstPanel, 10);
        sViewsWithIds.put(R.id.secondPanel, 11);
        sViewsWithIds.put(R.id.firstLabel, 12);
        sViewsWithIds.put(R.id.secondLabel, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public RadioGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RadioGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the read in hasPendingBindings and the reset in executeBindings,
            // so each thread sees the latest value of the flag.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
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
