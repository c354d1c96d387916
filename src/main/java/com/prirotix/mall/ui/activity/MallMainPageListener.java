/*
 * Keeps MallMainActivity's title bar in step with the pager: each page selection writes that tab's
 * title back to the activity it was given. The scroll callbacks do nothing.
 */
package com.prirotix.mall.ui.activity;

import android.support.v4.view.ViewPager;

class MallMainPageListener implements ViewPager.OnPageChangeListener {

    private final MallMainActivity activity;

    MallMainPageListener(MallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 3 leave the title unchanged.
        if (position == 0) {
            activity.setTitleText("商城首页");
        } else if (position == 1) {
            activity.setTitleText("分类商品");
        } else if (position == 2) {
            activity.setTitleText("购物车");
        } else if (position == 3) {
            activity.setTitleText("个人中心");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
