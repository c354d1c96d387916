/*
 * Connects an inflated layout to the six views held by ViewFlipperListBinding. mapBindings fills a
 * seven-slot array: slot 0 is the root, and slots 1 to 6 are the views whose ids sViewsWithIds
 * lists. The constructor casts each slot to the type the base class expects, clears the root's
 * tag, stores this binding on the root and schedules a first rebind. With no variables, a rebind
 * only clears dirtyFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.prirotix.guardian.R;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Binds the medical_report_list_activity layout.
 */
public class HomePageBinding extends ViewFlipperListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here fix the order of the casts in the private constructor; emptyView lands in
     * slot 6 and is cast only to View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTcmTotal, 1);
        sViewsWithIds.put(R.id.viewFlipper, 2);
        sViewsWithIds.put(R.id.btnTrendReport, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public HomePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ViewFlipper) bindings[2]
                , (Button) bindings[3]
                , (MyAppRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (View) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, before setRootTag stores this
        // binding on the root view.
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
        // No variables are declared, so the value is ignored and nothing is stored.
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
