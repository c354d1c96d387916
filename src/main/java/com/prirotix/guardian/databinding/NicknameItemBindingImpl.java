/*
 * Binds a list-item layout with an image, a nickname label and an email label, none of them bound
 * to data. mapBindings places the three views in slots 1 to 3 with the root at 0; the three go to
 * ImageTextBinding2 and the root stays here. invalidateAll marks one pending bind and schedules
 * it, and executeBindings only clears that mark.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirotix.guardian.R;

public class NicknameItemBindingImpl extends ImageTextBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two entries use the fully qualified R class and one uses the imported one. Both name the
        // same R, so the slots are 1, 2 and 3.
        sViewsWithIds.put(com.prirotix.guardian.R.id.line_image, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(com.prirotix.guardian.R.id.email_text, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1;
    public NicknameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NicknameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
