/*
 * Shows a two-pane catalog: a category list and a paged, pull-to-refresh product list for the
 * selected category. Categories are requested once at setup. When they arrive, the first one is
 * checked and selected, which reloads page 1 of its products and loads its background picture.
 * Every request sets the refreshing flag first, because the loading and result observers read it
 * to decide whether a response replaces the product list or appends to it. currentPage is copied
 * from each response and is the base for the next load-more request.
 */
package com.prirotix.mall.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ListRefreshBinding;
import com.prirotix.mall.base.BaseFragment;
import com.prirotix.mall.http.response.MallFenleiCategoryResponse;
import com.prirotix.mall.http.response.ProdRecordsBean;
import com.prirotix.mall.ui.activity.MallProdDetailActivity;
import com.prirotix.mall.ui.activity.shouye.MallXinPinViewModel;
import com.prirotix.mall.ui.adapter.FenleiCategoryAdapter;
import com.prirotix.mall.ui.adapter.FenleiProdAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

public class MallFenleiFragment extends BaseFragment {


    ListRefreshBinding binding;
    MallXinPinViewModel viewModel;

    /**
     * Both lists are the same instances passed to the adapters, so they are changed in place and
     * the adapters notified, never reassigned.
     */
    private ArrayList<MallFenleiCategoryResponse> categories = new ArrayList<>();
    private ArrayList<ProdRecordsBean> prodRecords = new ArrayList<>();

    private FenleiCategoryAdapter categoryAdapter;
    private FenleiProdAdapter prodAdapter;
    /**
     * True while the pending request is for page 1 (pull-to-refresh or category change), false for
     * load-more.
     */
    private boolean refreshing;
    /**
     * Last page number reported by the server; load-more asks for the page after it.
     */
    private long currentPage = 1;
    /**
     * Set by selectCategory and reused by refresh and load-more, so both keep the current
     * category.
     */
    private long categoryId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_fenlei, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must exist before setupViews, which reaches every view through it.
        binding = DataBindingUtil.bind(view);
        viewModel = ViewModelProviders.of(this).get(MallXinPinViewModel.class);

        setupViews();
    }

    @Override
    protected void setupViews() {

        prodAdapter = new FenleiProdAdapter(getActivity(), prodRecords);
        binding.secondaryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.secondaryList.setAdapter(prodAdapter);

        prodAdapter.setOnItemClickListener((i, recordsBean) -> {
            startActivity(new Intent(getActivity(), MallProdDetailActivity.class)
                    .putExtra("prodId", recordsBean.getProdId()));
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 2 has arrived, this requests page 3 of the same category, and the
                // result is appended.
                refreshing = false;
                viewModel.loadFilteredXinPin(categoryId, currentPage + 1, null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                viewModel.loadFilteredXinPin(categoryId, 1, null);
            }
        });

        // The emitted value is ignored; any emission ends whichever spinner matches the current
        // request type.
        viewModel.loading3.observe(this, aBoolean -> {
            if (refreshing) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.filteredXinPinResult.observe(this, response -> {
            if (response != null) {
                // The server's current page replaces the local one, so a later load-more continues
                // from what was actually returned.
                currentPage = response.getCurrent();
                long page = response.getPages();

                if (refreshing) {
                    prodRecords.clear();
                    // Load-more is switched on only when the refreshed result reports more than
                    // one page, e.g. pages = 3.
                    if (1 < page) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // With pages = 3, a load-more that returns current = 4 shows the no-more-data
                    // toast and turns load-more off; current = 3 leaves it on.
                    if (currentPage > page) {
                        showToast(getString(R.string.mall_no_more_data));
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }

                prodRecords.addAll(response.getRecords());
                prodAdapter.notifyDataSetChanged();
            }
        });

        // Load-more starts off until a page-1 response shows further pages.
        binding.refreshLayout.setEnableLoadMore(false);


        categoryAdapter = new FenleiCategoryAdapter(getActivity(), categories);

        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((i, response) -> {
            // Clears any earlier check so that only the clicked category ends up checked; changed
            // rows are refreshed individually.
            for (int index = 0; index < categories.size(); index++) {
                MallFenleiCategoryResponse bean = categories.get(index);
                if (bean.isChecked()) {
                    bean.setChecked(false);
                    categoryAdapter.notifyItemChanged(index);
                }
            }

            response.setChecked(true);
            categoryAdapter.notifyItemChanged(i);
            selectCategory(response);
        });

        viewModel.categories.observe(this, responses -> {
            // On an empty response the category list is emptied, nothing is selected and the
            // product list keeps its old contents.
            categories.clear();

            if (responses.size() > 0) {
                MallFenleiCategoryResponse response = responses.get(0);
                // Auto-selects the first category so products appear without a click.
                response.setChecked(true);
                selectCategory(response);

                categories.addAll(responses);
            }

            categoryAdapter.notifyDataSetChanged();
        });

        viewModel.loadCategories(null);
    }

    /**
     * Resets to page 1 for the given category, so refreshing is set before the request and the
     * result replaces the list; the category picture is also loaded into the background image.
     */
    private void selectCategory(MallFenleiCategoryResponse response) {
        refreshing = true;
        categoryId = response.getCategoryId();
        viewModel.loadFilteredXinPin(categoryId, 1, null);

        ImageLoader.loadFragment(this, response.getPic(), binding.backgroundImage);
    }
}
