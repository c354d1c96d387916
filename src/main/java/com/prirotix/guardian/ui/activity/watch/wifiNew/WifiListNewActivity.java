/*
 * Lists the current pupil's stored Wi-Fi entries and lets the user refresh, reorder, delete, open
 * and add them. WifiListNewViewModel supplies the list through LiveData into wifiList, which backs
 * WifiListNewAdapter. A finished drag sends the Ids in adapter order to saveOrder. A left swipe
 * opens a confirm dialog whose callback sends the delete, and the row is removed only after the
 * view model reports success. Tapping a row or the title bar's right text opens
 * WifiNewModifyActivity, and its EventBus posts update this list on return.
 */
package com.prirotix.guardian.ui.activity.watch.wifiNew;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerRefreshBinding3;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.WifiBean;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WifiListNewActivity extends BaseTitleBarActivity {

    private WifiListNewViewModel viewModel;

    private RecyclerRefreshBinding3 binding;

    private WifiListNewAdapter adapter;

    /**
     * Row index from the last swipe. The dialog callback and removeItem both read it, so it must
     * still point at the same row when the server confirms the delete.
     */
    private int swipedPosition;

    private ArrayList<WifiBean> wifiList = new ArrayList<>();

    private ConfirmDialog dialog;

    /**
     * Runs on the main thread when an add finishes in WifiNewModifyViewModel; the payload is
     * unused and the whole list is fetched again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "watch_wifi_added")
    private void addSucceed(String nil) {
        refresh();
    }

    private void showDeleteDialog() {
        // The dialog and its listener are built once and reused; the listener reads swipedPosition
        // when it fires, so each reuse targets the most recently swiped row.
        if (dialog == null) {
            dialog = new ConfirmDialog(this, 1);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    // The delete request is sent from onCancel with the Id at swipedPosition; the
                    // row leaves the list later, in removeItem, once deleteSucceeded reports true.
                    viewModel.deleteWifi(wifiList.get(swipedPosition).Id);
                }
            });
        }
        dialog.show();
    }

    /**
     * Index of the last tapped row, used to place the edited bean that comes back through the
     * update event.
     */
    private int clickedPosition;

    /**
     * Replaces the row at clickedPosition with the edited bean instead of refetching, so the local
     * order is kept.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "watch_wifi_updated")
    private void updateSucceed(WifiBean bean) {
        wifiList.set(clickedPosition, bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRightClick() {
        startActivity(new Intent(this, WifiNewModifyActivity.class));
    }

    public void removeItem() {
        wifiList.remove(swipedPosition);
        adapter.notifyDataSetChanged();
    }

    public void setupViews() {
        adapter = new WifiListNewAdapter(this, wifiList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        binding.recyclerView.setAdapter(adapter);

        WifiNewDragAdapterCallback callback = new WifiNewDragAdapterCallback(adapter);
        new ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView);
        callback.setListener(new WifiNewDragAdapterCallback.DragSwipeListener() {
            @Override
            public void onDragFinished() {
                // Ids are collected in the adapter's order after the drag; for example, moving the
                // third row to the top sends third, first, second.
                String[] orderIds = new String[adapter.items.size()];
                for (int i = 0; i < adapter.items.size(); i++) {
                    orderIds[i] = adapter.items.get(i).Id;
                }


                viewModel.saveOrder(orderIds);
            }

            @Override
            public void onItemSwiped(int position) {
                swipedPosition = position;
                showDeleteDialog();
            }
        });

        adapter.setOnItemClickListener((position, bean) -> {
            clickedPosition = position;
            Intent intent = new Intent(this, WifiNewModifyActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        });

        // fix the conflict between recyclerview drag and smartrefreshlayout
        binding.recyclerView.setOnTouchListener((v, event) -> {
            // Pull-to-refresh is switched off while the finger is down or moving and back on at up
            // or cancel; returning false still lets RecyclerView and ItemTouchHelper handle the
            // touch.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_DOWN:
                    if (binding.refreshLayout.isEnabled()) {
                        binding.refreshLayout.setEnabled(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!binding.refreshLayout.isEnabled()) {
                        binding.refreshLayout.setEnabled(true);
                    }
                    break;
            }
            return false;
        });

        viewModel.wifiListLiveData.observe(this, this::showWifiList);
        // A false value, from a failed delete, leaves the row in place.
        viewModel.deleteSucceeded.observe(this, deleted -> {
            if (deleted) {
                removeItem();
            }
        });

        // The refresh spinner stops whether the load succeeded or failed.
        viewModel.loadFinished.observe(this, finished -> binding.refreshLayout.finishRefresh());

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());

        // The observers above are registered first, so the result of this initial load reaches the
        // list.
        refresh();
    }

    protected void refresh() {
        viewModel.loadWifiList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wifi_list_activity);

        setFullScreenStableDarkMode(false);

        setTitle(R.string.btn_wifi_list);
        addRightText(getString(R.string.btn_pupil_add), true);

        binding = (RecyclerRefreshBinding3) getBinding();

        viewModel = ViewModelProviders.of(this).get(WifiListNewViewModel.class);

        // setupViews uses both binding and viewModel, so it must run after both are assigned.
        setupViews();
    }

    public void showWifiList(List<WifiBean> list) {
        // A null list, such as a response without Data, keeps the rows already shown.
        if(list != null) {
            wifiList.clear();
            wifiList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
