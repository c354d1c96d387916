/*
 * Connects temp_latest, temp_latest_time, a refresh layout, a RecyclerView and temp_empty to
 * ListRefreshBinding2. The public constructor collects the views with mapBindings; the private one
 * casts and forwards them, clears the root tag, links the binding to root and requests a first
 * pass. With no variables and no observed fields, executeBindings only resets the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Binds the body-temperature history: the latest reading over the weekly list.
 */
public class RefreshListBinding6 extends ListRefreshBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five ids take slots 1 to 5 and the root takes slot 0, giving the 6 passed to
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp_latest, 1);
        sViewsWithIds.put(R.id.temp_latest_time, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.temp_empty, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RefreshListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (RecyclerView) is passed before slot 3 (refresh layout) because the superclass
        // constructor takes them in that order; the casts follow its parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[4]
                , (MyAppRefreshLayout) bindings[3]
                , (TextView) bindings[5]
        );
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

    /**
     * Nothing is bound from data, so a pass just marks the binding clean and hasPendingBindings
     * turns false.
     */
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
