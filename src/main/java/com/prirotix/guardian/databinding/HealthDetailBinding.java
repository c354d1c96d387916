/*
 * Binds a health detail layout rooted in a NestedScrollView: a static table gives eleven view ids
 * slots 1 to 11, mapBindings resolves them, and the constructor passes them to the superclass in
 * its parameter order. No variables are bound, so rebinding only sets, tests and clears
 * pendingFlags under this object's lock.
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

import com.prirotix.guardian.R;
import com.fenlatra.view.healthy.ReportGradeView;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;

public class HealthDetailBinding extends FragmentLiverTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Slot numbers index the array mapBindings returns; slot 0 holds the root, so ids start at
        // 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scroll_view, 1);
        viewIdMap.put(R.id.chart, 2);
        viewIdMap.put(R.id.score, 3);
        viewIdMap.put(R.id.recommend, 4);
        viewIdMap.put(R.id.recommendRecycle, 5);
        viewIdMap.put(R.id.sportRecycle, 6);
        viewIdMap.put(R.id.foodRecycle, 7);
        viewIdMap.put(R.id.customRecycle, 8);
        viewIdMap.put(R.id.metaRecycle, 9);
        viewIdMap.put(R.id.otherContainer, 10);
        viewIdMap.put(R.id.other, 11);
    }

    @NonNull
    private final NestedScrollView scrollRoot;

    /**
     * -1 after the superclass constructor, then 1 from invalidateAll; any non-zero value means a
     * pass is due.
     */
    private long pendingFlags = -1L;

    public HealthDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private HealthDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: R.id.other, put at 11, arrives as
        // bindings[11] and is cast to RelativeLayout for the fifth view argument.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[10], (ReportGradeView) bindings[8], (LinearLayout) bindings[2], (RelativeLayout) bindings[11], (CustomSingleCheckLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[3]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Drops the root's layout tag once it has been located.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        // Schedules the library's rebind pass, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

}
