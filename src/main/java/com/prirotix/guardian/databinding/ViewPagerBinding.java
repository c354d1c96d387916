/*
 * Holds the single ViewPager of one layout as a public field; it adds no binding logic.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

// databinding abstract class : View DataBinding
public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;

    /**
     * Stores the pager as given, without a null check.
     */
    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount
            , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }
}
