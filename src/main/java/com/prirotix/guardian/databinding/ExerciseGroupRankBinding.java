/*
 * Binds a layout with a LinearLayout root and one RecyclerView, handing the list to the parent
 * binding's field. Construction maps the views by id, tags the root and requests a first rebind;
 * since nothing is bound, executeBindings only clears the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.prirotix.guardian.R;

/**
 * Binds exercise_group_rank_activity. No variables are bound.
 */
public class ExerciseGroupRankBinding extends RecyclerBinding2 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows it to 1.
     */
    private long dirtyFlags = -1;

    public ExerciseGroupRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root in slot 0 plus the one id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ExerciseGroupRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be a RecyclerView or this cast throws ClassCastException; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
