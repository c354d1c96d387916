/*
 * Binds a code-entry layout under a root LinearLayout to the button, edit text and image view of
 * ButtonEditImageBinding. The static id map tells mapBindings where each of three views goes, and
 * the private constructor casts those slots and passes them in the parent's parameter order. The
 * layout has no variables or observed fields, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirotix.guardian.R;

// databinding subclass : View DataBinding
public class SmsCodeInputBinding extends ButtonEditImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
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
            viewIdMap.put(R.id.et_code, 1);
            viewIdMap.put(R.id.iv_clear, 2);
            // Slot 1 is et_code, 2 is iv_clear and 3 is btn_submit; slot 0 holds the root.
            viewIdMap.put(R.id.btn_submit, 3);
        }
    }

    public SmsCodeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: three mapped ids plus the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending state without changing any view.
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
            // Any nonzero value marks the binding dirty before the rebind is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private SmsCodeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in ButtonEditImageBinding's order, button then editText then imageView, so the
        // slots go 3, 1, 2 rather than in put order.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

}
