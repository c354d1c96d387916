/*
 * Concrete binding for a dialog layout. A TextView, two EditTexts and two Buttons are found by id
 * under a LinearLayout root and passed to the superclass, while the root is kept privately. No
 * variables are bound, so after the constructor's invalidateAll the only work a rebind does is
 * clear dirtyFlags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds ec_fence_edit_dialog.
 */
public class EcFenceEditDialogBinding extends FenceEditDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers match the argument order in the private constructor: addressView 1 as
        // TextView, the two inputs 2 and 3 as EditText, and the enter and exit buttons 4 and 5 as
        // Button.
        sViewsWithIds.put(R.id.addressView, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.radiusInput, 3);
        sViewsWithIds.put(R.id.enterButton, 4);
        sViewsWithIds.put(R.id.exitButton, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public EcFenceEditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EcFenceEditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (Button) bindings[4]
                , (Button) bindings[5]);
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
        // No observable fields are registered (field count 0), so a change notification never
        // triggers a rebind.
        return false;
    }
}
