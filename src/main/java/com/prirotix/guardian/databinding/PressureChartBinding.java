/*
 * Binds a chart layout of three views, a text label, a HorizontalPressureView and a YLabelView,
 * under a root LinearLayout. mapBindings fills four slots, and the private constructor passes them
 * to PressureBinding in reverse slot order. There are no variables or observed fields, so
 * dirtyFlags only carries the initial invalidate until executeBindings clears it.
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

import com.prirotix.guardian.R;
import com.fenlatra.view.healthNew.HorizontalPressureView;
import com.fenlatra.view.healthNew.YLabelView;

public class PressureChartBinding extends PressureBinding {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots are panel 1, pressureView 2, ylabel 3, with the root in slot 0.
        viewIdMap.put(R.id.panel, 1);
        viewIdMap.put(R.id.pressureView, 2);
        viewIdMap.put(R.id.ylabel, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public PressureChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private PressureChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments take slots 3, 2 and 1 in that order, so the view at ylabel is passed as the
        // TextView and the view at panel as the YLabelView.
        super(bindingComponent, root, 0, (TextView) bindings[3]

                , (HorizontalPressureView) bindings[2]
                , (YLabelView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag attaches this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set while nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override

    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so only the flag is reset.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Null because the layout has no includes.
        includedLayouts = null;
    }

}
