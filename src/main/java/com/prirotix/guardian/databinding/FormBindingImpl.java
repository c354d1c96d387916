/*
 * Binds the ICCID edit layout: a LinearLayout root holding a confirm button, a guide text, the
 * ICCID input and model, version and IMEI texts. The constructor maps the six views by id into
 * slots 1 to 6, passes them to the parent in that order, then tags the root and schedules a first
 * rebind. With no variables, a rebind only clears mDirtyFlags.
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
 * Binds recharge_edit_iccid_activity.
 */
public class FormBindingImpl extends FormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: confirmButton maps to 1, so bindings[1] is cast to Button and becomes the
        // parent's first view argument.
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.guideButton, 2);
        sViewsWithIds.put(R.id.iccidInput, 3);
        sViewsWithIds.put(R.id.imeiText, 4);
        sViewsWithIds.put(R.id.modelText, 5);
        sViewsWithIds.put(R.id.versionText, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1;
     * executeBindings later sets 0.
     */
    private long mDirtyFlags = -1;

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false: with zero local fields nothing is observed, so no change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
