/*
 * Binds a blood-pressure day screen that includes a second layout with its own binding. The
 * constructor maps eleven slots, passes nine views and the included binding to the parent, and
 * marks itself dirty. invalidateAll, hasPendingBindings and executeBindings each also reach the
 * included binding. hasPendingBindings checks it once this binding is clean, and executeBindings
 * runs it after clearing the local bit. There are no variables or observables, so this class
 * writes to no view.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.healthy.BloodPressureLine;
import com.fenlatra.view.healthy.BloodPressureLineBg;
import com.prirotix.guardian.R;

/**
 * Binds the blood-pressure day screen; the evaluation is the included analysis layout.
 */
public class BloodPressureHistoryBinding extends BloodPressureLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables describe the same eleven slots: the root at 0, the nine ids at 1 to 9, and
        // the included layout at 10. setIncludes(0, ...) records that the include sits directly in
        // the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"common_layout_data_analysis_new"}, new int[]{10}, new int[]{R.layout.common_layout_data_analysis_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bp_latest, 1);
        sViewsWithIds.put(R.id.bp_latest_time, 2);
        sViewsWithIds.put(R.id.bp_previous_day, 3);
        sViewsWithIds.put(R.id.bp_date, 4);
        sViewsWithIds.put(R.id.bp_next_day, 5);
        sViewsWithIds.put(R.id.bp_scroll, 6);
        sViewsWithIds.put(R.id.bp_line_bg, 7);
        sViewsWithIds.put(R.id.bp_line, 8);
        sViewsWithIds.put(R.id.bp_advice, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public BloodPressureHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BloodPressureHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match its own slot. For example, bindings[8] is the R.id.bp_line view and
        // bindings[10] is the included layout's binding.
        super(bindingComponent, root, 0
                , (BloodPressureLine) bindings[8]
                , (BloodPressureLineBg) bindings[7]
                , (ExpandableTextBinding3) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (HorizontalScrollView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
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
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return headerBinding.hasPendingBindings();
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
        // Runs the include's pending bindings right after this one's.
        executeBindingsOn(headerBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
