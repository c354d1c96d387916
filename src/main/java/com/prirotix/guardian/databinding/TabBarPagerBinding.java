/*
 * Base binding that stores a TabLayout, tabBar, and a ViewPager, pagerView. Both are final and
 * assigned once by the constructor, which a subclass calls with views from its layout.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Tabs over a pager.
 */
public abstract class TabBarPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabBar;
    @NonNull
    public final ViewPager pagerView;

    protected TabBarPagerBinding(Object bindingComponent, View root, int localFieldCount
            , TabLayout tabBar
            , ViewPager pagerView) {
        super(bindingComponent, root, localFieldCount);
        this.tabBar = tabBar;
        this.pagerView = pagerView;
    }
}
