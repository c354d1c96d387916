/*
 * Binds the views of a payment screen directly to public fields, without an abstract base.
 * mapBindings walks the inflated tree once into a six-slot array: slot 0 is the LinearLayout root,
 * and slots 1 to 5 are the description, the price, two payment choice radio buttons and the pay
 * button. The constructor casts each slot, tags the root and requests a first rebind. Nothing is
 * observed and no variables are kept, so executeBindings only clears mDirtyFlags.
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
import android.widget.RadioButton;
import android.widget.TextView;
import com.prirotix.guardian.R;

/**
 * Binds cashier_desk_activity.
 */
public class CardGridBinding extends ViewDataBinding {

    @NonNull
    public final TextView describeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RadioButton alipayButton;
    @NonNull
    public final RadioButton wechatButton;
    @NonNull
    public final Button payButton;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five keyed views plus the root give the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.describeText, 1);
        sViewsWithIds.put(R.id.priceText, 2);
        sViewsWithIds.put(R.id.alipayButton, 3);
        sViewsWithIds.put(R.id.wechatButton, 4);
        sViewsWithIds.put(R.id.payButton, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reads as dirty from creation; invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public CardGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.describeText = (TextView) bindings[1];
        this.priceText = (TextView) bindings[2];
        this.alipayButton = (RadioButton) bindings[3];
        this.wechatButton = (RadioButton) bindings[4];
        this.payButton = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take, so a check never interleaves with a
            // reset.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed to super is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
