/*
 * Lists products in a two-column grid, loaded page by page through
 * MallXinPinViewModel.loadXinPinSearch and delivered on xinPinResult. Pull-to-refresh requests
 * page 1 and load-more requests the page after currentPage. isRefreshing, set just before either
 * request, tells the loading3 observer which animation to end and tells the result observer
 * whether to clear the list first. Item taps open MallProdDetailActivity.
 */
package com.prirotix.mall.ui.activity.shouye;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RefreshRecyclerBinding3;
import com.prirotix.mall.http.response.ProdRecordsBean;
import com.prirotix.mall.ui.activity.MallProdDetailActivity;
import com.prirotix.mall.ui.adapter.Prod2ListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class MallXianShiActivity extends BaseTitleBarActivity {

    RefreshRecyclerBinding3 binding;

    MallXinPinViewModel viewModel;

    private Prod2ListAdapter prodAdapter;

    /**
     * Starts false, but setupView sets it true before the first request.
     */
    private boolean isRefreshing = false;
    private ArrayList<ProdRecordsBean> prodList = new ArrayList<>();
    /**
     * Holds the page number the server last reported.
     */
    private long currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_xin_pin);
        setFullScreenStableDarkMode(true);
        setTitleText("限时特惠");
        binding = (RefreshRecyclerBinding3) getBinding();
        viewModel = ViewModelProviders.of(this).get(MallXinPinViewModel.class);
        setupRefresh();
        setupView();
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = false;
                viewModel.loadXinPinSearch(currentPage + 1, null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                viewModel.loadXinPinSearch(1, null);
            }
        });
    }

    public void setupView() {
        prodAdapter = new Prod2ListAdapter(this, prodList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(prodAdapter);
        prodAdapter.setOnItemClickListener((position, item) -> {
            startActivity(new Intent(this, MallProdDetailActivity.class).putExtra("prodId", item.getProdId()));
        });
        // Whatever value loading3 emits, one of the two animations is finished; isRefreshing picks
        // which.
        viewModel.loading3.observe(this, show -> {
            if (isRefreshing) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.xinPinResult.observe(this, xinPinResponse -> {
            if (xinPinResponse != null) {
                currentPage = xinPinResponse.getCurrent();
                long pages = xinPinResponse.getPages();
                // 刷新数据
                if (isRefreshing) {
                    prodList.clear();
                    if (1 < pages) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // For 2 pages: the grid loads page 1 and load-more gets page 2. A further pull
                    // that comes back as current 3 shows the toast and disables load-more.
                    if (currentPage > pages) {
                        showToast(getString(R.string.mall_no_more_data));
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
                prodList.addAll(xinPinResponse.getRecords());
                prodAdapter.notifyDataSetChanged();
            }
        });
        // Load-more is off until a refresh finds more than one page.
        binding.refreshLayout.setEnableLoadMore(false);
        // Marked as a refresh, so the first result takes the clearing branch.
        isRefreshing = true;
        viewModel.loadXinPinSearch(1, null);
    }

}
