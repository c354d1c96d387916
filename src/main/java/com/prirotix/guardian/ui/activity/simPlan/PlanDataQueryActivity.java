/*
 * Shows SIM plan usage in three tabs, data, voice and money: the tab bar and pager stay hidden
 * until the ViewModel posts a plan, then showPlanCost builds one fragment per tab, each given the
 * same plan. initData must run after the binding is taken, since the observer writes to it.
 */
package com.prirotix.guardian.ui.activity.simPlan;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TabBarPagerBinding;
import com.prirotix.guardian.entity.PlanCostBean;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class PlanDataQueryActivity extends BaseTitleBarActivity {
    /**
     * Shared by reference with PlanDataQueryAdapter; entry i here must match entry i of titles, so
     * the order data, voice, money is also the tab order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private TabBarPagerBinding binding;
    private PlanDataQueryAdapter adapter;
    private PlanDataQueryViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_data_query_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.plan_query_title);

        binding = (TabBarPagerBinding) getBinding();
        // 套餐数据返回前隐藏标签栏和页面
        binding.tabBar.setVisibility(View.GONE);
        binding.pagerView.setVisibility(View.GONE);

        initData();
    }

    /**
     * 展示套餐信息
     */
    private void showPlanCost(PlanCostBean planCost) {
        // A null plan, as after a failed load, leaves the tabs hidden.
        if (planCost != null) {
            binding.tabBar.setVisibility(View.VISIBLE);
            binding.pagerView.setVisibility(View.VISIBLE);

            // Clearing first lets a repeated plan rebuild three tabs instead of appending three
            // more.
            titles.clear();
            fragments.clear();
            titles.add(getString(R.string.plan_tab_data));
            titles.add(getString(R.string.plan_tab_voice));
            titles.add(getString(R.string.plan_tab_money));
            // One bundle under key "plan" is shared by all three fragments, which read it back in
            // onCreate.
            Bundle bundle = new Bundle();
            bundle.putSerializable("plan", planCost);
            PlanDataUsedDetailFragment detailFragment = new PlanDataUsedDetailFragment();
            detailFragment.setArguments(bundle);
            fragments.add(detailFragment);

            PlanVoiceUsedDetailFragment voiceUsedDetailFragment = new PlanVoiceUsedDetailFragment();
            voiceUsedDetailFragment.setArguments(bundle);
            fragments.add(voiceUsedDetailFragment);


            PlanMoneyUsedDetailFragment moneyUsedDetailFragment = new PlanMoneyUsedDetailFragment();
            moneyUsedDetailFragment.setArguments(bundle);
            fragments.add(moneyUsedDetailFragment);

            adapter = new PlanDataQueryAdapter(getSupportFragmentManager(), fragments, titles);
            binding.pagerView.setAdapter(adapter);

            // Follows setAdapter so each tab takes its label from getPageTitle.
            binding.tabBar.setupWithViewPager(binding.pagerView);

            binding.tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

            });
        }
    }

    public void initData() {
        // Scoped to the activity, so the ViewModel and its last plan survive a configuration
        // change and the observer gets that plan again.
        viewModel = ViewModelProviders.of(this).get(PlanDataQueryViewModel.class);
        viewModel.planCost.observe(this, this::showPlanCost);

        // Called after observe, so the posted result reaches showPlanCost.
        viewModel.loadPlanCost();
    }
}
