/*
 * Hosts the outdoor and indoor exercise fragments as tabs under an exercise title. Its right
 * title-bar text opens the exercise group screen.
 */
package com.prirotix.guardian.ui.activity.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TabPagerBinding2;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupHomeActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class ExerciseHomeActivity extends BaseTitleBarActivity {
    TabPagerBinding2 binding;

    @Override
    protected void onRightClick() {
        super.onRightClick();
        startActivity(new Intent(this, ExerciseGroupHomeActivity.class));
    }

    public void initTabs() {
        // Fragments and titles are matched by index, so outdoor is the first tab and indoor the
        // second; keep both arrays in the same order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new OutDoorExerciseFragment());
        fragments.add(new InDoorExerciseFragment());
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{getString(R.string.string_outdoor_exercise), getString(R.string.string_indoor_exercise)}, this, fragments);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exercise);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.string_exercise);
        addRightText(getString(R.string.string_my_group), false);
        // binding must be set before initTabs, which reads its tab layout and pager.
        binding = (TabPagerBinding2) getBinding();
        initTabs();
    }

}
