/*
 * Shows the first-run introduction as five pages in a pager: onCreate sets the layout and
 * full-screen mode, then initViewPager builds one fragment per page in display order and hands the
 * list to the pager through a FirstOpenAppAdapter.
 */
package com.prirotix.guardian.ui.activity.launch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ViewPagerBinding;
import com.fenlatra.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FirstOpenAppActivity extends BaseActivity {

    ViewPagerBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private FirstOpenAppAdapter pagerAdapter;

    public void initViewPager() {
        // The cast requires the layout set in onCreate to produce a ViewPagerBinding, or it throws
        // ClassCastException.
        binding = (ViewPagerBinding) getBinding();

        // Each call appends five more fragments to the same list, and the adapter reads that list.
        fragments.add(FirstOpenAppFragment1.newInstance("1"));
        fragments.add(FirstOpenAppFragment2.newInstance("2"));
        fragments.add(FirstOpenAppFragment3.newInstance("3"));
        fragments.add(FirstOpenAppFragment4.newInstance("4"));
        fragments.add(FirstOpenAppFragment5.newInstance("5"));

        pagerAdapter = new FirstOpenAppAdapter(getSupportFragmentManager(), fragments);
        binding.pager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_open_app_activity);
        setFullScreenStableDarkMode(false);
        initViewPager();
    }
}
