/*
 * Turns an inflated layout rooted in a LinearLayout into typed references to a button and a map
 * view. The public constructor has the base class collect them by id into a three-slot array. The
 * private constructor casts the slots, hands the two views to the parent and marks the binding
 * dirty. A one-bit dirty flag is the only state: invalidateAll sets it and executeBindings clears
 * it, since no variables or observable fields exist.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.baidu.mapapi.map.MapView;

import com.prirotix.guardian.R;

/**
 * Binds activity_fence_log: where a fence alarm was raised.
 */
public class MapBinding2 extends MapButtonBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the array slot the matching cast reads, so button is slot 1 and mapView is
        // slot 2, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.mapView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before
     * anything reads it.
     */
    private long dirtyFlags = -1;

    public MapBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the highest slot plus one, covering slots 0 to 2; an id mapped to 3 would not fit
        // without raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (MapView) bindings[2]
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
