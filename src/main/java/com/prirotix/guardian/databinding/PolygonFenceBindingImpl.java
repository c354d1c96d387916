/*
 * Builds the polygon fence screen's binding from a three-slot array. mapBindings puts the root
 * LinearLayout at 0, the binding it creates for the included form at 1, and the view with the
 * mapView id at 2. The private constructor lets the superclass store the map and the form first,
 * so the invalidateAll call at its end can already reach the form. This binding keeps only its own
 * dirty bit and leaves the form's bindings to the form.
 */
package com.prirotix.guardian.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapView;
import com.prirotix.guardian.R;

/**
 * Binds activity_polygon_fence_modify: the map and, included under it, the polygon fence form.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the form.
 */
public class PolygonFenceBindingImpl extends PolygonFenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root 0, the included form 1 and the map 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under slot 0, the root; its binding goes into slot 1 and is built from
        // that layout resource. The name, index and layout arrays must stay the same length.
        sIncludes.setIncludes(0,
                new String[]{"ec_polygon_fence_edit_dialog"},
                new int[]{1},
                new int[]{R.layout.ec_polygon_fence_edit_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PolygonFenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root, the included form and the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PolygonFenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, yet onFieldChange reports false for any change. Slot 2
        // must be a MapView and slot 1 an EditFormBindingBase, or the cast throws.
        super(bindingComponent, root, 1
                , (MapView) bindings[2]
                , (EditFormBindingBase) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The form is marked dirty before this binding asks for a rebind, so the pass that follows
        // finds both of them pending.
        polygonFenceEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early on its own dirty bit; only when this binding is clean is the form
            // asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return polygonFenceEdit.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so anything the form observes follows this screen's
        // lifecycle.
        polygonFenceEdit.setLifecycleOwner(lifecycleOwner);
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
        // Runs the form's pending bindings inside this pass, after this binding has cleared its
        // own flag.
        ViewDataBinding.executeBindingsOn(polygonFenceEdit);
    }
}
