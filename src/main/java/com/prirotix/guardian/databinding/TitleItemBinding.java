/*
 * Binds a FrameLayout with two ImageViews and two TextViews and keeps no variables. The
 * constructor finds the views through mapBindings and hands the four of them to the superclass in
 * slot order. It then marks the binding dirty. A rebind only clears the dirty flag, so images and
 * texts are set through the public fields. The flag is guarded by the instance lock.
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
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds one page of the first-run intro: an image, a button image and two texts.
 */
public class TitleItemBinding extends ImagePairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the four views; the constructor casts slots 1 and 2 to ImageView and slots
     * 3 and 4 to TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leftIcon, 1);
        sViewsWithIds.put(R.id.rightIcon, 2);
        sViewsWithIds.put(R.id.primaryText, 3);
        sViewsWithIds.put(R.id.secondaryText, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Pending-rebind mask; -1 is nonzero, so work is reported as pending until it is cleared.
     */
    private long dirtyFlags = -1;

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: slot 0 is the root, slots 1 to 4 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 dirty and asks for a rebind pass.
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending mask; no view is changed.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change starts a rebind.
        return false;
    }
}
