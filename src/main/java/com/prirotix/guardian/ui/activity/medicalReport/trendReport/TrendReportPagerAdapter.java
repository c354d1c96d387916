/*
 * Serves a caller-supplied list of fragments to a ViewPager: the page count is the list size, and
 * position i always returns the same fragment instance held in the list.
 */
package com.prirotix.guardian.ui.activity.medicalReport.trendReport;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TrendReportPagerAdapter extends FragmentPagerAdapter {
	private ArrayList<Fragment> fragments;
	
	public TrendReportPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}
	
	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
