/*
 * Keeps a LinearLayout and a TextView label as public final fields. A subclass passes them to the
 * protected constructor, which first initialises ViewDataBinding with the component, root and
 * observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-text row.
 */
public abstract class LinearTextBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView labelText;

    /**
     * contentLayout comes first, then labelText, matching the field order.
     */
    protected LinearTextBinding3(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
