/*
 * Binds a small input form: two edit texts and a submit button under a LinearLayout root, with no
 * variables or observed fields. The constructor passes the typed views to the superclass and
 * requests a first rebind. After that, one dirty bit records whether a rebind is pending, and
 * executeBindings just clears it under the lock.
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
import com.prirotix.guardian.R;

public class InputFormBinding extends EditFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from this table, and slot 0 is the root; the constructor passes the
        // button in slot 3 first, then the two edit texts.
        sViewsWithIds.put(R.id.modify_phone_edit, 1);
        sViewsWithIds.put(R.id.modify_remark_edit, 2);
        sViewsWithIds.put(R.id.modify_guarding_submit, 3);
    }

    public InputFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                );
        // The root is kept here only so its marker tag can be cleared.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as set while storing nothing; no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
