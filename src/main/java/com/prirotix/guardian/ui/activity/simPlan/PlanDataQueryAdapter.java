/*
 * Pager adapter that serves fragments and tab titles from two lists held by reference, so changes
 * to the caller's lists show up here.
 */
package com.prirotix.guardian.ui.activity.simPlan;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PlanDataQueryAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public PlanDataQueryAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, or a tab past its end throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
