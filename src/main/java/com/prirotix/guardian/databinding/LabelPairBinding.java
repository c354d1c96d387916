/*
 * Holds a linear container and the label text inside it, both supplied by a subclass. They are
 * stored in final fields once the ViewDataBinding constructor has taken the binding component,
 * root view and observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LabelPairBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView labelText;

    protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
