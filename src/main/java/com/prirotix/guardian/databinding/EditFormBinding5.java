/*
 * Binds a form row of four views: a title text, a text field, an edit box and a clear button, all
 * under a root LinearLayout. mapBindings fills five slots, and the private constructor reorders
 * them into the argument order EditTextBinding expects. After that the binding has no variables or
 * observed fields. The dirtyFlags word only records that an initial rebind was requested and is
 * cleared when executeBindings runs.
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

public class EditFormBinding5 extends EditTextBinding {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots follow this order: title 1, textField 2, editText 3, clearText 4; the root is slot
        // 0.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.textField, 2);
        viewIdMap.put(R.id.editText, 3);
        viewIdMap.put(R.id.clearText, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public EditFormBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed for the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private EditFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: the EditText comes from slot 3, then
        // the Button from slot 4, the field TextView from slot 2 and the title TextView from slot
        // 1.
        super(bindingComponent, root, 0, (EditText) bindings[3]
                , (Button) bindings[4]

                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag ties the binding to root so it can be
        // looked up from the view later.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit, then requestRebind schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all that binding does here.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Stays null since no include tags are mapped.
        includedLayouts = null;
    }

}
