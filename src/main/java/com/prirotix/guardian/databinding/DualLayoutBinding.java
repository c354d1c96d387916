/*
 * Abstract base that holds two RelativeLayout references for a concrete binding; a subclass
 * supplies both through the constructor, and the fields stay fixed afterwards.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Two choices side by side: a left and a right layout.
 */
public abstract class DualLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding, and the two layouts are stored in argument order.
     */
    protected DualLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout leftLayout
            , RelativeLayout rightLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
