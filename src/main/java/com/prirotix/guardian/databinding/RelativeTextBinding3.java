/*
 * Declares a row's content RelativeLayout and its title and subtitle texts as public final fields,
 * assigned once from a subclass constructor in that parameter order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row whose content layout slides over a delete hint when swiped.
 */
public abstract class RelativeTextBinding3 extends ViewDataBinding {
    /**
     * This is a container passed in by the subclass and need not be the view returned by
     * getRoot(); RelativeTextItemBinding wraps it in a FrameLayout root.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected RelativeTextBinding3(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , TextView titleText
            , TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
