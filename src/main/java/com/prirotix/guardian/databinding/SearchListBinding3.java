/*
 * Concrete binding for a list screen with a LinearLayout root: six ids are resolved into a
 * seven-slot array and handed to SearchRefreshBinding, which keeps the edit text, refresh layout,
 * list and a TextView. No variables are bound, so rebinding only sets and clears pendingFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.solvotec.view.refresh.MyAppRefreshLayout;

public class SearchListBinding3 extends SearchRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots follow the layout's ids, not the superclass's parameters; the constructor reorders
        // them.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.refreshLayout, 2);
        viewIdMap.put(R.id.remark_list, 3);
        viewIdMap.put(R.id.input_layout, 4);
        viewIdMap.put(R.id.note_edit, 5);
        viewIdMap.put(R.id.send_bt, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long pendingFlags = -1L;

    public SearchListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private SearchListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes input_layout (4), note_edit (5), refreshLayout (2), remark_list
        // (3), send_bt (6) and title (1) in that order, so its titleView parameter receives
        // send_bt and title goes to the last, plain View parameter.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (EditText) bindings[5], (MyAppRefreshLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[6], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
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
