/*
 * Connects the heart-rate history layout to the views held by HeartRateHistoryBinding, including
 * one nested binding for an included layout. mapBindings fills a nine-slot array: slot 0 is the
 * root, slots 1 to 7 are the views listed by id, and slot 8 is the binding created for the
 * include. Each invalidate, pending check and rebind on this object is also passed to that nested
 * evaluation binding, so the two stay in step.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.healthy.HeartLineChart;
import com.prirotix.guardian.R;

/**
 * Binds the heart-rate history screen; the evaluation is the included analysis layout.
 */
public class HeartRateBinding2 extends HeartRateHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size matches the nine binding slots; setIncludes says the root, slot 0, holds the
        // included common_layout_data_analysis layout and that its binding goes to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_layout_data_analysis"}, new int[]{8}, new int[]{R.layout.common_layout_data_analysis});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heart_latest, 1);
        sViewsWithIds.put(R.id.heart_latest_time, 2);
        sViewsWithIds.put(R.id.heart_previous_day, 3);
        sViewsWithIds.put(R.id.heart_date, 4);
        sViewsWithIds.put(R.id.heart_next_day, 5);
        sViewsWithIds.put(R.id.heart_chart, 6);
        sViewsWithIds.put(R.id.heart_empty, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public HeartRateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HeartRateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[4]
                , (Button) bindings[5]
                , (HeartLineChart) bindings[6]
                , (TextView) bindings[7]
                , (ExpandableTextBinding) bindings[8]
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
        // Marks the nested binding dirty too, so the next rebind refreshes the included layout as
        // well.
        evaluation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so pending work can only come from the included layout.
        return evaluation.hasPendingBindings();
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
        // Runs the nested binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(evaluation);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
