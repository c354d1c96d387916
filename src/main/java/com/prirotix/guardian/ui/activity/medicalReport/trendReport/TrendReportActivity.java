/*
 * Hosts the heart, liver and kidney trend fragments in a ViewPager linked to a TabLayout, with
 * styled TextViews as tab titles. onCreate sets up the title bar and binding and then calls
 * setupViews. setupViews creates the pages, ties the tabs to the pager, styles tab 0 as selected
 * and switches each tab's style whenever the selection changes.
 */
package com.prirotix.guardian.ui.activity.medicalReport.trendReport;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TabPagerBinding3;
import com.prirotix.guardian.ui.activity.medicalReport.ChineseMedicineModel;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class TrendReportActivity extends BaseTitleBarActivity
{
    TabPagerBinding3 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhongyi_qushi_activity);
        setFullScreenStableDarkMode(true);

        setTitleText("中医趋势报告");
        binding = (TabPagerBinding3) getBinding();
        ChineseMedicineModel model = ViewModelProviders.of(this).get(ChineseMedicineModel.class);
        setupViews();
    }

    public void setupViews() {
        // All three page-change callbacks are empty; tab styling is driven by the tab listener
        // further down.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Titles and fragments are added in the same order, so title i labels page i.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("心藏趋势");
        titles.add("肝藏趋势");
        titles.add("肾藏趋势");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HeartTrendFragment());
        fragments.add(new LiverTrendFragment());
        fragments.add(new KidneyTrendFragment());
        TrendReportPagerAdapter adapter = new TrendReportPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every fragment alive whichever page is shown, so
        // switching tabs does not rebuild their views.
        binding.viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager rebuilds the tab list from the adapter, one tab per page, so
        // getTabAt(0) to getTabAt(2) below exist because the adapter holds three fragments.
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Tab 0 starts in the selected style to match setCurrentItem(0) at the end.
        TabLayout.Tab tab0 = binding.tabLayout.getTabAt(0);
        TextView tabTitle0 = createTabTitle(titles.get(0));
        tab0.setCustomView(styleSelectedTab(tabTitle0));

        TabLayout.Tab tab1 = binding.tabLayout.getTabAt(1);
        TextView tabTitle1 = createTabTitle(titles.get(1));
        tab1.setCustomView(styleUnselectedTab(tabTitle1));

        TabLayout.Tab tab2 = binding.tabLayout.getTabAt(2);
        TextView tabTitle2 = createTabTitle(titles.get(2));
        tab2.setCustomView(styleUnselectedTab(tabTitle2));
        // The casts hold because every tab's custom view is a TextView from createTabTitle; the
        // same TextView is restyled and set back on its tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView();
                tab.setCustomView(styleSelectedTab(text));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView();
                tab.setCustomView(styleUnselectedTab(text));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewPager.setCurrentItem(0);
    }

    private TextView createTabTitle(String title) {
        TextView textView = new TextView(this);
        textView.setText(title);
        return textView;
    }

    /**
     * 设置选中 tab 的样式
     */
    private TextView styleSelectedTab(TextView tab) {
        // Selected tabs get 18sp bold dark text; styleUnselectedTab undoes each of these settings.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tab.setTextColor(Color.parseColor("#121212"));
        tab.setTypeface(Typeface.DEFAULT_BOLD);
        tab.setGravity(Gravity.CENTER);
        return tab;
    }

    /**
     * 设置未选中 tab 的样式
     */
    private TextView styleUnselectedTab(TextView tab) {
        // Unselected tabs get 16sp regular grey text.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setTextColor(Color.parseColor("#757575"));
        tab.setTypeface(Typeface.DEFAULT);
        tab.setGravity(Gravity.CENTER);
        return tab;
    }

}
