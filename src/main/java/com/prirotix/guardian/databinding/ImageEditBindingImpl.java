/*
 * Finds the account and password fields, their two icons and the submit button under a
 * LinearLayout root, and passes them to ImageEditBinding in the order that class expects. The
 * dirty flag is the only state: invalidateAll sets it to 1 when the binding is built,
 * executeBindings clears it when the scheduled rebind runs, and hasPendingBindings reads it.
 * Nothing reacts to field changes or variables, so text and clicks must be handled through the
 * exposed views.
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

/**
 * Binds an account and a password input with their icons and a submit button. It has no variables.
 */
public class ImageEditBindingImpl extends ImageEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets the slot the constructor reads: 1 account field, 2 clear icon, 3 password
        // field, 4 show icon, 5 submit button.
        sViewsWithIds.put(R.id.et_account, 1);
        sViewsWithIds.put(R.id.iv_clear_account, 2);
        sViewsWithIds.put(R.id.et_pwd, 3);
        sViewsWithIds.put(R.id.iv_password_show, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, and any value other than 0 means a rebind is pending.
     */
    private long dirtyFlags = -1;

    public ImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (Button) bindings[5]
        );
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
        return false;
    }
}
