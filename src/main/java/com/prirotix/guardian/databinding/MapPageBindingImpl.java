/*
 * Fills MapPageBinding from an inflated layout whose root is a FrameLayout. The public constructor
 * has the base class collect thirteen views by id into a fourteen-slot array. The private
 * constructor casts slots 1 to 13 in the parent's parameter order, clears the root's tag, stores
 * this binding on the root and marks it dirty. executeBindings binds nothing; the dirty flag only
 * tracks whether a pass is still due.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

import com.prirotix.guardian.R;

/**
 * Binds activity_outdoor_exercise. No variables are bound.
 */
public class MapPageBindingImpl extends MapPageBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbers run from 1 to 13, and each is the slot the matching cast below reads; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.btn_finish, 1);
        sViewsWithIds.put(R.id.btn_pause, 2);
        sViewsWithIds.put(R.id.btn_resume, 3);
        sViewsWithIds.put(R.id.btn_switch_pause, 4);
        sViewsWithIds.put(R.id.iv_gps_signal, 5);
        sViewsWithIds.put(R.id.layout_pause, 6);
        sViewsWithIds.put(R.id.layout_paused_actions, 7);
        sViewsWithIds.put(R.id.layout_running, 8);
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.tv_calorie, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.tv_pace, 13);
    }

    @NonNull
    private final FrameLayout rootView;
    private long dirtyFlags = -1;

    public MapPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen ids plus the root slot; adding an id without raising this count
        // leaves the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MapPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (MapView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]);
        // Slot 0 is cast to FrameLayout, so a root of another type fails here with a
        // ClassCastException.
        this.rootView = (FrameLayout) bindings[0];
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
        // Accepts any id by returning true, yet keeps nothing, because the layout has no
        // variables.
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
