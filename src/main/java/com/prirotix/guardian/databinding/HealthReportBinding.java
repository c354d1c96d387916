/*
 * Binds a health report screen whose root is a NestedScrollView containing a
 * CustomSingleCheckLayout under tap_date, a data area, an empty-state RelativeLayout and four
 * report sections, each with a title, a tips text, up, steady and down image views, a
 * ReportGradeView and two assessment containers. Static setup maps 37 view ids to array slots,
 * mapBindings fills a 38-slot array from the inflated tree, and the private constructor passes
 * those views to GeneratedBaseBinding in that class's parameter order. With no variables and no
 * observed fields, the dirty flag only records whether a rebind is pending.
 */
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
import com.prirotix.guardian.R;

/**
 * Keeps only the root scroll view itself and hands the other 37 resolved views to the
 * GeneratedBaseBinding constructor.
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
     * Starts at -1 with all bits set, so a pending rebind is reported until executeBindings first
     * clears it.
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
            // Slots follow the order of these puts, 1 through 37; slot 0 holds the root view.
            viewIdMap.put(R.id.tap_date, 1);
            viewIdMap.put(R.id.layout_data, 2);
            viewIdMap.put(R.id.view_title_big, 3);
            viewIdMap.put(R.id.view_title_1, 4);
            viewIdMap.put(R.id.tv_tips_1, 5);
            viewIdMap.put(R.id.view_qushi_up_1, 6);
            viewIdMap.put(R.id.view_qushi_steady_1, 7);
            viewIdMap.put(R.id.view_qushi_down_1, 8);
            // The four grade views sit at slots 9, 17, 34 and 25, and the constructor passes them
            // in exactly that order, not in put order.
            viewIdMap.put(R.id.grade_view_1, 9);
            viewIdMap.put(R.id.assess_norm_container_1, 10);
            viewIdMap.put(R.id.assess_result_container_1, 11);
            viewIdMap.put(R.id.view_title_2, 12);
            viewIdMap.put(R.id.tv_tips_2, 13);
            viewIdMap.put(R.id.view_qushi_up_12, 14);
            viewIdMap.put(R.id.view_qushi_steady_12, 15);
            viewIdMap.put(R.id.view_qushi_down_12, 16);
            viewIdMap.put(R.id.grade_view_2, 17);
            viewIdMap.put(R.id.assess_norm_container_2, 18);
            viewIdMap.put(R.id.assess_result_container_2, 19);
            viewIdMap.put(R.id.view_title_3, 20);
            viewIdMap.put(R.id.tv_tips_3, 21);
            viewIdMap.put(R.id.view_qushi_up_13, 22);
            viewIdMap.put(R.id.view_qushi_steady_13, 23);
            viewIdMap.put(R.id.view_qushi_down_13, 24);
            viewIdMap.put(R.id.grade_view_3, 25);
            viewIdMap.put(R.id.assess_norm_container_3, 26);
            viewIdMap.put(R.id.assess_result_container_3, 27);
            viewIdMap.put(R.id.view_title_big_2, 28);
            viewIdMap.put(R.id.view_title_2_1, 29);
            viewIdMap.put(R.id.tv_tips_2_1, 30);
            viewIdMap.put(R.id.view_qushi_up_2_1, 31);
            viewIdMap.put(R.id.view_qushi_steady_2_1, 32);
            viewIdMap.put(R.id.view_qushi_down_2_1, 33);
            viewIdMap.put(R.id.grade_view_2_1, 34);
            viewIdMap.put(R.id.assess_norm_container_2_1, 35);
            viewIdMap.put(R.id.assess_result_container_2_1, 36);
            // layout_empty is the only RelativeLayout in the map and is cast from slot 37.
            viewIdMap.put(R.id.layout_empty, 37);
        }
    }

    public HealthReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 38 is the 37 mapped ids plus the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending state without touching any view.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use, so a
            // reset made on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; one bit is enough because nothing else is
            // tracked.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private HealthReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow GeneratedBaseBinding's parameter order, not slot order: the first is
        // slot 10 (assess_norm_container_1), then 18, 35 and 26, and if a view under one of these
        // ids had another type, its cast would throw ClassCastException.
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
        // Clears the tag mapBindings used to locate the root layout.
        this.scrollView.setTag(null);

        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no field change ever forces a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

}
