/*
 * Finds a content layout, an icon and a label by id under a LinearLayout root and gives them to
 * ImageLinearTextBinding in that order. The binding carries no variables or observed fields. Its
 * only state is a dirty flag that invalidateAll sets to 1 in the constructor and executeBindings
 * zeroes when the scheduled rebind runs, without writing to any view.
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
 * Binds fragment_indoor_exercise. No variables are bound.
 */
public class ImageTextRowBinding2 extends ImageLinearTextBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3: the constructor casts slot 1 to LinearLayout, 2 to ImageView and 3 to
        // TextView, so this order must stay in step with it.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.label_text, 3);
    }

    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags = -1;

    public ImageTextRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageTextRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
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
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
