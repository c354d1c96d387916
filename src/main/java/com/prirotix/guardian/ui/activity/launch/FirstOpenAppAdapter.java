/*
 * Serves pager pages from the caller's fragment list, held by reference and not copied: getCount
 * is the list size and getItem(i) returns index i, so page order is list order.
 */
package com.prirotix.guardian.ui.activity.launch;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FirstOpenAppAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FirstOpenAppAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

}
