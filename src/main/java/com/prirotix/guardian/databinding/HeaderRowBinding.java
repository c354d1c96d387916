/*
 * Holds a row container, a marker view and its label as typed fields for a subclass to fill. The
 * marker is typed as a plain View, so any view class may stand there. The class keeps no state
 * beyond these three references and forwards its other arguments to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text row with a marker bar beside it.
 */
public abstract class HeaderRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final View rowDivider;
    @NonNull
    public final TextView labelText;

    protected HeaderRowBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rowLayout
            , View rowDivider
            , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.rowDivider = rowDivider;
        this.labelText = labelText;
    }
}
