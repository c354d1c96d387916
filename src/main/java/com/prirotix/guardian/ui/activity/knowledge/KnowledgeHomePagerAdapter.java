/*
 * Serves prebuilt fragments and their titles to a ViewPager, position by position.
 */
package com.prirotix.guardian.ui.activity.knowledge;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class KnowledgeHomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Pages are returned as these exact instances; the adapter creates none.
     */
    private ArrayList<Fragment> fragments;
    private final ArrayList<String> titles;

    public KnowledgeHomePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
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
        // The modulo keeps the index inside titles, so titles must not be empty. With equal sizes,
        // as KnowledgeHomeFragment builds them, each position maps straight to its own title.
        return titles.get(position % titles.size());
    }
}
