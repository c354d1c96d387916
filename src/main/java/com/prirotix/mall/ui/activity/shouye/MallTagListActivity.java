/*
 * Shows products for one tag in a two-column grid with pull-to-refresh and load-more. The tag id
 * and title arrive as intent extras. The title goes to the title bar, and the id is passed to
 * every MallXinPinViewModel.loadPagedXinPin call, whose pagedXinPinResult the activity observes.
 * isRefreshing, set before each request, tells the observers which animation to end and whether to
 * replace or extend the list.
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

public class MallTagListActivity extends BaseTitleBarActivity {

    RefreshRecyclerBinding3 binding;

    MallXinPinViewModel viewModel;

    private Prod2ListAdapter prodAdapter;

    private boolean isRefreshing = false;
    private ArrayList<ProdRecordsBean> prodList = new ArrayList<>();
    private long currentPage = 1;
    /**
     * Stays -1 when the intent has no "tagId"; unlike the detail screens, the request is still
     * sent with it.
     */
    private long tagId = -1;
    private String tagTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_xin_pin);
        setFullScreenStableDarkMode(true);
        Intent intent = getIntent();
        // Null if the extra is absent, and passed to setTitleText as it is.
        tagTitle = intent.getStringExtra("title");
        tagId = intent.getLongExtra("tagId", -1);
        setTitleText(tagTitle);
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
                viewModel.loadPagedXinPin(tagId, currentPage + 1, null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                viewModel.loadPagedXinPin(tagId, 1, null);
            }
        });
    }

    public void setupView() {
        prodAdapter = new Prod2ListAdapter(this, prodList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(prodAdapter);
        prodAdapter.setOnItemClickListener((position, item) -> {
            // Passes the product id under "prodId", the key MallProdDetailActivity reads.
            startActivity(new Intent(this, MallProdDetailActivity.class).putExtra("prodId", item.getProdId()));
        });
        viewModel.loading3.observe(this, show -> {
            // The value of show is ignored; only isRefreshing picks the animation to end.
            if (isRefreshing) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.pagedXinPinResult.observe(this, xinPinResponse -> {
            if (xinPinResponse != null) {
                // Paging follows the server: currentPage becomes the reported page, and the next
                // load-more asks for one more. With 4 pages, a pull after page 4 that returns
                // current 5 shows the no-more-data toast.
                currentPage = xinPinResponse.getCurrent();
                long pages = xinPinResponse.getPages();
                // 刷新数据
                if (isRefreshing) {
                    prodList.clear();
                    if (1 < pages) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    if (currentPage > pages) {
                        showToast(getString(R.string.mall_no_more_data));
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
                prodList.addAll(xinPinResponse.getRecords());
                prodAdapter.notifyDataSetChanged();
            }
        });
        // Load-more stays off until a refresh reports more than one page, and the first request is
        // treated as a refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        isRefreshing = true;
        viewModel.loadPagedXinPin(tagId, 1, null);
    }

}
