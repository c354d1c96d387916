/*
 * Lists notices in a single column with pull-to-refresh and load-more, paging through
 * MallXinPinViewModel.loadNotices and noticeResult. The isRefreshing flag is set before each
 * request and read by both observers. loading3 ends the matching gesture, and noticeResult either
 * replaces the list or appends to it. Tapping a notice opens MallNoticeDetailActivity with its id.
 */
package com.prirotix.mall.ui.activity.shouye;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RefreshRecyclerBinding3;
import com.prirotix.mall.http.response.MallNoticeResponse;
import com.prirotix.mall.ui.adapter.NoticeListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class MallNoticeListActivity extends BaseTitleBarActivity {

    RefreshRecyclerBinding3 binding;

    MallXinPinViewModel viewModel;

    private NoticeListAdapter noticeAdapter;

    private boolean isRefreshing = false;
    private ArrayList<MallNoticeResponse.RecordsBean> noticeList = new ArrayList<>();
    /**
     * Taken from the server's current page in each response, not counted locally.
     */
    private long currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_xin_pin);
        setFullScreenStableDarkMode(true);
        setTitleText("最新公告");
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
                // Asks for the page after the last one received, for example page 3 after page 2.
                viewModel.loadNotices(currentPage + 1, null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                viewModel.loadNotices(1, null);
            }
        });
    }

    public void setupView() {
        noticeAdapter = new NoticeListAdapter(this, noticeList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener((position, item) -> {
            // The "id" key matches the one MallNoticeDetailActivity reads.
            startActivity(new Intent(this, MallNoticeDetailActivity.class).putExtra("id", item.getId()));
        });
        viewModel.loading3.observe(this, show -> {
            if (isRefreshing) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.noticeResult.observe(this, noticeResponse -> {
            if (noticeResponse != null) {
                currentPage = noticeResponse.getCurrent();
                long pages = noticeResponse.getPages();
                // 刷新数据
                if (isRefreshing) {
                    noticeList.clear();
                    if (1 < pages) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Example: with 2 pages, a load-more that asks for page 3 and comes back as
                    // current 3 shows the toast and disables load-more.
                    if (currentPage > pages) {
                        showToast(getString(R.string.mall_no_more_data));
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
                // The list grows in place, and the adapter was built on this same list, so
                // notifyDataSetChanged redraws every row.
                noticeList.addAll(noticeResponse.getRecords());
                noticeAdapter.notifyDataSetChanged();
            }
        });
        // The initial load counts as a refresh, so the first result clears the list and sets the
        // paging state.
        binding.refreshLayout.setEnableLoadMore(false);
        isRefreshing = true;
        viewModel.loadNotices(1, null);
    }

}
