/*
 * Holds the six views of a report row as public final fields, which a subclass fills in order
 * through the protected constructor. That constructor first hands the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One report row: title, status, times and the open mark.
 */
public abstract class ItemMedicalReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView generateTimeText;
    @NonNull
    public final TextView reportDateText;
    /**
     * Typed as plain View, so the layout may use any widget here.
     */
    @NonNull
    public final View actionView;

    /**
     * The four TextViews share one type, so passing them out of order still compiles but puts each
     * text in the wrong field.
     */
    protected ItemMedicalReportBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , TextView titleText
            , TextView statusText
            , TextView generateTimeText
            , TextView reportDateText
            , View actionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.statusText = statusText;
        this.generateTimeText = generateTimeText;
        this.reportDateText = reportDateText;
        this.actionView = actionView;
    }
}
