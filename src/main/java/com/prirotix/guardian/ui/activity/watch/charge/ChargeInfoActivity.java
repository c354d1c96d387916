/*
 * Lists charge records page by page in a pull-to-refresh RecyclerView. The first load and
 * pull-down call reloadFirstPage, and pull-up calls loadNextPage; each sets the refreshing flag
 * and then asks DeviceChargeViewModel to fetch. Results come back through the charges LiveData to
 * showCharges, and the end of each request comes through loadFinished to finishLoading. Both read
 * the refreshing flag, so it must be set before every fetch. Tapping a row opens
 * ChargeDetailActivity, and the button calls requestCharge on the view model.
 */
package com.prirotix.guardian.ui.activity.watch.charge;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerRefreshBinding;
import com.prirotix.guardian.entity.ChargeInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费信息页面
 */
public class ChargeInfoActivity extends BaseTitleBarActivity {
    private RecyclerRefreshBinding binding;
    /** 列表数据 */
    private ArrayList<ChargeInfo> charges;
    /** 列表适配器 */
    private ChargeListAdapter adapter;
    /** 刷新正在刷新第一页的数据还是底部正在加载下一页的数据 */
    boolean refreshing = true;

    DeviceChargeViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_charge);
        setFullScreenStableDarkMode(false);
        setTitle(R.string.client_consumption);
        binding = (RecyclerRefreshBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(DeviceChargeViewModel.class);
        viewModel.charges.observe(this, infos -> showCharges(infos));
        // The Boolean value is ignored, so both success and failure end the loading state.
        viewModel.loadFinished.observe(this, aBoolean -> finishLoading());

        binding.button.setOnClickListener(v -> viewModel.requestCharge());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        charges = new ArrayList<>();
        adapter = new ChargeListAdapter(this, charges);
        binding.recyclerView.setAdapter(adapter);

        // Load-more stays off until a first-page refresh returns at least one record, so an empty
        // list cannot be paged.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
        adapter.setOnItemClickListener((position, bean) -> openDetail(bean));
        loadInitialPage();
    }

    private void loadNextPage() {
        refreshing = false;
        // The number of records already held is passed as the fetch argument; for example, 20 rows
        // shown sends 20.
        viewModel.fetchCharges(charges.size());
    }

    private void reloadFirstPage() {
        refreshing = true;
        viewModel.fetchCharges(0);
    }

    public void loadInitialPage() {
        reloadFirstPage();
    }

    public void showCharges(List<ChargeInfo> infos) {
        //更新界面列表
        if (refreshing) {
            // A refresh replaces the list: the old rows are dropped before the new page is
            // appended.
            charges.clear();
            if (!infos.isEmpty()) {//如果刷新的时候有数据则打开底部加载功能
                binding.refreshLayout.setEnableLoadMore(true);
            }
        } else if (infos.isEmpty()) {//加载更多但是没有更多数据时提示没有更多了
            showToast(R.string.no_more_data);
        }
        charges.addAll(infos);//添加数据
        adapter.notifyDataSetChanged();//更新界面
    }

    public void finishLoading() {
        //关闭加载状态
        if (refreshing) {
            // The flag chooses which of the two spinners to close, and it holds whatever the most
            // recent fetch set.
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 打开消费详情页面
     *
     * @param info 点击的消费信息
     */
    private void openDetail(ChargeInfo info) {
        // ChargeInfo travels as a Serializable extra under the same key that ChargeDetailActivity
        // reads.
        startActivity(new Intent(this, ChargeDetailActivity.class).putExtra("charge", info));
    }
}
