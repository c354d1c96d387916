/*
 * Lists the user's recharge orders with pull-to-refresh and paged loading, and opens an order's
 * detail on tap. The isRefreshing flag, set before each request, tells the response handler
 * whether to replace the list (refresh) or append to it (load more). The same flag decides which
 * spinner to stop. Records and a completion signal arrive as separate LiveData from the view
 * model, and a "pay_succeed" event closes the screen.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.LinearRefreshBinding;
import com.prirotix.guardian.entity.RechargeRecord;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RechargeRecordActivity extends BaseTitleBarActivity {

    private LinearRefreshBinding dataBinding;
    private ArrayList<RechargeRecord> records;
    private RechargeRecordItemAdapter adapter;
    private RechargeRecordViewModel viewModel;
    /**
     * True when the latest request was a refresh from offset zero and false for a load-more; it is
     * read when the response arrives, so it must be set before each request.
     */
    private boolean isRefreshing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_record_activity);
        setFullScreenStableDarkMode(true);
        dataBinding = (LinearRefreshBinding) getBinding();
        setTitle(R.string.recharge_record_title);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        records = new ArrayList<>();
        adapter = new RechargeRecordItemAdapter(this, records);
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, item) -> openOrderDetail(item));
        // Load-more is off until data has arrived; showRecords adjusts it from each response.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                RechargeRecordActivity.this.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                RechargeRecordActivity.this.loadMore();
            }
        });
        observeData();
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        isRefreshing = true;
        viewModel.requestRecords(0);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        isRefreshing = false;
        // The offset is the number of rows already held: after a first page of 20, the next
        // request skips 20.
        viewModel.requestRecords(records.size());
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "pay_succeed")
    private void onRePaySucceed(String event) {
        finish();
    }

    /**
     * 打开订单详情
     */
    private void openOrderDetail(RechargeRecord item) {
        startActivity(new Intent(getContext(),OrderDetailActivity.class).putExtra("order",item));
    }

    public void observeData() {
        // refresh and loadMore call into viewModel, which is assigned only here, so this must run
        // before either of them.
        viewModel = ViewModelProviders.of(this).get(RechargeRecordViewModel.class);
        viewModel.records.observe(this, data -> {
            showRecords(data);
        });
        viewModel.refreshFinished.observe(this,refreshFinish -> {
            finishLoading();
        });
        // Triggers the first load once both observers are attached.
        refresh();
    }

    public void showRecords(List<RechargeRecord> data) {
        if (isRefreshing) {
            records.clear();
            // An empty first page clears the list and turns load-more off, which leaves
            // pull-to-refresh as the only way to fetch again.
            if (data == null || data.isEmpty()) {
                dataBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                dataBinding.refreshLayout.resetLoadMore();
                records.addAll(data);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (data == null || data.isEmpty()) {
                // An empty later page marks the end of the data and leaves the current rows
                // untouched.
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                dataBinding.refreshLayout.resetLoadMore();
                records.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void finishLoading() {
        // The posted Boolean is ignored: success and failure alike stop whichever spinner the
        // current request started.
        if (isRefreshing) {
            dataBinding.refreshLayout.finishRefresh();
        } else {
            dataBinding.refreshLayout.finishLoadMore();
        }
    }
}
