/*
 * Fills ActivityShareCodeBinding from the share code layout. Six ids take slots 1 to 6, and
 * mapBindings builds a seven-slot array with the root FrameLayout at 0. The private constructor
 * casts each slot and passes it on in table order. With nothing bound, invalidateAll only sets bit
 * 0 for a pass that clears it again.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds activity_share_code.
 */
public class ProfileHeaderBinding extends ActivityShareCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // btn_close and layout_container go in as plain View (slots 2 and 3), so a view of any
        // type with those ids passes the cast; the others must be ImageView, Button and TextView.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.btn_bind, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings has already read.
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
        // Returns true for any id and keeps nothing.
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
