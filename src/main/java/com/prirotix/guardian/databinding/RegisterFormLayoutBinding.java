/*
 * Binds the registration form layout under a root LinearLayout to the fields of
 * RegisterFormBinding. The static id map tells mapBindings which slot each of eight views goes
 * into, and the private constructor casts those slots and passes them in RegisterFormBinding's
 * parameter order. The binding has no variables or observed fields, so its dirty flag only records
 * whether a rebind is pending.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirotix.guardian.R;

// databinding subclass : View DataBinding
public class RegisterFormLayoutBinding extends RegisterFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so a rebind is pending until executeBindings first runs.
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
            // Slots follow these puts, 1 through 8; slot 0 is the root LinearLayout.
            viewIdMap.put(R.id.m_country_layout, 1);
            viewIdMap.put(R.id.m_user_country, 2);
            viewIdMap.put(R.id.reg_username_clear, 3);
            viewIdMap.put(R.id.m_user_area, 4);
            viewIdMap.put(R.id.m_username_edit, 5);
            viewIdMap.put(R.id.m_auth_edit, 6);
            viewIdMap.put(R.id.m_get_auth, 7);
            viewIdMap.put(R.id.m_submit_bt, 8);
        }
    }

    public RegisterFormLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots: the eight mapped ids plus the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending state; no view is touched.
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
            // Any nonzero value marks the binding dirty.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private RegisterFormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping by slot: nameInput gets 6 (m_auth_edit), container 1 (m_country_layout),
        // primaryButton 7 (m_get_auth), secondaryButton 8 (m_submit_bt), titleText 4
        // (m_user_area), subtitleText 2 (m_user_country), codeInput 5 (m_username_edit) and icon 3
        // (reg_username_clear).
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (RelativeLayout) bindings[1]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (EditText) bindings[5]
                , (ImageView) bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is nothing observed that could trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

}
