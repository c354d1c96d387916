/*
 * Lists the pupil's TCM purchase orders with pull-to-refresh and load-more. Each request sets
 * isRefreshing before calling loadOrders, and both observers read that flag. finishedLoading
 * closes the matching spinner, and orderList either replaces the list or appends to it. The first
 * page is requested from setupViews once the observers are registered.
 */
package com.prirotix.guardian.ui.activity.medicalReport.record;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RefreshListBinding2;
import com.prirotix.guardian.entity.TCMOrderResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class TcmRechargeRecordActivity extends BaseTitleBarActivity {
    RefreshListBinding2 binding;

    TcmRechargeRecordViewModel viewModel;

    /**
     * Shared with the LiveData observers, so it must be set before every loadOrders call.
     */
    private boolean isRefreshing;

    private TcmRechargeRecordAdapter adapter;

    /**
     * The same list instance is held by the adapter.
     */
    private ArrayList<TCMOrderResponse> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcm_recharge_record);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.purchase_record);

        binding = (RefreshListBinding2) getBinding();
        viewModel = ViewModelProviders.of(this).get(TcmRechargeRecordViewModel.class);
        setupRefresh();
        setupViews();
    }

    private void setupRefresh(){
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefreshing = false;
                // The offset is the count already shown, so 15 orders request from 15.
                viewModel.loadOrders(orders.size());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                viewModel.loadOrders(0);
            }
        });
    }

    public void setupViews(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TcmRechargeRecordAdapter(this, orders);
        binding.recyclerView.setAdapter(adapter);

        // Fires on success and on failure, so the spinner closes either way.
        viewModel.finishedLoading.observe(this, result -> {
            if(isRefreshing){
                binding.refreshLayout.finishRefresh();
            }else{
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.orderList.observe(this, orderList -> {
            if(isRefreshing){
                orders.clear();
                // A non-empty first page turns load-more on; an empty one hides the list and
                // leaves load-more as it was.
                if(orderList != null && orderList.size() > 0){
                    orders.addAll(orderList);
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }else{
                if(orderList != null && orderList.size() > 0){
                    orders.addAll(orderList);
                    adapter.notifyDataSetChanged();
                }else{
                    showToast(R.string.list_finished_loading);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });
        // Load-more stays off until a first page returns data.
        binding.refreshLayout.setEnableLoadMore(false);

        // The flag is set before the first request so its result replaces the list.
        isRefreshing = true;
        viewModel.loadOrders(0);
    }
}
