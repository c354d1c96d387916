/*
 * Concrete binding for LoginFormBinding. mapBindings fills eight slots: the LinearLayout root in
 * slot 0 and the seven ids of sViewsWithIds in slots 1 to 7, which the private constructor casts
 * and passes up by position. Fields are therefore set by slot and not by name: tv_country_code
 * lands in titleText, tv_country_name in hintText, et_phone in passwordInput, iv_clear_phone in
 * avatarImage, et_code in usernameInput, btn_send_code in loginButton and btn_next in
 * registerButton.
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
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the SMS code form: country, phone with its clear icon, code, send and next buttons. It has no variables.
 */
public class LoginFormBindingImpl extends LoginFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_country_code, 1);
        sViewsWithIds.put(R.id.tv_country_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.iv_clear_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.btn_send_code, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LoginFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (EditText) bindings[5]
                , (Button) bindings[6]
                , (Button) bindings[7]
        );
        // The root cast throws if the layout's top view is not a LinearLayout.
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
        // Accepts any id and discards the value; there is nothing to bind.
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
        // The local field count is 0, so no observed change can trigger a rebind.
        return false;
    }
}
