/*
 * Maps a settings layout onto the BaseItemTextBinding fields without binding data: three
 * RelativeLayout rows and two TextViews. The public constructor gathers six slots with
 * mapBindings, root first. The private one casts slots 1 to 5 to the types the superclass wants. A
 * dirty flag under the object's lock marks a pending rebind, and executeBindings only clears it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the settings list: cache size with its clear row, version, agreement and privacy rows. It has no variables.
 */
public class ItemTextBinding extends BaseItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_clear_cache is slot 1 and layout_privacy slot 5. Slots 1, 4 and 5 are cast to
        // RelativeLayout, and slots 2 and 3 to TextView.
        sViewsWithIds.put(R.id.layout_clear_cache, 1);
        sViewsWithIds.put(R.id.tv_cache_size, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.layout_agreement, 4);
        sViewsWithIds.put(R.id.layout_privacy, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1, and 0 once bound.
     */
    private long dirtyFlags = -1;

    public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The last step, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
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
        // Reports every id as set without keeping the value.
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
        // With no observed fields (0 passed above), no change ever triggers a rebind.
        return false;
    }
}
