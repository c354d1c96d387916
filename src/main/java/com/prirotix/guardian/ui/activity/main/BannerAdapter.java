/*
 * Pages a list of BannerFragment cards and, through CardPagerSource, exposes each page's CardView
 * and a fixed base elevation given at construction.
 */
package com.prirotix.guardian.ui.activity.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;

import java.util.List;

public class BannerAdapter extends FragmentPagerAdapter implements CardPagerSource {

    private List<BannerFragment> fragments;
    private final float cardElevation;

    public BannerAdapter(FragmentManager fm, List<BannerFragment> fragments, float cardElevation) {
        super(fm);
        this.fragments = fragments;
        this.cardElevation = cardElevation;
    }

    @Override
    public float getBaseElevation() {
        return cardElevation;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object ret = super.instantiateItem(container, position);
        // FragmentPagerAdapter reuses a fragment it already holds instead of the one from getItem,
        // so writing the attached one back keeps getCardView pointing at the live view.
        fragments.set(position, (BannerFragment) ret);
        return ret;
    }

    @Override
    public CardView getCardView(int position) {
        // Returns null when that fragment has no view yet.
        return fragments.get(position).getCardView();
    }
}
