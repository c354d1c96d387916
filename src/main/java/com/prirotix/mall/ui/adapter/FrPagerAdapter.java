package com.prirotix.mall.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages over a fixed list of fragments, with each position mapped straight to that list index. The
 * list is stored as passed in, not copied.
 */
public class FrPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public FrPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be within 0 and size minus 1, or the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

}
