package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract binding that exposes a RelativeLayout root and two TextViews as public final fields. A
 * subclass fills them through the protected constructor after finding the views.
 */
public abstract class SimpleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    protected SimpleTextBinding2(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView titleText, TextView includeDetail, TextView detailText) {
        // ViewDataBinding keeps the root view and sizes its observer table from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.detailText = detailText;
    }

}
