/*
 * Hands a root LinearLayout and six text views of a list item to RechargeRecordItemBinding. The
 * public constructor maps the tree into 7 slots, and the private one passes all of them, root
 * included, to the superclass. It then clears the root's tag, links root to this binding and
 * queues a pass. No variables are bound, so each pass only clears mDirtyFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prirotix.guardian.R;

/**
 * Binds recharge_record_adapter_item.
 */
public class RelativeInfoBinding extends RechargeRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ids take slots 1 to 6; slot 0 is the root, so 7 slots are asked for.
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.timeText, 2);
        sViewsWithIds.put(R.id.iccidText, 3);
        sViewsWithIds.put(R.id.amountText, 4);
        sViewsWithIds.put(R.id.payTypeText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
    }

    private long mDirtyFlags = -1;

    public RelativeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RelativeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, the root in slot 0 goes to the superclass rather than to a
        // private field, so its tag is cleared afterwards through a plain View cast.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets mDirtyFlags to 0, so hasPendingBindings stays false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
