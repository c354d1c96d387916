/*
 * Binds a LinearLayout screen with a header view, a RecyclerView, a button and an edit text, and
 * keeps no variables. The constructor finds the views with mapBindings, passing null because no
 * layouts are included, and gives them to the superclass. It then marks the binding dirty. A
 * rebind only clears the dirty flag under the instance lock.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.prirotix.guardian.R;

/**
 * Binds exercise_group_search_activity. No variables are bound.
 */
public class TitleListBinding extends ExerciseGroupSearchBinding {

    /**
     * Slot map. The header at slot 1 is cast only to View, so any view type works there, while
     * slots 2 to 4 must match their casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.result_list, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.search_input, 4);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Nonzero while a rebind is pending; -1 starts with every bit set.
     */
    private long dirtyFlags = -1;

    public TitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root at slot 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
                , (Button) bindings[3]
                , (EditText) bindings[4]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks pending work; requestRebind then schedules executeBindings.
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
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the mask; views are filled through the public fields.
            dirtyFlags = 0;
        }
    }
}
