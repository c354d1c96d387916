/*
 * Lists the user's alarm, fence and request messages with pull-to-refresh and load-more, and lets
 * the user act on them. Refresh and load-more both call MessageCenterViewModel.loadMessages. The
 * isRefreshing flag, set just before the call, tells showMessages whether the result replaces or
 * extends the messages list shared with MessageListAdapter. Loading results, accept and reject
 * outcomes and clearing come back through LiveData observers, which hide the loading indicator and
 * refresh. Tapping an SOS or fence row opens the matching log screen or a prompt to view the watch
 * position.
 */
package com.prirotix.guardian.ui.activity.message;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RefreshRecyclerBinding5;
import com.prirotix.guardian.entity.DeviceLog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.SignalMessage;
import com.prirotix.guardian.ui.activity.position.WatchPositionActivity;
import com.prirotix.guardian.ui.activity.watch.log.FenceLogActivity;
import com.prirotix.guardian.ui.activity.watch.log.SosLogActivity;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MessageCenterActivity extends BaseTitleBarActivity {
    private RefreshRecyclerBinding5 binding;
    MessageCenterViewModel viewModel;
    /**
     * The same list instance is handed to the adapter, so it is only changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    private ArrayList<SignalMessage> messages;
    private MessageListAdapter adapter;
    private ConfirmDialog confirmDialog;
    /**
     * True for a refresh and false for load-more; showMessages reads it when the response arrives,
     * so it reflects the most recent request.
     */
    private boolean isRefreshing = false;
    private ConfirmDialog positionDialog;
    /**
     * Kept in a field because the position dialog and its listener are built only once; the cancel
     * callback reads the id from the latest row that opened it.
     */
    private int positionPupilId;

    /**
     * 加载更多
     */
    private void loadMore() {
        isRefreshing = false;
        // The current row count goes in as the page argument; with 20 rows shown, loadMessages(20)
        // is called, while refresh always sends 0.
        viewModel.loadMessages(messages.size());
    }

    /**
     * 刷新
     */
    private void refresh() {
        isRefreshing = true;
        viewModel.loadMessages(0);
    }

    private void showConfirmDialog() {
        // Built once and reused. Clearing is wired to the dialog's onCancel callback, and
        // onConfirm does nothing.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, 2);
            confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    viewModel.clearMessages();
                }
            });
        }
        confirmDialog.show();
        // The message is set after show, on every call.
        confirmDialog.setMessageRes2(R.string.is_clear_msg);
    }

    @Override
    protected void onRightClick() {
        // With nothing listed only a toast appears; otherwise the clear dialog is shown.
        if (messages == null || messages.isEmpty()) {
            showToast(R.string.current_msg_empty);
        } else {
            showConfirmDialog();
        }
    }

    public void initView() {
        viewModel = ViewModelProviders.of(this).get(MessageCenterViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        messages = new ArrayList<>();
        adapter = new MessageListAdapter(this, messages);
        binding.recyclerView.setAdapter(adapter);
        // The adapter binds clicks only on SOS and fence rows, so only those two data types reach
        // this listener.
        adapter.setOnItemClickListener((position, item) -> {
            if ("SOS".equals(item.getDataType())) {
                //查看手表位置
                SignalMessage.SOSMessage sosMessage = item.getData(SignalMessage.SOSMessage.class);
                // The tapped message's pupil becomes the current pupil before either screen opens.
                viewModel.getUserManager().setCurrentPupil(new Pupil(item.getUserId(), item.getRemarkName()));
                if (sosMessage != null) {
                    SignalMessage.SOSMessage.PointBean point = sosMessage.getPoint();
                    if (point != null) {
                        // The coordinates are cast to float for the extras and sent together with
                        // the pupil id.
                        startActivity(new Intent(this, SosLogActivity.class)
                                .putExtra("Latitude", (float) point.getLatitude())
                                .putExtra("Longitude", (float) point.getLongitude())
                                .putExtra("pupilId", item.getUserId())
                        );
                    } else {
                        // With no point, the user is asked about viewing the watch position; the
                        // prompt is the message text plus a question on a new line.
                        showPositionDialog(item.getUserId(), item.getMessage() + "\n" + getString(R.string.is_watch_positionx));
                    }
                } else {
                    showPositionDialog(item.getUserId(), item.getMessage() + "\n" + getString(R.string.is_watch_positionx));
                }
            } else if ("InFence".equals(item.getDataType()) || "OutFence".equals(item.getDataType())) {
                //查看进出围栏轨迹
                DeviceLog.FenceValueBean bean = item.getData(DeviceLog.FenceValueBean.class);
                // The bean's Description is overwritten with an entered-fence or left-fence label,
                // chosen from the data type, before the bean is passed as the fenceLog extra.
                bean.Description = "InFence".equals(item.getDataType()) ? "进入围栏" : "出围栏";
                Intent intent = new Intent(this, FenceLogActivity.class);
                intent.putExtra("fenceLog", bean);
                intent.putExtra("pupilId", item.getUserId());
                startActivity(intent);
            }
        });
        // Guardian-request rows call only onAccept on this listener, which sends acceptRequest;
        // its onReject is not called by the adapter.
        adapter.setAcceptListener(new MessageListAdapter.RequestActionListener() {
            @Override
            public void onAccept(int position, SignalMessage item) {
                showLoading(false);
                viewModel.acceptRequest(item.getId());
            }

            @Override
            public void onReject(int position, SignalMessage item) {

            }
        });
        // Join-group rows send both buttons here: accept goes to acceptJoinRequest and reject goes
        // to rejectRequest.
        adapter.setRejectListener(new MessageListAdapter.RequestActionListener() {
            @Override
            public void onAccept(int position, SignalMessage item) {
                showLoading(false);
                viewModel.acceptJoinRequest(item.getId());
            }

            @Override
            public void onReject(int position, SignalMessage item) {
                showLoading(false);
                viewModel.rejectRequest(item.getId());
            }
        });

        // Load-more starts disabled, so at first only pull-to-refresh is available.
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

        // listLoaded is posted as true on success and false on failure; either way the loading
        // indicator is finished.
        viewModel.listLoaded.observe(this, (loaded) -> {
            finishRefresh();
        });
        //收到返回的内容时
        viewModel.messages.observe(this, (list) -> {
            showMessages(list);
        });
        // clearMessages in the ViewModel posts only success, so the local list empties only after
        // the delete has completed.
        viewModel.clearSuccess.observe(this, (success) -> {
            if (success) {
                clearMessages();
            }
        });
        viewModel.acceptSuccess.observe(this, (success) -> {
            hideLoading();
            if (success) {
                refresh();
                // After a guardian request is accepted, an empty-string event tagged add_pupil is
                // posted to any EventBus subscriber on that tag.
                EventBus.getDefault().post("", "add_pupil");
            }
        });
        viewModel.acceptJoinSuccess.observe(this, (success) -> {
            hideLoading();
            if (success) {
                refresh();
            }
        });
        viewModel.rejectSuccess.observe(this, (success) -> {
            hideLoading();
            if (success) {
                refresh();
            }
        });
        // The first load is issued after every observer is registered.
        refresh();
    }

    public void finishRefresh() {
        binding.refreshLayout.finishLoading();
    }

    public void clearMessages() {
        // Clears the list in place, so the adapter, which holds the same list, sees the change;
        // load-more is turned off because there is nothing to page through.
        messages.clear();
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        setFullScreenStableDarkMode(true);
        binding = (RefreshRecyclerBinding5) getBinding();
        setTitle(R.string.tab_msg);
        addRightText(getString(R.string.pupil_clear), false);
        initView();
    }

    public void showMessages(List<SignalMessage> data) {
        if (isRefreshing) {
            messages.clear();
            // On refresh, a null or empty result leaves the list empty and turns load-more off;
            // otherwise the list is replaced by the new rows.
            if (data == null || data.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.resetLoadMore();
                messages.addAll(data);
            }
            adapter.notifyDataSetChanged();
        } else {
            // On load-more, an empty page is marked as no more data and leaves the rows unchanged;
            // a non-empty page is appended.
            if (data == null || data.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.resetLoadMore();
                messages.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void showPositionDialog(int pupilId, String msg) {
        positionPupilId = pupilId;
        if (positionDialog == null) {
            positionDialog = new ConfirmDialog(this, 2);
            positionDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    // Cancel opens the position screen for positionPupilId rather than a captured
                    // id, because this listener is created only once.
                    startActivity(new Intent(MessageCenterActivity.this, WatchPositionActivity.class).putExtra("pupilId", positionPupilId));
                }
            });
        }
        positionDialog.show();
        positionDialog.setMessage(msg);
    }
}
