/*
 * Binds a form layout with ten located views, no variables and no observed fields, so its binding
 * logic only tracks whether a rebind is pending. mapBindings fills a ten-slot array from the id
 * table, and the private constructor passes the typed views to the superclass. invalidateAll then
 * schedules the first pass, and executeBindings just clears mDirtyFlags under this object's lock.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prirotix.guardian.R;

public class EditFormBinding3 extends EditFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root, which the constructor casts to
        // LinearLayout.
        sViewsWithIds.put(R.id.fence_save, 1);
        sViewsWithIds.put(R.id.fence_center_hint, 2);
        sViewsWithIds.put(R.id.tv_fence_center, 3);
        sViewsWithIds.put(R.id.fence_name_hint, 4);
        sViewsWithIds.put(R.id.et_fence_name, 5);
        sViewsWithIds.put(R.id.fence_dialog_way, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.iv_fence_type_enter, 8);
        sViewsWithIds.put(R.id.iv_fence_type_exit, 9);
    }

    public EditFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
                );
        // Clears the marker tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag in use; hasPendingBindings reports true until
            // executeBindings resets it.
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
        // Accepts any id and ignores the value, since the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
}
