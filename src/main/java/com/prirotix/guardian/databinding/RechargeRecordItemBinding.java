/*
 * Exposes the views of a recharge order row, from the enclosing layout to the name, time, ICCID,
 * amount, payment type and status texts. An adapter or screen can then write each order's values
 * straight into them.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One recharge order.
 */
public abstract class RechargeRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView iccidText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView statusText;

    /**
     * Subclasses must pass the six TextViews in exactly this order; they share one type, so a
     * reversed pair compiles and only shows up as values landing in the wrong place on screen.
     */
    protected RechargeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout itemLayout
            , TextView nameText
            , TextView timeText
            , TextView iccidText
            , TextView amountText
            , TextView payTypeText
            , TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.iccidText = iccidText;
        this.amountText = amountText;
        this.payTypeText = payTypeText;
        this.statusText = statusText;
    }
}
