/*
 * Binds a layout whose RelativeLayout root holds a LinearLayout container and two TextViews,
 * fillZero and fillSeven: a four-slot mapBindings lookup resolves them and the constructor passes
 * them to LinearInfoBinding in slot order 1, 2, 3. Without variables, rebinding only flips
 * pendingFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

public class RelativeTextBinding extends LinearInfoBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Numbering from 1 leaves slot 0 for the root RelativeLayout.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.fillZero, 2);
        viewIdMap.put(R.id.fillSeven, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Initialised to -1 after the superclass constructor, then set to 1 by invalidateAll;
     * executeBindings is the only place it returns to 0.
     */
    private long pendingFlags = -1L;

    public RelativeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private RelativeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example fillSeven, put at 3, arrives as bindings[3] and is cast to TextView for the
        // third view argument.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Any variable id is reported as set, though nothing is stored.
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
