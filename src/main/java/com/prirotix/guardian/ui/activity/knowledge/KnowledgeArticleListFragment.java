/*
 * Shows one topic's articles in a refreshable, pageable list. The topic id arrives as the "id"
 * argument. loadData, the base fragment's load hook, creates the view model, observes its articles
 * and loadSuccess, and starts a refresh. A refresh asks the view model for items from offset 0 and
 * load-more asks from the current list size. The isRefreshing flag set before each request tells
 * showArticles whether to replace the list or append to it.
 */
package com.prirotix.guardian.ui.activity.knowledge;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RefreshListBinding10;
import com.prirotix.guardian.entity.ArticleBean;
import com.prirotix.guardian.ui.activity.knowledge.articleDetail.ArticleDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BasePagerLazyRefreshFragment;

import java.util.ArrayList;

public class KnowledgeArticleListFragment extends BasePagerLazyRefreshFragment {
    RefreshListBinding10 binding;
    /**
     * Same list object handed to the adapter; emptied in onDestroyView so a recreated view starts
     * without old rows.
     */
    private ArrayList<ArticleBean> articles = new ArrayList<>();
    private KnowledgeArticleListAdapter articleAdapter;
    private String topicId;
    KnowledgeViewModel viewModel;
    /**
     * Set by refresh and cleared by loadMore before each request; showArticles reads it when the
     * response arrives, so it has to match the request in flight.
     */
    private boolean isRefreshing;

    private void loadMore() {
        isRefreshing = false;
        // The offset equals the number of articles already shown; with 20 rows loaded, items are
        // requested from 20 on.
        viewModel.loadArticles(topicId, articles.size());
    }

    private void refresh() {
        isRefreshing = true;
        viewModel.loadArticles(topicId, 0);
    }

    /**
     * Runs for every loadSuccess value, true or false, so the refresh layout's loading state ends
     * even after a failed request.
     */
    public void refreshList() {
        binding.refreshLayout.finishLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must contain "id"; getArguments() returns null when no arguments were set.
        topicId = getArguments().getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.knowledge_article_list_fragment, container, false);
        Log.e("Fragment  " + topicId, "onCreateView");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("Fragment  " + topicId, "onDestroyView");
        articles.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView runs before super.onViewCreated, so binding and adapter exist before the base
        // class handles the new view.
        initView(view);
        super.onViewCreated(view, savedInstanceState);
        Log.e("Fragment  " + topicId, "onViewCreated");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.e("Fragment  " + topicId, "setUserVisibleHint  " + isVisibleToUser);
    }

    @Override
    protected void loadData() {
        // viewModel is first assigned here, so refresh and loadMore must not run before loadData.
        // It is scoped to this fragment, so each tab gets its own KnowledgeViewModel and its own
        // articles.
        viewModel = ViewModelProviders.of(this).get(KnowledgeViewModel.class);
        viewModel.loadSuccess.observe(this, aBoolean -> {
            refreshList();
        });
        viewModel.articles.observe(this, articleBeans -> {
            showArticles(articleBeans);
        });
        // autoRefresh starts the first load through the onRefresh callback, which calls refresh().
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void refreshData() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * On a refresh the list is replaced; an empty result leaves it empty and turns load-more off.
     * On a load-more the items are appended; an empty page calls finishLoadMoreWithNoMoreData and
     * leaves the existing rows as they are.
     */
    public void showArticles(ArrayList<ArticleBean> articleBeans) {
        if (isRefreshing) {
            articles.clear();
            if (articleBeans == null || articleBeans.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.resetLoadMore();
                articles.addAll(articleBeans);
            }
            articleAdapter.notifyDataSetChanged();
        } else {
            if (articleBeans == null || articleBeans.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.resetLoadMore();
                articles.addAll(articleBeans);
                articleAdapter.notifyDataSetChanged();
            }
        }
    }

    protected void initView(View view) {
        binding = DataBindingUtil.bind(view);
        articleAdapter = new KnowledgeArticleListAdapter(getActivity(), articles);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // The clicked article's Id goes to the detail screen under "id".
            intent.putExtra("id", bean.Id);
            startActivity(intent);
        });
        // Load-more starts disabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                KnowledgeArticleListFragment.this.refresh();
            }
        });
    }
}
