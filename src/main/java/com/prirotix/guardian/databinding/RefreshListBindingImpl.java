/*
 * Maps a layout with a background ImageView, two RecyclerViews and a refresh layout into
 * ListRefreshBinding. The public constructor gathers the views into five slots; the private one
 * casts and forwards them in slot order, then clears the root tag, links root to this binding and
 * requests a pass. There are no variables, so mDirtyFlags is the only state and rebinds only reset
 * it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.prirotix.guardian.R;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Binds fragment_mall_fenlei.
 */
public class RefreshListBindingImpl extends ListRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // backgroundImage, listView, refreshLayout and secondaryList fill slots 1 to 4; slot 0 is
        // the root, so mapBindings needs 5.
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.secondaryList, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets all bits, so hasPendingBindings is true even before invalidateAll sets the flag to
     * 1.
     */
    private long mDirtyFlags = -1;

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (MyAppRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false because no observable is tracked (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
