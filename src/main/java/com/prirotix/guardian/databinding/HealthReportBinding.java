package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.healthy.ReportGradeView;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;

/**
 * Binds a layout whose root is a NestedScrollView plus 37 child views found by id. It holds no
 * variables and no observable fields, so a rebind writes nothing to the views.
 */
public class HealthReportBinding extends GeneratedBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    // views
    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Starts with every bit set so the binding counts as pending from construction. invalidateAll
     * in the constructor then sets it to 1, which is still nonzero.
     */
    private long dirtyFlags = -1L;

    static {

        {
            /**
             * Included Layouts and Views
             */
            includedLayouts = null;

            /**
             * Views id map
             */
            viewIdMap = new SparseIntArray();
            // mapBindings matches each key against view ids, and each value is a slot in the
            // bindings array. Slots 1 to 37 are used once each; slot 0 is the root.
            viewIdMap.put(2131297218, 1);
            viewIdMap.put(2131296771, 2);
            viewIdMap.put(2131297655, 3);
            viewIdMap.put(2131297651, 4);
            viewIdMap.put(2131297475, 5);
            viewIdMap.put(2131297631, 6);
            viewIdMap.put(2131297627, 7);
            viewIdMap.put(2131297623, 8);
            viewIdMap.put(2131296617, 9);
            viewIdMap.put(2131296331, 10);
            viewIdMap.put(2131296335, 11);
            viewIdMap.put(2131297652, 12);
            viewIdMap.put(2131297476, 13);
            viewIdMap.put(2131297632, 14);
            viewIdMap.put(2131297628, 15);
            viewIdMap.put(2131297624, 16);
            viewIdMap.put(2131296618, 17);
            viewIdMap.put(2131296332, 18);
            viewIdMap.put(2131296336, 19);
            viewIdMap.put(2131297654, 20);
            viewIdMap.put(2131297478, 21);
            viewIdMap.put(2131297633, 22);
            viewIdMap.put(2131297629, 23);
            viewIdMap.put(2131297625, 24);
            viewIdMap.put(2131296620, 25);
            viewIdMap.put(2131296334, 26);
            viewIdMap.put(2131296338, 27);
            viewIdMap.put(2131297656, 28);
            viewIdMap.put(2131297653, 29);
            viewIdMap.put(2131297477, 30);
            viewIdMap.put(2131297634, 31);
            viewIdMap.put(2131297630, 32);
            viewIdMap.put(2131297626, 33);
            viewIdMap.put(2131296619, 34);
            viewIdMap.put(2131296333, 35);
            viewIdMap.put(2131296337, 36);
            viewIdMap.put(2131296778, 37);
        }
    }

    public HealthReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array needs 38 slots: the root in slot 0 plus the 37 ids mapped above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; no view is written.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending. requestRebind runs after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private HealthReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The slot in each cast
        // must match the viewIdMap entry for that view, and a wrong view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[27]
                , (ReportGradeView) bindings[9]
                , (ReportGradeView) bindings[17]
                , (ReportGradeView) bindings[34]
                , (ReportGradeView) bindings[25]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[37]
                , (CustomSingleCheckLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[30]
                , (TextView) bindings[21]
                , (ImageView) bindings[8]
                , (ImageView) bindings[16]
                , (ImageView) bindings[24]
                , (ImageView) bindings[33]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (ImageView) bindings[23]
                , (ImageView) bindings[32]
                , (ImageView) bindings[6]
                , (ImageView) bindings[14]
                , (ImageView) bindings[22]
                , (ImageView) bindings[31]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[29]
                , (TextView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[28]
        );

        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the root.
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed above is 0, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
