/*
 * Binds a scrolling trend page. The page has a date selector, a data layout and an empty-state
 * layout, then two matching sections. Each section has a title, a tips text, three trend icons, a
 * grade view and two container layouts. mapBindings fills a 21-slot array with the
 * NestedScrollView root at slot 0, and the private constructor casts slots 1 to 20 and passes them
 * in order to the superclass. With no variables or observed fields, a scheduled bind only clears
 * the dirty flag.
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
 * Binds the zhongyi_qushi_kidney_fragment layout.
 */
public class ReportDetailBinding extends FragmentKidneyTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are the shared header views and slot 4 is the page title. Slots 5 to 12
        // form the first section and 13 to 20 the second.
        sViewsWithIds.put(R.id.tap_date, 1);
        sViewsWithIds.put(R.id.layout_data, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.view_title_big, 4);
        sViewsWithIds.put(R.id.view_title_1, 5);
        sViewsWithIds.put(R.id.tv_tips_1, 6);
        sViewsWithIds.put(R.id.view_qushi_up_1, 7);
        sViewsWithIds.put(R.id.view_qushi_steady_1, 8);
        sViewsWithIds.put(R.id.view_qushi_down_1, 9);
        sViewsWithIds.put(R.id.grade_view_1, 10);
        sViewsWithIds.put(R.id.assess_norm_container_1, 11);
        sViewsWithIds.put(R.id.assess_result_container_1, 12);
        // Each second-section slot is its first-section counterpart plus 8. For example,
        // grade_view_1 is at slot 10 and grade_view_2 at slot 18.
        sViewsWithIds.put(R.id.view_title_2, 13);
        sViewsWithIds.put(R.id.tv_tips_2, 14);
        sViewsWithIds.put(R.id.view_qushi_up_12, 15);
        sViewsWithIds.put(R.id.view_qushi_steady_12, 16);
        sViewsWithIds.put(R.id.view_qushi_down_12, 17);
        sViewsWithIds.put(R.id.grade_view_2, 18);
        sViewsWithIds.put(R.id.assess_norm_container_2, 19);
        sViewsWithIds.put(R.id.assess_result_container_2, 20);
    }

    @NonNull
    private final NestedScrollView rootLayout;
    private long dirtyFlags = -1;

    public ReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 covers the root plus the 20 mapped views, so the largest slot, 20, is the last
        // valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. For example, slot 10 must be a ReportGradeView.
        super(bindingComponent, root, 0
                , (CustomSingleCheckLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ReportGradeView) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ReportGradeView) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
        );
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on the root view for later lookup.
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
