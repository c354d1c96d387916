/*
 * Finds the chip screen's views and gives them to the superclass. mapBindings returns a seven-slot
 * array: slots 1 to 6 become the typed fields, and slot 0 is kept as the root LinearLayout. After
 * construction, each read or write of dirtyFlags happens inside synchronized(this). invalidateAll
 * sets the flag and requests a rebind, and hasPendingBindings reads it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirotix.guardian.R;

/**
 * Binds the single text edit screen: the input and the preset chips. No variables are declared, so binding only resets dirtyFlags.
 */
public class ChipGroupBinding2 extends ChipGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.input_text, 1);
        sViewsWithIds.put(R.id.chip_group, 2);
        sViewsWithIds.put(R.id.chip_one, 3);
        sViewsWithIds.put(R.id.chip_two, 4);
        sViewsWithIds.put(R.id.chip_three, 5);
        sViewsWithIds.put(R.id.chip_four, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long dirtyFlags = -1;

    public ChipGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus the six ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChipGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.support.design.chip.ChipGroup) bindings[2]
            , (android.support.design.chip.Chip) bindings[3]
            , (android.support.design.chip.Chip) bindings[4]
            , (android.support.design.chip.Chip) bindings[5]
            , (android.support.design.chip.Chip) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
