/*
 * Shows the current pupil's health remarks as a chat-like list with the newest entry at the
 * bottom, plus an input box for plain text remarks. loadedCount is both the paging offset and the
 * mode switch: 0 replaces the list, and any other value prepends an older page. Pull-to-refresh
 * fetches the next older page, while a successful send or a blood pressure save event resets the
 * count and reloads from scratch. The right title icon opens AddBpRemarkActivity.
 */
package com.prirotix.guardian.ui.activity.healthRemark;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.fenlatra.util.KeyboardUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SearchRefreshBinding;
import com.prirotix.guardian.entity.HealthRemark;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenlatra.base.BaseTitleBarActivity;
import com.solvotec.view.refresh.SimpleRefreshHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HealthRemarkActivity extends BaseTitleBarActivity {
    HealthRemarkViewModel viewModel;
    private SearchRefreshBinding binding;
    private ArrayList<HealthRemark> remarks;
    private HealthRemarkListAdapter adapter;
    /**
     * Number of remarks shown; it is sent as the offset, and 0 means a full reload that replaces
     * the list.
     */
    private int loadedCount = 0;

    private void loadRemarks() {
        viewModel.loadRemarks(loadedCount);
    }

    /**
     * Runs on the main thread when AddBpRemarkViewModel posts on this tag after a blood pressure
     * remark is saved.
     */
    @Subscriber(tag = "health_remark_add_bp", mode = ThreadMode.MAIN)
    private void onBpRemarkAddSuccess(int pupilId) {
        logInfo(tag, "onBpRemarkAddSuccess");
        // Resetting to 0 makes showRemarks replace the list instead of prepending to it.
        loadedCount = 0;
        loadRemarks();
    }

    @Override
    protected void onRightClick() {
        startActivity(new Intent(this, AddBpRemarkActivity.class));
    }

    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(HealthRemarkViewModel.class);
        // Both outcomes stop the pull-to-refresh header.
        viewModel.loadSuccess.observe(this, b -> finishRefreshing());
        viewModel.remarks.observe(this, this::showRemarks);
        viewModel.addSuccess.observe(this, b -> {
            if (b) {
                // A sent plain remark clears the input and reloads from the first page so the new
                // entry appears.
                clearInputAndReload();
            }
        });
        loadRemarks();
    }

    public void clearInputAndReload() {
        binding.editText.getText().clear();
        loadedCount = 0;
        loadRemarks();
    }

    public void submitRemark() {
        String content = binding.editText.getText().toString().trim();
        // Input is trimmed first, so whitespace-only text is rejected with a toast.
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.health_remark_submit_empty);
            return;
        }
        viewModel.addRemark(content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_remark);
        setTitle(R.string.family_bp);
        addRightIcon(R.drawable.add_w);
        binding = (SearchRefreshBinding) getBinding();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        remarks = new ArrayList<>();
        adapter = new HealthRemarkListAdapter(this, remarks);
        binding.recyclerView.setAdapter(adapter);

        SimpleRefreshHeader refreshHeader = new SimpleRefreshHeader(this);
        refreshHeader.setShowText(false);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        // There is no load-more at the bottom; older pages come from pull-down refresh, which
        // calls loadRemarks with the current count.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRemarks();
            }
        });

        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(HealthRemarkActivity.this);
                // Returning false lets the list still scroll after the keyboard is hidden.
                return false;
            }
        });

        // titleView acts as the send button for the input box.
        binding.titleView.setOnClickListener(v -> submitRemark());
        initViewModel();
    }

    public void showRemarks(List<HealthRemark> list) {
        // An empty or null page changes nothing; the no-more toast is shown only while paging, not
        // on an empty first load.
        if (list == null || list.isEmpty()) {
            if (loadedCount != 0) {
                showToast(R.string.health_remark_no_more);
            }
            return;
        }
        if (loadedCount == 0) {
            remarks.clear();
            remarks.addAll(list);
            adapter.notifyDataSetChanged();
            // Posted so the scroll runs after the adapter lays out the new items, leaving the
            // newest remark in view at the bottom.
            binding.recyclerView.post(() -> binding.recyclerView.scrollToPosition(remarks.size() - 1));
        } else {
            // Older remarks are prepended above the current list
            for (int i = list.size() - 1; i >= 0; i--) {
                // Inserting from the last item backwards at index 0 keeps the page order, e.g.
                // page [a,b] onto [c] gives [b,c] and then [a,b,c].
                remarks.add(0, list.get(i));
                adapter.notifyItemInserted(0);
            }
        }
        // The next request's offset equals the total now shown.
        loadedCount = remarks.size();
    }
}
