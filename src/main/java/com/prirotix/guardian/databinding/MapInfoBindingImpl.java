/*
 * Connects a LinearLayout-rooted layout to OutdoorExerciseFinishBinding. The public constructor
 * has the base class find seven views by id into an eight-slot array. The private constructor
 * casts slots 1 to 7 into the parent's constructor in its parameter order. Slot 0 holds the root,
 * whose tag is cleared before this binding is stored on it. Since nothing is bound, a pass only
 * resets the dirty flag that invalidateAll sets.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

import com.prirotix.guardian.R;

/**
 * Binds activity_outdoor_exercise_finish. No variables are bound.
 */
public class MapInfoBindingImpl extends OutdoorExerciseFinishBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the listed order, layout_content at 1 through tv_time at 7, and the casts
        // below rely on the same numbers.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.tv_calories, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.tv_pace, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }

    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags = -1;

    public MapInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is root slot 0 plus the seven id slots; null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MapInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (MapView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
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
        // After construction dirtyFlags is 1, so this returns true; executeBindings sets it to 0,
        // and the answer stays false until invalidateAll runs again.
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
