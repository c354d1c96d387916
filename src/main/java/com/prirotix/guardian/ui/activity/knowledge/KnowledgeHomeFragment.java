/*
 * Builds the knowledge home tabs. It asks its KnowledgeViewModel for topics and, when they arrive,
 * creates one KnowledgeArticleListFragment per topic and links the ViewPager to the tab layout.
 * Topic names become tab titles, and each topic id is passed to its list fragment as the "id"
 * argument.
 */
package com.prirotix.guardian.ui.activity.knowledge;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TabPagerBinding;
import com.prirotix.guardian.entity.KnowledgeTopic;

import java.util.ArrayList;

public class KnowledgeHomeFragment extends Fragment {
    private KnowledgeViewModel viewModel;
    TabPagerBinding binding;

    private void showTopics(ArrayList<KnowledgeTopic> topics) {
        // A null topic list leaves the pager untouched; an empty one sets an adapter with no
        // pages.
        if (topics != null) {
            ArrayList<String> titles = new ArrayList<>();
            ArrayList<Fragment> fragments = new ArrayList<>();
            for (KnowledgeTopic topic : topics) {
                titles.add(topic.getName());
                Bundle bundle = new Bundle();
                // The list fragment reads this "id" in its onCreate as its topic.
                bundle.putString("id", topic.getId());
                KnowledgeArticleListFragment articleListFragment = new KnowledgeArticleListFragment();
                articleListFragment.setArguments(bundle);
                fragments.add(articleListFragment);
            }
            // titles and fragments are filled in the same loop, so index i of each belongs to the
            // same topic.
            KnowledgeHomePagerAdapter adapter = new KnowledgeHomePagerAdapter(getChildFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(adapter);
            // Keeps one page on each side of the current page alive.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.knowledge_home_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        initData();
    }

    protected void initData() {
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
        // Scoped to this fragment, separate from the per-tab view models that each list fragment
        // creates.
        viewModel = ViewModelProviders.of(this).get(KnowledgeViewModel.class);
        viewModel.topics.observe(this, knowledgeTopics -> {
            showTopics(knowledgeTopics);
        });
        viewModel.loadTopics();
    }
}
