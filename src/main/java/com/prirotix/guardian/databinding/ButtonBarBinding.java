/*
 * Binds a layout whose root LinearLayout holds two buttons and hands them to ButtonPairBinding as
 * its confirm and cancel buttons. The static id map and mapBindings turn the inflated view tree
 * into an array, and the private constructor picks views out of it by index. The layout carries no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.prirotix.guardian.R;

// databinding subclass : View DataBinding
public class ButtonBarBinding extends ButtonPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {

        {
            /**
             * Included Layouts and Views
             */
            includedLayouts = null;

            /**
             * Views id map
             */
            viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.continue_add, 1);
            // Slot 1 (continue_add) becomes confirmButton and slot 2 (goto_main) becomes
            // cancelButton in the private constructor; slot 0 is the root.
            viewIdMap.put(R.id.goto_main, 2);
        }
    }

    public ButtonBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size 3 is the two mapped ids plus the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending state; no view is updated here.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, and a single bit is enough here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the layout no longer carries it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which for this class only resets the
        // flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

}
