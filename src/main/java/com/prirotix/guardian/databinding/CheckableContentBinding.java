/*
 * Fills ActivityListBinding for a screen with a tab row, a fragment container, a header with
 * avatar, name and phone, three LinearLayout buttons and a refresh layout. mapBindings walks the
 * inflated tree once into a ten-slot array, with slot 0 being the LinearLayout root. The
 * constructor casts the slots in the order the base expects, passing the root itself and a null
 * among them, then tags the root and schedules a first rebind. No variables or fields are bound,
 * so a rebind only resets the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;
import com.solvotec.view.refresh.MyAppRefreshLayout;
import com.prirotix.guardian.R;

/**
 * Binds the pupil health home: header, watch buttons, tab row and the fragment container.
 */
public class CheckableContentBinding extends ActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine keyed views plus the root give the size 10; the slot numbers, not the put order,
        // decide each cast below.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.phone_text, 5);
        sViewsWithIds.put(R.id.alarm_setting_button, 6);
        sViewsWithIds.put(R.id.bind_watch_button, 7);
        sViewsWithIds.put(R.id.watch_button, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CheckableContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckableContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which departs from slot order at the end:
        // the root from slot 0 fills one view parameter, the next parameter gets null, and slot 9
        // comes last.
        super(bindingComponent, root, 0
                , (CustomSingleCheckLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , null
                , (MyAppRefreshLayout) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root, which also serves as one of the base's views.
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
