/*
 * Binds a LinearLayout root whose views form two sections, one for joining and one for managing,
 * each with arrow, count, header, list and title. The public constructor maps ten ids into an
 * eleven-slot array. The private constructor casts each slot to its view type and passes all ten
 * to ActivityExerciseGroupHomeBinding. A single dirty-flag field then follows the usual
 * invalidate, pending and execute cycle, with no values to write.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds exercise_group_home_activity. No variables are bound.
 */
public class RecyclerPanelBindingImpl extends ActivityExerciseGroupHomeBinding {

    /**
     * Ids are numbered 1 to 10 in alphabetical order, join views first and manage views second,
     * and the constructor below reads the slots in that same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.join_arrow, 1);
        sViewsWithIds.put(R.id.join_count, 2);
        sViewsWithIds.put(R.id.join_header, 3);
        sViewsWithIds.put(R.id.join_recycler_view, 4);
        sViewsWithIds.put(R.id.join_title, 5);
        sViewsWithIds.put(R.id.manage_arrow, 6);
        sViewsWithIds.put(R.id.manage_count, 7);
        sViewsWithIds.put(R.id.manage_header, 8);
        sViewsWithIds.put(R.id.manage_recycler_view, 9);
        sViewsWithIds.put(R.id.manage_title, 10);
    }

    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags = -1;

    public RecyclerPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null where other bindings pass an includes table, since this layout includes no
        // other layouts; 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RecyclerPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each section reaches the superclass as arrow, count, header, list, title. For example,
        // slot 4 is the join list and slot 9 the manage list, so changing a number above means
        // changing the matching cast here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[10]);
        // Slot 0 always holds the root, which mapBindings fills whether or not it has a mapped id.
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
