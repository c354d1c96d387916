/*
 * Holds a design-library TabLayout and a ViewPager as final public fields, so screen code can
 * reach both views directly after the layout is inflated.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Tabs over a ViewPager.
 */
public abstract class TabPagerBinding3 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding3(Object bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        // The base class is built first, then both views are stored; nothing here observes data.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
