/*
 * Binds a Wi-Fi network add or edit layout: a LinearLayout root holding two inputs, an image, a
 * nested linear and relative layout and three texts. The constructor maps these eight views by id,
 * hands them to the parent binding in slot order, clears the root tag, links the binding to the
 * root and requests a first rebind. Nothing is bound, so rebinding only clears the dirty flag.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Binds activity_wifi_new_modify: adding or editing a watch Wi-Fi network.
 */
public class FormBinding2 extends InputFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's value is its slot in the mapped array; slot 0 stays for the root, so editOne
        // is bindings[1] and textThree is bindings[8].
        sViewsWithIds.put(R.id.editOne, 1);
        sViewsWithIds.put(R.id.editTwo, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.textOne, 6);
        sViewsWithIds.put(R.id.textTwo, 7);
        sViewsWithIds.put(R.id.textThree, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    public FormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order; the three TextViews and two EditTexts share types, so a
        // misordered slot only shows as the wrong view in a field.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
