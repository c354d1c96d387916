/*
 * Turns an inflated temperature chart layout into a HealthLineBinding7 by mapping three view ids
 * to slots and casting each slot to the type the superclass expects. No variables or observed
 * fields exist, so the binding only tracks whether a rebind is pending: invalidateAll sets a flag
 * and schedules executeBindings, which clears it.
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

/**
 * Binds the landscape temperature chart.
 */
public class HealthLineItemBinding extends HealthLineBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3 in label, line, text order, matching the casts below.
        sViewsWithIds.put(R.id.y_label, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public HealthLineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots fit the three mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HealthLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YLabelView) bindings[1]
                , (HorizontalHealthLineView) bindings[2]
                , (TextView) bindings[3]
        );
        // A root that isn't a LinearLayout would throw ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so later lookups from that view return it.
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
        // No observed fields exist, so changes never cause a rebind.
        return false;
    }
}
