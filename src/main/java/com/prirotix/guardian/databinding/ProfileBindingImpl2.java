/*
 * Fills IndoorExerciseBinding from the indoor exercise layout. A static table gives eleven view
 * ids the slots 1 to 11, and mapBindings builds a twelve-slot array with the root FrameLayout at
 * 0. The private constructor casts each slot and passes it on in table order. Since
 * executeBindings touches no view, each pass only clears the dirty flag that invalidateAll set.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds activity_indoor_exercise. No variables are bound.
 */
public class ProfileBindingImpl2 extends IndoorExerciseBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids are listed alphabetically, which fixes the slot numbers. The LinearLayout slots
        // are 5, 8 and 10 (idle, paused, running), and the Button slots are 4, 7, 9 and 11.
        sViewsWithIds.put(R.id.calorie_text, 1);
        sViewsWithIds.put(R.id.distance_text, 2);
        sViewsWithIds.put(R.id.duration_text, 3);
        sViewsWithIds.put(R.id.finish_button, 4);
        sViewsWithIds.put(R.id.idle_view, 5);
        sViewsWithIds.put(R.id.pace_text, 6);
        sViewsWithIds.put(R.id.pause_button, 7);
        sViewsWithIds.put(R.id.paused_view, 8);
        sViewsWithIds.put(R.id.resume_button, 9);
        sViewsWithIds.put(R.id.running_view, 10);
        sViewsWithIds.put(R.id.start_button, 11);
    }

    @NonNull
    private final FrameLayout rootView;
    private long dirtyFlags = -1;

    public ProfileBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No layout is included, so null goes to mapBindings in place of an include table; 12 is
        // the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProfileBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view in the layout has another type throws ClassCastException here, while
        // the binding is being built.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (Button) bindings[7]
                , (LinearLayout) bindings[8]
                , (Button) bindings[9]
                , (LinearLayout) bindings[10]
                , (Button) bindings[11]);
        this.rootView = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings has already read.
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
            // True until the first binding pass after construction or after any invalidateAll.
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
