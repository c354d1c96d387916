/*
 * Concrete binding for the steps week layout that also owns one included layout. mapBindings fills
 * sixteen slots: the root at 0, thirteen views found by id at 1 to 13, and the included layout's
 * binding at 14. Slot 15 is registered as the view that holds that include. Slots 1 to 14 go to
 * SportAnalysisBindingBase in order, and the child binding becomes layoutEvaluation. Every
 * lifecycle method handles its own dirty bit and then forwards to that child, so the two bindings
 * invalidate, report and execute together.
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

import com.fenlatra.view.healthy.SportWeekHistogram;
import com.fenlatra.view.progressbar.SportDayCircleView;
import com.prirotix.guardian.R;

/**
 * Binds the steps week screen; the evaluation is the included analysis layout.
 */
public class SportAnalysisBinding extends SportAnalysisBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Sized to match the sixteen slots. setIncludes records that the view in slot 15 contains
        // common_layout_data_analysis_new, whose binding is placed in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(15, new String[]{"common_layout_data_analysis_new"}, new int[]{14}, new int[]{R.layout.common_layout_data_analysis_new});
        sViewsWithIds.put(R.id.sport_week_range, 1);
        sViewsWithIds.put(R.id.sport_year, 2);
        sViewsWithIds.put(R.id.sport_previous_week, 3);
        sViewsWithIds.put(R.id.sport_next_week, 4);
        sViewsWithIds.put(R.id.sport_histogram, 5);
        sViewsWithIds.put(R.id.sport_no_data, 6);
        sViewsWithIds.put(R.id.sport_progress, 7);
        sViewsWithIds.put(R.id.sport_day_steps, 8);
        sViewsWithIds.put(R.id.sport_move_goal, 9);
        sViewsWithIds.put(R.id.sport_steps, 10);
        sViewsWithIds.put(R.id.sport_distance, 11);
        sViewsWithIds.put(R.id.sport_duration, 12);
        sViewsWithIds.put(R.id.sport_calorie, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SportAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SportAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (SportWeekHistogram) bindings[5]
                , (LinearLayout) bindings[6]
                , (SportDayCircleView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (ExpandableTextBinding3) bindings[14]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding((ViewDataBinding) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full refresh also redraws the included evaluation
        // layout.
        layoutEvaluation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either binding counts, so a dirty child keeps this binding pending even
        // after its own bit is cleared.
        return layoutEvaluation.hasPendingBindings();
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
        // Runs the child's bindings after clearing this one's bit; without this call, this pass
        // would not bind the included layout.
        executeBindingsOn(layoutEvaluation);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
