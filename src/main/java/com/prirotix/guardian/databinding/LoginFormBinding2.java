/*
 * Concrete binding for LoginFormBindingBase. mapBindings fills thirteen slots, with the
 * LinearLayout root in slot 0 and the twelve ids of sViewsWithIds in slots 1 to 12; the private
 * constructor casts each slot and passes them to the superclass in slot order, keeping only the
 * root for itself. dirtyFlags, guarded by the object's lock, is the only state: invalidateAll sets
 * it and schedules a pass, executeBindings clears it, and no view is written because the binding
 * has no variables or observed fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the register form: country, phone, password, captcha image and the agreement box. It has no variables.
 */
public class LoginFormBinding2 extends LoginFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot lines up with one superclass parameter: layout_country fills layoutCountry in
        // slot 1, et_pwd fills etPassword in slot 6, iv_password_show fills ivPasswordToggle in
        // slot 7, and btn_register ends at slot 12.
        sViewsWithIds.put(R.id.layout_country, 1);
        sViewsWithIds.put(R.id.tv_country_code, 2);
        sViewsWithIds.put(R.id.tv_country_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.iv_clear_phone, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.iv_password_show, 7);
        sViewsWithIds.put(R.id.et_captcha, 8);
        sViewsWithIds.put(R.id.iv_captcha, 9);
        sViewsWithIds.put(R.id.cb_agreement, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.btn_register, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LoginFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root slot plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (EditText) bindings[6]
                , (ImageView) bindings[7]
                , (EditText) bindings[8]
                , (ImageView) bindings[9]
                , (CheckBox) bindings[10]
                , (TextView) bindings[11]
                , (Button) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the inflation tag from the root; setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending after construction, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Accepts any id and discards the value.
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
        // Always false, since no observable field is ever registered.
        return false;
    }
}
