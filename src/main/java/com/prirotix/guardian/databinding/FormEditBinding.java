/*
 * Binds a registration form: a LinearLayout root with five EditTexts, a CheckBox, eight Buttons
 * and five TextViews for name, country, phone, code, password, gender, birthday, height and
 * weight. The constructor maps all nineteen views by id, passes them to the parent in slot order,
 * clears the root's tag, stores the binding on the root and requests a first rebind. No variables
 * exist, so executeBindings only resets the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds activity_register_code.
 */
public class FormEditBinding extends ActivityRegisterCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values 1 to 19 are array slots, read back by the constructor's casts at the same index;
        // for example cb_password_eye is slot 10 and must be a CheckBox.
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.btn_country, 2);
        sViewsWithIds.put(R.id.tv_country_code, 3);
        sViewsWithIds.put(R.id.tv_country_name, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.btn_clear_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.btn_send_code, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.cb_password_eye, 10);
        sViewsWithIds.put(R.id.btn_gender, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.btn_birthday, 13);
        sViewsWithIds.put(R.id.et_birthday, 14);
        sViewsWithIds.put(R.id.btn_height, 15);
        sViewsWithIds.put(R.id.tv_height, 16);
        sViewsWithIds.put(R.id.btn_weight, 17);
        sViewsWithIds.put(R.id.tv_weight, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public FormEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 is the root in slot 0 plus the nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, such as a TextView at R.id.cb_password_eye,
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[5]
                , (Button) bindings[6]
                , (EditText) bindings[7]
                , (Button) bindings[8]
                , (EditText) bindings[9]
                , (CheckBox) bindings[10]
                , (Button) bindings[11]
                , (TextView) bindings[12]
                , (Button) bindings[13]
                , (EditText) bindings[14]
                , (Button) bindings[15]
                , (TextView) bindings[16]
                , (Button) bindings[17]
                , (TextView) bindings[18]
                , (Button) bindings[19]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings is true until
        // that runs.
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

    /**
     * Every id is reported as handled, yet nothing is kept, since executeBindings reads no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
