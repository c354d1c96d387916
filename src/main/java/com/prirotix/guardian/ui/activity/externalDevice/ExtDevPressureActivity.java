/*
 * Shows a pull-to-refresh list of device-type-0 records that fetches more as the user scrolls.
 * ExtDevViewModel fetches the records and ExtDevPressureAdapter draws them. Refresh asks for
 * offset 0 and replaces the rows, and load-more asks from the current row count and appends. The
 * refreshing flag is set right before each request, and the data and success observers read it to
 * decide whether a reply replaces or appends and which indicator to stop.
 */
package com.prirotix.guardian.ui.activity.externalDevice;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ExtDevListBinding;
import com.prirotix.guardian.entity.ExternalDeviceResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExtDevPressureActivity extends BaseTitleBarActivity {

    ExtDevListBinding binding;
    ExtDevViewModel viewModel;
    private ExtDevPressureAdapter adapter;
    private boolean refreshing;
    /**
     * The adapter holds this same list, so its contents change only through clear and addAll
     * followed by notifyDataSetChanged.
     */
    private ArrayList<ExternalDeviceResponse> records = new ArrayList<>();

    private void loadMore() {
        refreshing = false;
        // The next page starts at the number of rows held: after 30 rows, the offset is 30.
        viewModel.loadRecords(0, records.size());
    }

    private void refresh() {
        refreshing = true;
        viewModel.loadRecords(0, 0);
    }

    public void initView() {
        viewModel.dataLiveData.observe(this, list -> onDataLoaded(list));
        viewModel.successLiveData.observe(this, success -> finishRefreshing());
        adapter = new ExtDevPressureAdapter(this, records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        binding.recyclerView.setAdapter(adapter);
        // Load-more is enabled only once a refresh returns a non-empty page; later code never
        // turns it off again.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ExtDevPressureActivity.this.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ExtDevPressureActivity.this.refresh();
            }
        });
        // The first load is a refresh, so the list starts from offset 0.
        refresh();
    }


    /**
     * Fires on both success and error posts, so the spinner for the last request always stops; the
     * posted Boolean is ignored.
     */
    public void finishRefreshing() {
        if (refreshing)
            binding.refreshLayout.finishRefresh();
        else
            binding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ext_dev);
        setFullScreenStableDarkMode(false);
        setTitleText("血压仪");
        binding = (ExtDevListBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(ExtDevViewModel.class);
        // Called last because it uses both binding and viewModel.
        initView();
    }

    /**
     * After a refresh, old rows go before the new page is added. After a load-more, an empty or
     * null page shows the empty hint but keeps existing rows. A null page adds nothing, yet the
     * list is still redrawn.
     */
    public void onDataLoaded(List<ExternalDeviceResponse> data) {
        if (refreshing) {
            records.clear();
            if (data != null && !data.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (data == null || data.isEmpty()) {
                showEmptyHint(R.string.No_Data);
            }
        }
        if (data != null) {
            records.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }
}
