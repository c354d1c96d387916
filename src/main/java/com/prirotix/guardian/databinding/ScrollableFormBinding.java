/*
 * Maps the health tab layout into HealthFragmentBinding. mapBindings fills twelve slots: slot 0 is
 * the root ScrollView, and slots 1 to 11 are the panels and texts listed in sViewsWithIds. The
 * private constructor casts each slot to LinearLayout or TextView in the order the superclass
 * constructor expects. Nothing is bound from data, so invalidateAll only marks the binding dirty
 * and schedules a rebind, and executeBindings just clears that mark.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds the health tab of the pupil health home.
 */
public class ScrollableFormBinding extends HealthFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the bindings[] indexes read in the private constructor. For
        // instance, heart_rate_text sits in slot 2 and is cast to TextView, so a layout where that
        // id is another widget type fails with ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.vital_sign_panel, 1);
        sViewsWithIds.put(R.id.heart_rate_text, 2);
        sViewsWithIds.put(R.id.cardiovascular_panel, 3);
        sViewsWithIds.put(R.id.sleep_panel, 4);
        sViewsWithIds.put(R.id.sleep_time_text, 5);
        sViewsWithIds.put(R.id.medical_report_panel, 6);
        sViewsWithIds.put(R.id.report_one_panel, 7);
        sViewsWithIds.put(R.id.report_two_panel, 8);
        sViewsWithIds.put(R.id.report_three_panel, 9);
        sViewsWithIds.put(R.id.report_four_panel, 10);
        sViewsWithIds.put(R.id.report_five_panel, 11);
    }

    @NonNull
    private final ScrollView rootLayout;
    private long dirtyFlags = -1;

    public ScrollableFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScrollableFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
        );
        // Clearing the root's tag and then calling setRootTag links the root view to this binding.
        // invalidateAll comes last, so the first rebind is requested only after every field is
        // set.
        this.rootLayout = (ScrollView) bindings[0];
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
