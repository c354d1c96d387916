/*
 * A ViewPager whose swipe paging is off by default. While noScroll is true, both touch methods
 * return false, so the pager neither intercepts nor consumes touches and they stay with its
 * children and parents. setCurrentItem still changes pages from code, and the scrollTo and
 * setCurrentItem overrides only delegate.
 */
package com.prirotix.mall.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts true, so swiping is disabled until setNoScroll(false).
     */
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    /**
     * Passing false restores normal swipe handling.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
