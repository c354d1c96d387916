/*
 * Maps a list screen onto the ButtonListBinding fields, with no data bound: a button, two texts, a
 * footer LinearLayout and a RecyclerView. The public constructor collects six views with
 * mapBindings. The private one hands slots 1 to 5 to the superclass in id order and keeps slot 0
 * as the root. invalidateAll, hasPendingBindings and executeBindings share one dirty flag under
 * the object's lock, and the rebind only resets it.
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
 * Binds exercise_group_invite_member_activity. No variables are bound.
 */
public class InviteListBinding extends ButtonListBinding {

    /**
     * Slot numbers for each view id. action_button is 1, so its Button is the first view passed to
     * the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
        sViewsWithIds.put(R.id.item_list, 5);
    }

    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags = -1;

    public InviteListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null means no included layouts. 6 is the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InviteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]);
        // Slot 0 holds the root LinearLayout. Its tag is cleared before setRootTag ties the root
        // to this binding.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed above is 0), so nothing can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
