/*
 * Fills MedicineReportBinding2 from a LinearLayout-rooted layout. The public constructor has the
 * base class find seven views by id into an eight-slot array. The private constructor casts slots
 * 1 to 7 in the parent's parameter order, clears the root's tag and stores this binding on the
 * root. invalidateAll ends construction, so hasPendingBindings is true until the first
 * executeBindings, which only resets the flag because nothing is bound.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenlatra.view.LinesRadioGroup;
import com.fenlatra.view.healthy.ChineseMedicineReport;
import com.prirotix.guardian.R;

/**
 * Binds the chinese_medicine_kidney_activity layout.
 */
public class MedicineReportBinding3 extends MedicineReportBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 follow the parent's parameter order exactly, so slot n feeds the nth view
        // parameter.
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.firstRadio, 2);
        sViewsWithIds.put(R.id.secondRadio, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.actionText, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.reportView, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public MedicineReportBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root plus seven id slots; an id mapped to 8 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MedicineReportBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinesRadioGroup) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ChineseMedicineReport) bindings[7]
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
            // For example, right after construction dirtyFlags is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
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
