/*
 * Shows the user's ECG records as a pull-to-refresh list grouped by month, with more records
 * loaded as the user scrolls. A refresh asks the view model for records from index 0, and a
 * load-more asks from the count of records already shown. The view model answers through two
 * LiveData fields: one ends the refresh or loading indicator, and the other delivers a page of
 * month groups. The isRefreshing flag, set before each request, tells onRecordsLoaded whether to
 * replace the list or append to it. binding must be set in onCreate before initView runs.
 */
package com.prirotix.guardian.ui.activity.ecg;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerRefreshBinding2;
import com.prirotix.guardian.entity.ecg.ECGRecordMonth;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class EcgRecordActivity extends BaseTitleBarActivity {

    /**
     * Set by refresh and loadMoreRecords just before each fetch, then read in onRecordsLoaded.
     * Because it is one flag, a response is handled by whichever request started last.
     */
    private boolean isRefreshing;
    private RecyclerRefreshBinding2 binding;

    EcgViewModel viewModel;
    EcgRecordAdapter adapter;
    /**
     * Month groups in display order, handed to the adapter. Every change to it is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ECGRecordMonth> months;

    private void loadMoreRecords() {
        isRefreshing = false;
        // The next page starts after every record already shown, not after the number of months.
        // For example, months holding 3 and 5 records give startIndex 8.
        int startIndex = 0;
        for (ECGRecordMonth monthRecord :
                months) {
            startIndex += monthRecord.list.size();
        }
        viewModel.fetchRecords(startIndex);
    }

    private void refresh() {
        isRefreshing = true;
        viewModel.fetchRecords(0);
    }

    public void initView() {
        viewModel = ViewModelProviders.of(this).get(EcgViewModel.class);
        viewModel.recordsLoaded.observe(this, aBoolean -> finishRefresh());
        viewModel.monthRecords.observe(this, this::onRecordsLoaded);

        this.months = new ArrayList<>();
        adapter = new EcgRecordAdapter(this, months);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Load-more stays off until onRecordsLoaded handles the first page.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Runs the first load as a refresh, so the first page replaces the empty list.
        refresh();
    }

    public void finishRefresh() {
        binding.refreshLayout.finishLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecg_record_activity);
        setFullScreenStableDarkMode(true);

        setTitle(R.string.ecg_record);
        // Must come before initView, because initView uses binding.
        binding = (RecyclerRefreshBinding2) getBinding();

        initView();
    }



    public void onRecordsLoaded(ArrayList<ECGRecordMonth> list) {
        if (isRefreshing) {
            this.months.clear();
            // A refresh that returns records replaces everything shown. An empty or null result
            // clears the list and turns load-more off.
            if (list != null && !list.isEmpty()) {
                binding.refreshLayout.resetLoadMore();
                this.months.addAll(list);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (list == null || list.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.resetLoadMore();
                // Merging is only needed when something is already shown. Otherwise the page is
                // added as it is.
                if (this.months.size() > 0) {
                    // A page may continue the last shown month; merge it instead of adding a duplicate month
                    long firstMonthTime = list.get(0).MonthTime;
                    long lastMonthTime = this.months.get(this.months.size() - 1).MonthTime;
                    // Example: if the last shown group and the first returned group both have the
                    // same MonthTime, the returned records are added to that group, and only
                    // groups 1 onward are appended as new months.
                    if (firstMonthTime == lastMonthTime) {
                        this.months.get(this.months.size() - 1).list.addAll(list.get(0).list);
                        for (int i = 1; i < list.size(); i++) {
                            this.months.add(list.get(i));
                        }
                    } else {
                        this.months.addAll(list);
                    }
                } else {
                    this.months.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

        }
    }
}
