/*
 * Binds one day row of a sleep chart. mapBindings fills a ten-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 9 are the label, marker, bar, four stage views, duration text and
 * action icon. The private constructor casts each slot to its expected widget and passes them to
 * the superclass in slot order. The binding carries no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a one-bit dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds one day of the sleep week list.
 */
public class RelativeNineViewBinding extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the cast order in the private constructor. Slot 3 is cast to
        // LinearLayout, while slots 4 to 7 are cast only to View.
        sViewsWithIds.put(R.id.sleep_day_label, 1);
        sViewsWithIds.put(R.id.sleep_day_marker, 2);
        sViewsWithIds.put(R.id.sleep_day_bar, 3);
        sViewsWithIds.put(R.id.sleep_day_awake, 4);
        sViewsWithIds.put(R.id.sleep_day_rem, 5);
        sViewsWithIds.put(R.id.sleep_day_light, 6);
        sViewsWithIds.put(R.id.sleep_day_deep, 7);
        sViewsWithIds.put(R.id.sleep_day_duration, 8);
        sViewsWithIds.put(R.id.sleep_day_action, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RelativeNineViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RelativeNineViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at one of these ids has a different type in the layout, the cast throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Scheduling the first rebind last means it only runs after every field is assigned.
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
