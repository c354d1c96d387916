/*
 * Binds a layout with no id-mapped views and no variables. mapBindings is asked for a one-slot
 * array holding only the root, whose tag is cleared before this binding is stored on it. The rest
 * is the dirty-flag cycle: invalidateAll sets the flag and requests a pass, and executeBindings
 * clears it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the medical_report_tips_activity layout, which has no views to bind.
 */
public class MedicalReportTipsBinding extends ViewDataBinding {

    private long dirtyFlags = -1;

    public MedicalReportTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 leaves room for the root only; both null arguments mean no included layouts and no id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MedicalReportTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
        // Returns true without storing anything, since there is nothing to bind.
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
