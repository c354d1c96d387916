/*
 * Binds the home content layout, which has no data variables. mapBindings gathers the root and
 * eight views by ID; the eight go to ContentBindingBase and the root stays here. A single dirty
 * flag, read and written under the instance lock, records whether a bind is pending. invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirotix.guardian.R;

public class HomeContentBindingImpl extends ContentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.notice_text, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.currentDateLayout, 4);
        sViewsWithIds.put(R.id.currentTimeText, 5);
        sViewsWithIds.put(R.id.currentWeekText, 6);
        sViewsWithIds.put(R.id.currentLunarText, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public HomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root plus the eight mapped IDs. A smaller count would leave no
        // room for recyclerView at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor declares, not by slot: slot 3
        // (logo) comes first, then 4, 1, 8, 2, 5, 6 and 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
