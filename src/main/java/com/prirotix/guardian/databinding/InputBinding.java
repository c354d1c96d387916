/*
 * Connects the views of a form layout to the EditFormBinding4 fields, and binds no data to them.
 * The public constructor has mapBindings walk the inflated tree into an 11-slot array. The private
 * constructor casts each slot to the widget type the superclass expects and then marks the binding
 * dirty. Dirty state lives in one long that is guarded by this object's lock. executeBindings only
 * clears that flag, so a rebind never writes to any view.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the password reset form: country, phone, SMS code with its send button, new password. It has no variables.
 */
public class InputBinding extends EditFormBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array. et_code goes to slot 1, so the
        // private constructor passes bindings[1] first. Slot 0 is kept for the root, which is why
        // the numbering starts at 1.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.layout_country, 2);
        sViewsWithIds.put(R.id.btn_send_code, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.iv_password_show, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.tv_country_code, 7);
        sViewsWithIds.put(R.id.tv_country_name, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.iv_clear_phone, 10);
    }

    /**
     * The layout's root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     * Zero means nothing waits to be bound.
     */
    private long dirtyFlags = -1;

    public InputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus the ten mapped ids. A smaller count would leave no room
        // for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. Each cast throws ClassCastException if the view under that id is of another
        // type.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (RelativeLayout) bindings[2]
                , (Button) bindings[3]
                , (EditText) bindings[4]
                , (ImageButton) bindings[5]
                , (Button) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[9]
                , (ImageView) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, because requestRebind schedules executeBindings
        // to run later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag consistent between threads, since Java does not guarantee
        // atomic writes of a plain long.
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
        // Accepts any id, ignores the value and reports it as set, because this binding holds no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
