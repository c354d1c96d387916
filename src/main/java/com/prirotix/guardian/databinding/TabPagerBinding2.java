/*
 * Holds the two views of a tabbed screen: a sliding tab strip and the ViewPager it drives. Both
 * are final public fields that a subclass fills once its view tree has been mapped.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Exercise home: the tab row and the pager of the outdoor and indoor tabs.
 */
public abstract class TabPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives both views from the subclass constructor and stores each one once; the
     * watched-field count is passed up to the base class unchanged.
     */
    protected TabPagerBinding2(Object bindingComponent, View root, int localFieldCount
            , SlidingTabLayout tabLayout
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
