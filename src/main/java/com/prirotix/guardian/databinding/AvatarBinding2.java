/*
 * Binds a layout whose root LinearLayout holds one ImageView, with no variables and no observed
 * fields. The public constructor calls mapBindings to gather the views into a two-slot array. The
 * private constructor passes the image to ImageBinding2 and clears the root tag. invalidateAll,
 * hasPendingBindings and executeBindings share the dirtyFlags word to record whether a rebind is
 * owed.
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

import com.prirotix.guardian.R;

public class AvatarBinding2 extends ImageBinding2 {


    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Maps the avatar view id to slot 1 of the bindings array; slot 0 holds the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_avatar, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public AvatarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 2 covers the root layout in slot 0 and the image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private AvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange is never given
        // work.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there are no expressions to push into the views.
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // There are no include tags, so this stays null; static initializers run at class load,
        // before any constructor reads it.
        includedLayouts = null;
    }

}
