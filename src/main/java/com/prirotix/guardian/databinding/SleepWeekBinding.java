/*
 * Concrete binding for the sleep week layout. It collects the views into a ten-slot array, passes
 * slots 1 to 9 to SleepHistogramBinding, and keeps slot 0, the LinearLayout root, for itself. It
 * binds no variables and observes no fields. Its only state is a dirty bit under the instance
 * lock, which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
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

import com.fenlatra.view.healthy.SleepWeekHistogram;
import com.prirotix.guardian.R;

/**
 * Binds the sleep week screen.
 */
public class SleepWeekBinding extends SleepHistogramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide which view reaches which superclass parameter. For example,
        // sleep_week_range lands in slot 2 and becomes textFirst, while sleep_suggestion in slot 8
        // becomes textSecond.
        sViewsWithIds.put(R.id.sleep_backdrop, 1);
        sViewsWithIds.put(R.id.sleep_week_range, 2);
        sViewsWithIds.put(R.id.sleep_year, 3);
        sViewsWithIds.put(R.id.sleep_histogram, 4);
        sViewsWithIds.put(R.id.sleep_week_average, 5);
        sViewsWithIds.put(R.id.sleep_week_empty, 6);
        sViewsWithIds.put(R.id.sleep_suggestion_layout, 7);
        sViewsWithIds.put(R.id.sleep_suggestion, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SleepWeekBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids registered above. A newly added id needs a
        // higher count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SleepWeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (SleepWeekHistogram) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first scheduled pass runs executeBindings and
        // clears the flag.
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
        return false;
    }
}
