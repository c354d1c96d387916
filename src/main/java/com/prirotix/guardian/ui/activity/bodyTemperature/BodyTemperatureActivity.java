/*
 * Lists a child's body temperature history by week, newest first, with the latest reading on top.
 * refresh sets isRefreshing and asks the view model for the latest week. loadMore clears the flag
 * and asks for the week the view model holds next. The view model answers first on weekList, which
 * showHistory handles, and then on loadSuccess. finishLoading then stops the refresh or load-more
 * indicator, chosen by the same flag. Tapping a row opens the detail screen for that row's day.
 */
package com.prirotix.guardian.ui.activity.bodyTemperature;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ListRefreshBinding2;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.util.DateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 体温历史
 */
public class BodyTemperatureActivity extends BaseTitleBarActivity {
    BodyTemperatureViewModel viewModel;
    private ListRefreshBinding2 binding;
    private TempHisAdapter adapter;
    private ArrayList<TempRecord> items;
    /**
     * True while the last request was a refresh. It decides whether showHistory replaces or
     * appends rows, and which indicator finishLoading stops.
     */
    private boolean isRefreshing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_temperature);
        setFullScreenStableDarkMode(false);
        setTitleText(getString(R.string.title_body_temp_history));
        binding = (ListRefreshBinding2) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        items = new ArrayList<>();
        adapter = new TempHisAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(BodyTemperatureActivity.this, BodyTemperatureDetailNewActivity.class);
            // TempRecord timestamps are in milliseconds, which is what the detail screen reads
            // from "time".
            intent.putExtra("time", item.getTimestamp());
            startActivity(intent);
        });
        // Load more stays off until a refresh returns at least one record.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // With an empty list the refresh layout is hidden, so this text is the way to retry.
        binding.emptyText.setOnClickListener(v -> refresh());
        initData();
    }

    private void loadMore() {
        isRefreshing = false;
        viewModel.loadMore();
    }

    private void refresh() {
        isRefreshing = true;
        viewModel.loadLatestWeek();
    }

    public void initData() {
        viewModel = ViewModelProviders.of(this).get(BodyTemperatureViewModel.class);
        // True is posted on success and false on error. Either way the running indicator is
        // stopped.
        viewModel.loadSuccess.observe(this, succeeded -> finishLoading());
        viewModel.weekList.observe(this, this::showHistory);
        showLatest(viewModel.getPupil().getBodyTemperatureLatest());
        refresh();
    }

    public void finishLoading() {
        if (isRefreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    //显示数据
    private void showLatest(Pupil.BodyTemperatureLatestBean bodyTemperatureLatest) {
        // With no latest reading, the header keeps its layout text.
        if (bodyTemperatureLatest != null) {
            binding.leftText.setText(String.format(getString(R.string.body_temp_x), String.valueOf(bodyTemperatureLatest.getTemp())));
            binding.rightText.setText(DateUtil.newDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(bodyTemperatureLatest.getTime() * 1000L)));
        }
    }

    public void showHistory(@NonNull List<TempRecord> records) {
        // A refresh replaces all rows. Load more appends, and an empty load-more result only shows
        // a toast.
        if (isRefreshing) {
            items.clear();
            if (!records.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        } else if (records.isEmpty()) {
            showToast(R.string.toast_more_data_none);
        }
        this.items.addAll(records);
        adapter.notifyDataSetChanged();
        // Checked after the merge, so an empty load-more page does not hide rows already shown.
        if (items.isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        }
    }
}
