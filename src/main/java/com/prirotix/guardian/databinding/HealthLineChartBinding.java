/*
 * Binds a chart layout with four located views: the root, a y-axis label view, a horizontal line
 * view, and a no-data text. It declares no variables and observes no fields. The constructor
 * passes the typed views to the superclass and requests a first rebind, which only clears a single
 * dirty bit.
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

import com.fenlatra.view.healthNew.HorizontalHealthLineView;
import com.fenlatra.view.healthNew.YLabelView;
import com.prirotix.guardian.R;

public class HealthLineChartBinding extends HealthChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow this table, and slot 0 is the root; the constructor passes them to
        // the superclass in the reverse order, 3, 2, 1.
        sViewsWithIds.put(R.id.y_label, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
    }

    public HealthLineChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HealthLineChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (HorizontalHealthLineView) bindings[2]
                , (YLabelView) bindings[1]
                );
        // The root is kept here only to clear its marker tag.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first pass runs against complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty flag; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as set without storing it; the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
