/*
 * Binds a map-editing screen that nests an included dialog layout. mapBindings fills six slots,
 * where slot 3 is the included FenceEditDialogBinding and the map view and delete button come from
 * viewIdMap. The included binding is the one observed field, at index 0. When it reports a change,
 * onModelChanged sets bit 0 of dirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also forward to titleBarBinding, so the nested views stay in step with
 * this binding.
 */
package com.prirotix.guardian.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.MapView;
import com.prirotix.guardian.BR;
import com.prirotix.guardian.R;
import com.prirotix.guardian.helper.InsetRelativeLayout;

public class FenceEditBinding extends MapLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Six slots: 0 top layout, 1 map layout, 2 inset layout, 3 included dialog binding, 4 map
        // view, 5 delete button.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 2, and its binding is stored at slot 3.
        includedLayouts.setIncludes(2,
                new String[]{"ec_fence_edit_dialog"},
                new int[]{3},
                new int[]{R.layout.ec_fence_edit_dialog});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mapView, 4);
        viewIdMap.put(R.id.deleteButton, 5);
    }

    @NonNull
    private final RelativeLayout topLayout;
    @NonNull
    private final RelativeLayout mapLayout;

    private long dirtyFlags = -1;

    public FenceEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private FenceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 makes room for observing the included binding as local field 0.
        super(bindingComponent, root, 1
                , (FenceEditDialogBinding) bindings[3]
                , (Button) bindings[5]
                , (InsetRelativeLayout) bindings[2]
                , (MapView) bindings[4]);
        // The inset layout was passed to the superclass, so its tag is cleared through the
        // inherited field.
        this.insetLayout.setTag(null);
        topLayout = (RelativeLayout) bindings[0];
        topLayout.setTag(null);
        mapLayout = (RelativeLayout) bindings[1];
        mapLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) means everything is stale; bit 0 is kept for a change in the included
            // binding.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own pending state and rebind are refreshed.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are zero.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding's observers follow the same lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onModelChanged((FenceEditDialogBinding) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(FenceEditDialogBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // A BR._all change sets bit 0 and returns true, which asks ViewDataBinding to schedule
            // a rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flags, this binding runs the child's pending bindings right away
        // instead of waiting for the child's own frame callback.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

}
