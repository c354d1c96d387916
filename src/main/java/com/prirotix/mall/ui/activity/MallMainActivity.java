/*
 * Shows the mall's four-tab pager only after a mall login succeeds. onCreate binds the layout and
 * gets MallMainViewModel. setupPager then registers an observer on loggedIn before calling login,
 * and that observer builds the pages, adapter, page listener and indicator. If the login request
 * errors, loggedIn never turns true and the pager gets no adapter.
 */
package com.prirotix.mall.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.PagerTabsBinding;
import com.prirotix.mall.ui.adapter.FrPagerAdapter;
import com.prirotix.mall.ui.fragment.MallFenleiFragment;
import com.prirotix.mall.ui.fragment.MallShouYeFragment;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class MallMainActivity extends BaseTitleBarActivity {

    PagerTabsBinding binding;

    MallMainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_main);
        setFullScreenStableDarkMode(true);
        setTitleText("商城首页");
        binding = (PagerTabsBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(MallMainViewModel.class);
        initData();
        setupPager();
    }

    private void initData() {

    }

    public void setupPager() {
        viewModel.loggedIn.observe(this, aBoolean -> {
            if (aBoolean) {
                ArrayList<Fragment> pages = new ArrayList<>();
                pages.add(new MallShouYeFragment());
                pages.add(new MallFenleiFragment());
                // Four pages, so positions 0 to 3 line up with the four titles
                // MallMainPageListener sets; the last two are plain Fragment instances.
                pages.add(new Fragment());
                pages.add(new Fragment());
                binding.viewPager.setAdapter(new FrPagerAdapter(getSupportFragmentManager(), pages));
                // A limit of 3 keeps every other page of the four alive, so switching tabs never
                // recreates a fragment.
                binding.viewPager.setOffscreenPageLimit(3);
                binding.viewPager.addOnPageChangeListener(new MallMainPageListener(this));
                binding.indicator.setViewPager(binding.viewPager);
            }
        });
        viewModel.login();
    }

}
