/*
 * Shows a two-column, pull-to-refresh product grid filled page by page through
 * MallXinPinViewModel.loadXinPinPage and its xinPinResult. isRefreshing records whether the
 * pending request is a refresh or a load-more. The loading3 observer uses it to end the matching
 * gesture, and the result observer uses it to choose between replacing and appending the list.
 * Tapping an item opens MallProdDetailActivity with its product id.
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

public class MallMiaoShaActivity extends BaseTitleBarActivity {

    RefreshRecyclerBinding3 binding;

    MallXinPinViewModel viewModel;

    private Prod2ListAdapter prodAdapter;

    /**
     * Must be set before each request, because both observers read it when the response arrives.
     */
    private boolean isRefreshing = false;
    private ArrayList<ProdRecordsBean> prodList = new ArrayList<>();
    /**
     * Last page number reported by the server; load-more asks for this plus one.
     */
    private long currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_xin_pin);
        setFullScreenStableDarkMode(true);
        setTitleText("秒杀专场");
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
                viewModel.loadXinPinPage(currentPage + 1, null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                viewModel.loadXinPinPage(1, null);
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
        // The emitted value is ignored; each emission ends either the refresh or the load-more
        // animation, as isRefreshing says.
        viewModel.loading3.observe(this, show -> {
            if (isRefreshing) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.xinPinResult.observe(this, xinPinResponse -> {
            if (xinPinResponse != null) {
                // Worked case with 3 pages: the first load reports current 1 and enables
                // load-more, and load-more then asks for 2 and 3. If a further pull asks for 4 and
                // the server reports current 4 against 3 pages, the toast shows and load-more is
                // switched off.
                currentPage = xinPinResponse.getCurrent();
                long pages = xinPinResponse.getPages();
                // 刷新数据
                if (isRefreshing) {
                    prodList.clear();
                    if (1 < pages) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // The records are appended after this check in either case.
                    if (currentPage > pages) {
                        showToast(getString(R.string.mall_no_more_data));
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
                prodList.addAll(xinPinResponse.getRecords());
                prodAdapter.notifyDataSetChanged();
            }
        });
        // Load-more starts disabled and is enabled only once a refresh reports more than one page.
        binding.refreshLayout.setEnableLoadMore(false);
        isRefreshing = true;
        viewModel.loadXinPinPage(1, null);
    }
}
