/*
 * Concrete binding for a list row: mapBindings finds the root LinearLayout and eight child views
 * by id, and the private constructor casts them and passes them to the superclass in a fixed
 * order. No variables or observable fields are bound, so the dirty flag only gates one empty
 * executeBindings pass after each invalidateAll.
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
 * Binds eat_pill_prompt_adapter_item: one pill reminder.
 */
public class EatPillPromptAdapterItemBinding extends OutDatePromptItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order matters, because the private constructor reads slots 1 through 8 in this
        // order and passes them by position; reordering these entries would shift views into other
        // superclass parameters.
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.quantityText, 4);
        sViewsWithIds.put(R.id.usefulLifeText, 5);
        sViewsWithIds.put(R.id.dueDateText, 6);
        sViewsWithIds.put(R.id.enableToggle, 7);
        sViewsWithIds.put(R.id.deleteButton, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public EatPillPromptAdapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EatPillPromptAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 are cast to TextView like the others; if the layout holds another view
        // type at those ids, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any variableId and stores nothing, so callers see every variable as
        // accepted.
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
