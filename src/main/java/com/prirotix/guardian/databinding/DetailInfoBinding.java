/*
 * Binds the workout figures panel. mapBindings fills six slots with the root and five text views,
 * and the private constructor hands all six to the superclass, the root included. The binding has
 * no variables, so its dirty-flag cycle never changes a view.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds outdoor_exercise_finish_shot_cover. No variables are bound.
 */
public class DetailInfoBinding extends DetailInfoBindingBase {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_calories, 1);
        sViewsWithIds.put(R.id.tv_distance, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.tv_pace, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags = -1;

    public DetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and one per id; for example, R.id.tv_pace in slot 4
        // becomes tvPace.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as layoutInfo and also kept as rootView, so both fields refer to the
        // same LinearLayout, and clearing rootView's tag clears it for layoutInfo too.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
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
        // Reports success for every call; the value is discarded.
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
