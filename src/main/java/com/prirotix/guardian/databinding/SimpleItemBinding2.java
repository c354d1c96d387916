/*
 * Holds the views of one clinic row. mapBindings returns six slots: the root LinearLayout at 0,
 * three TextViews at 1 to 3, and the up and delete Buttons at 4 and 5. The private constructor
 * casts each into a public final field. Because the class extends ViewDataBinding directly, it
 * passes a local field count of 0 and keeps the views itself. Its dirty flag is the only binding
 * state; invalidateAll sets it and executeBindings clears it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds clinic_list_adapter_item: a clinic with its move-up and delete buttons.
 */
public class SimpleItemBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here is the bindings[] index the constructor reads. Adding a view means
        // a new id at slot 6, a matching field and cast, and raising the size passed to
        // mapBindings from 6 to 7.
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.linkManText, 2);
        sViewsWithIds.put(R.id.addressText, 3);
        sViewsWithIds.put(R.id.upButton, 4);
        sViewsWithIds.put(R.id.deleteButton, 5);
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView linkManText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final Button upButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SimpleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SimpleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.linkManText = (TextView) bindings[2];
        this.addressText = (TextView) bindings[3];
        this.upButton = (Button) bindings[4];
        this.deleteButton = (Button) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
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

    /**
     * Returns false because no observable field is registered with the 0 local field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
