/*
 * Shows a paged list of SOS push logs for the current pupil. onCreate sets up the recycler with an
 * SOSAdapter over the shared logs list and wires pull-to-refresh and load-more to SOSViewModel.
 * observeData then subscribes to the view model's LiveData and starts the first refresh. The
 * refreshing flag is set before each request, and showLogs reads it to decide whether the returned
 * page replaces or extends the list. Tapping a log opens a map screen at its SOS point, or, if the
 * log has no point, a dialog that leads to the live position screen.
 */
package com.prirotix.guardian.ui.activity.health.sos;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.databinding.RefreshRecyclerBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.DeviceLog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.ui.activity.position.WatchPositionActivity;
import com.prirotix.guardian.ui.activity.watch.log.SosLogActivity;
import com.prirotix.guardian.util.DateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SOSActivity extends BaseTitleBarActivity {
    /**
     * Backing list shared by reference with the adapter; showLogs changes it in place and then
     * notifies the adapter.
     */
    private ArrayList<DeviceLog> logs = new ArrayList<>();
    private SOSAdapter adapter;
    /**
     * Records whether the latest request was a refresh (true) or a load-more (false); showLogs
     * reads it when a result arrives, so it reflects the last request started, not the one that
     * answered.
     */
    private boolean refreshing;
    private RefreshRecyclerBinding binding;
    private SOSViewModel viewModel;
    private ConfirmDialog dialog;

    private void loadMore() {
        refreshing = false;
        // The current count is the offset of the next page, e.g. with 20 logs shown the request
        // asks from index 20.
        viewModel.loadLogs(0, logs.size());
    }

    private void refresh() {
        refreshing = true;
        // Index 0 asks for the first page; showLogs will clear the list before adding it.
        viewModel.loadLogs(0, 0);
    }

    public void observeData() {
        // Fires on both success and failure, so the loading indicator stops either way.
        viewModel.loadSuccess.observe(this, b -> finishRefreshing());
        viewModel.logs.observe(this, this::showLogs);
        refresh();
    }

    public void finishRefreshing() {
        binding.refreshLayout.finishLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_log);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.watch_log_sos_push);

        binding = (RefreshRecyclerBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(SOSViewModel.class);
        final Pupil pupil = AppPreferences.getInstance().getCurrentPupil();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        adapter = new SOSAdapter(this, logs);
        // The remark name is preferred and the nickname is used only when the remark name is
        // empty; the same rule is applied again in the click handler.
        adapter.pupilName = TextUtils.isEmpty(pupil.getRemarkName()) ? pupil.getNickName() : pupil.getRemarkName();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((pos, item) -> {
            DeviceLog.SOSPointBean point = item.getSOSPoint();
            if (point != null) {
                startActivity(new Intent(this, SosLogActivity.class)
                        .putExtra("Latitude", point.getLatitude())
                        .putExtra("Longitude", point.getLongitude())
                        .putExtra("pupilId", item.getUserId()));
            } else {
                // No location in the log: offer to open the live position screen instead
                String name = TextUtils.isEmpty(pupil.getRemarkName()) ? pupil.getNickName() : pupil.getRemarkName();
                // Log time is in seconds, so it is multiplied by 1000 to build a Date; the message
                // is the pupil name, the formatted HH:mm line and a no-location tip.
                showSosDialog(pupil.getId(), name + String.format(getContext().getString(R.string.sos_push_log), DateUtil.newDateFormat("HH:mm").format(new Date(item.getTime() * 1000L))) + "\n" + getString(R.string.sos_push_tip_no_location));
            }
        });

        // Load-more stays off until a refresh brings back a non-empty page.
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
        observeData();
    }

    public void showLogs(List<DeviceLog> list) {
        // A refresh result replaces the list, and an empty first page keeps load-more off.
        if (refreshing) {
            logs.clear();
            if (list.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // An empty load-more page means everything is loaded: the user gets a toast and
            // load-more is switched off.
            if (list.isEmpty()) {
                showToast(R.string.loaded_all);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        }
        logs.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void showSosDialog(int pupilId, String message) {
        // The dialog and its listener are built on the first call only, so the pupil id captured
        // here is the one used by every later cancel.
        if (dialog == null) {
            dialog = new ConfirmDialog(this, 2);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    // The cancel button is the one that opens the live position screen; confirm
                    // only closes the dialog.
                    startActivity(new Intent(SOSActivity.this, WatchPositionActivity.class).putExtra("pupilId", pupilId));
                }
            });
        }
        dialog.show();
        // The message is set after show() on each call, so a reused dialog shows the latest text.
        dialog.setMessage(message);
    }
}
