/*
 * Holds three panel views and one text view as public final fields, assigned in parameter order
 * through the protected constructor once the parent constructor has the local field count. The
 * panels are typed only as View, so without a cast only generic view calls such as click listeners
 * apply.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of the add-pupil hub: three entry panels and the forgotten-code link.
 */
public abstract class QuadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View topLayout;
    @NonNull
    public final View middleLayout;
    @NonNull
    public final View bottomLayout;
    @NonNull
    public final TextView titleView;

    protected QuadLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View topLayout,
            View middleLayout,
            View bottomLayout,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
    }
}
