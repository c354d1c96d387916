/*
 * Maps the views of a screen with a refresh layout, two text views and eight further views into
 * RefreshLinearBinding. Construction walks the view tree once, passes eleven found views up, tags
 * the root with this binding and schedules a pass. No variables or observed fields exist, so each
 * rebind pass only clears the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solvotec.view.refresh.MyAppRefreshLayout;

import com.prirotix.guardian.R;

/**
 * Binds activity_watch_main: the watch hub.
 */
public class RefreshListBinding5 extends RefreshLinearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 11; slot 0 is kept for the root, which is why
        // mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.textFirst, 2);
        sViewsWithIds.put(R.id.textSecond, 3);
        sViewsWithIds.put(R.id.linearFirst, 4);
        sViewsWithIds.put(R.id.linearSecond, 5);
        sViewsWithIds.put(R.id.linearThird, 6);
        sViewsWithIds.put(R.id.linearFourth, 7);
        sViewsWithIds.put(R.id.linearFifth, 8);
        sViewsWithIds.put(R.id.linearSixth, 9);
        sViewsWithIds.put(R.id.linearSeventh, 10);
        sViewsWithIds.put(R.id.linearEighth, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 11 are passed as plain View, so the superclass sees those rows only through
        // the View type, whatever layout class they are.
        super(bindingComponent, root, 0
                , (MyAppRefreshLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links root to this binding
        // so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so invalidateAll
        // can be called several times before the next pass.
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
