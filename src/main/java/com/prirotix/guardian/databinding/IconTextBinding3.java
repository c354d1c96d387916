/*
 * Connects an inflated layout to the image and text views held by ImageTextBinding3. mapBindings
 * fills a three-slot array: slot 0 is the root, slot 1 the icon_image view and slot 2 the
 * label_text view. No included layouts exist, so null takes the place of an IncludedLayouts table.
 * The constructor hands the views to the base class, stores this binding on the root and schedules
 * a first rebind that only clears dirtyFlags.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds exercise_group_detail_member_item. No variables are bound.
 */
public class IconTextBinding3 extends ImageTextBinding3 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.label_text, 2);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1, all bits set, so the binding reads as pending until executeBindings first
     * runs; invalidateAll then narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public IconTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
