/*
 * Exposes an order screen's four text views and its repay button as public final fields. A
 * subclass maps the layout and passes the views in, and callers then set texts and click listeners
 * on them directly.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * An order's rows with a button to pay it again.
 */
public abstract class BaseButtonRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final Button repayButton;
    @NonNull
    public final TextView statusText;

    /**
     * Parameter order is fixed, and a subclass must pass the views in this order. All but
     * repayButton share the TextView type, so a swap would still compile.
     */
    protected BaseButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView amountText
            , TextView createTimeText
            , TextView orderIdText
            , Button repayButton
            , TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.createTimeText = createTimeText;
        this.orderIdText = orderIdText;
        this.repayButton = repayButton;
        this.statusText = statusText;
    }
}
