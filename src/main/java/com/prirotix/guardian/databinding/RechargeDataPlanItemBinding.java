/*
 * Holds the views of a charge product row as public final fields. A concrete binding subclass
 * finds these views and passes them in once through the protected constructor.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One charge product: name, details and price.
 */
public abstract class RechargeDataPlanItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView priceText;

    /**
     * Passes the first three arguments to ViewDataBinding and stores each view as given; the three
     * TextViews share one type, so swapping two in a subclass call compiles but fills the wrong
     * field.
     */
    protected RechargeDataPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout itemLayout
            , TextView nameText
            , TextView detailsText
            , TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.detailsText = detailsText;
        this.priceText = priceText;
    }
}
