/*
 * Binds a screen with a button container, two buttons, three labels and a RecyclerView.
 * mapBindings fills eight slots, and the private constructor passes slots 1 to 7 to the
 * superclass, keeps slot 0 as the root LinearLayout, and marks the binding dirty. There are no
 * included layouts, so null goes to mapBindings in place of an IncludedLayouts table.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds exercise_group_detail_manager_activity. No variables are bound.
 */
public class ContactPickerBinding extends ButtonsListBinding {

    /**
     * Slots follow this table, not the order of the views on screen. label_three is slot 4 and
     * label_two is slot 5, so they reach the superclass as the fourth and fifth view arguments.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_container, 1);
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.label_one, 3);
        sViewsWithIds.put(R.id.label_three, 4);
        sViewsWithIds.put(R.id.label_two, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.second_button, 7);
    }

    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags = -1;

    public ContactPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ContactPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (Button) bindings[7]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Ends by marking the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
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
