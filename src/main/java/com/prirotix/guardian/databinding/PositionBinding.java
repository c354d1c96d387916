/*
 * Fills MapPanelBinding from the position layout. Six ids get slots 1 to 6, and mapBindings builds
 * a seven-slot array with the root LinearLayout at 0. The private constructor casts each slot and
 * passes it in the superclass's argument order, which differs from the id table: the avatar comes
 * first, then three nulls, then the map, the button and three texts, then a final null. With
 * nothing bound, the dirty flag only marks a pass that clears it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

import com.prirotix.guardian.R;

/**
 * Binds activity_position: the map and the panel of the pupil, time and address.
 */
public class PositionBinding extends MapPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.addressText, 4);
        sViewsWithIds.put(R.id.distanceText, 5);
        sViewsWithIds.put(R.id.timeText, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PositionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four null arguments fill places for which this layout maps no view. Slots 4, 5 and 6
        // go in as the address, distance and time texts, as the id table numbers them.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , null
                , null
                , null
                , (MapView) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings has already read.
        this.rootLayout.setTag(null);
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
            // True until the first pass after construction or after any invalidateAll.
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
