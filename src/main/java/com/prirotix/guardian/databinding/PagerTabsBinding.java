/*
 * Abstract holder pairing a MallTabIndicator with a ViewPager. The constructor only stores the two
 * views a subclass passes, after ViewDataBinding takes the root, so linking the indicator to the
 * pager is left to other code.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.prirotix.mall.view.MallTabIndicator;

/**
 * The mall's pages with their row of tabs.
 */
public abstract class PagerTabsBinding extends ViewDataBinding {
    @NonNull
    public final MallTabIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    protected PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MallTabIndicator indicator
            , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
