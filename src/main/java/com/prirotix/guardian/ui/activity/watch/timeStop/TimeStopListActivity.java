/*
 * Lists the pupil's time stops and lets the user add, edit, enable or disable, and delete them.
 * TimeStopViewModel supplies the list, delete results and single-stop updates through LiveData.
 * The activity keeps its own ArrayList that the adapter reads, and remembers the row index each
 * action started from. Tapping a row or the add text opens TimeStopEditActivity, and the list
 * reloads when an "add_time_stop" event arrives after a save.
 */
package com.prirotix.guardian.ui.activity.watch.timeStop;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.PlainListBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.TimeStop;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TimeStopListActivity extends BaseTitleBarActivity {

    PlainListBinding binding;
    TimeStopViewModel viewModel;
    private TimeStopListAdapter adapter;
    private ArrayList<TimeStop> stops;
    /**
     * Holds the view returned by addRightText for the add action, despite its name.
     */
    private View emptyView;

    // 选中行
    private int selectedIndex;
    // 编辑行
    private int editIndex;
    // 删除请求是否由本界面发出
    private boolean deletePending;

    private void updateEmptyView() {
        // The add action is visible while fewer than five stops exist and invisible from five on;
        // a null list also shows it.
        if (stops == null || stops.size() < 5) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onRightClick() {
        startActivity(new Intent(this, TimeStopEditActivity.class));
    }

    public void initViews() {
        viewModel = ViewModelProviders.of(this).get(TimeStopViewModel.class);

        viewModel.stops.observe(this, result -> {
            setStops(result);
        });

        viewModel.deleteResult.observe(this, result -> {
            // deletePending ties the result to a delete started from this instance; a new instance
            // after recreation starts with it false, so a stale true re-delivered by the retained
            // LiveData removes nothing.
            if (result && deletePending) {
                deletePending = false;
                removeSelectedStop();
            }
        });

        viewModel.updatedStop.observe(this, result -> {
            updateStop(result);
        });

        // The adapter shares this list, so setStops and removeSelectedStop change it in place
        // rather than replacing it.
        stops = new ArrayList<>();
        adapter = new TimeStopListAdapter(this, stops);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((position, data) -> {
            editIndex = position;
            // 编辑一个
            Intent intent = new Intent(getContext(), TimeStopEditActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        });

        adapter.setOnItemLongClickListener((view, position, data) -> {
            // 删除
            selectedIndex = position;
            showDeleteDialog();
        });

        // The switch changes only after the server accepts; updatedStop then replaces the row at
        // editIndex.
        adapter.setToggleListener((position, data, enable) -> {
            editIndex = position;
            viewModel.setStopEnabled(data, enable);
        });

        loadStops();
    }

    public void removeSelectedStop() {
        // Removes by the index saved at the long press; the row is dropped locally without a
        // reload.
        stops.remove(selectedIndex);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.time_stop_list_activity);
        setFullScreenStableDarkMode(false);

        setTitle(R.string.time_stop);
        emptyView = addRightText(getString(R.string.add), true);

        binding = (PlainListBinding) getBinding();
        initViews();
    }

    protected void loadStops() {
        viewModel.loadStops();
    }

    public void setStops(ArrayList<TimeStop> stops) {
        // A null list leaves the current rows untouched.
        if (stops != null) {
            this.stops.clear();
            this.stops.addAll(stops);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

    public void updateStop(TimeStop stop) {
        // Relies on editIndex having been set by the toggle that led to this update.
        stops.set(editIndex, stop);
        adapter.notifyItemChanged(editIndex);
    }

    /**
     * Runs on the main thread when TimeStopViewModel posts the "add_time_stop" tag after an add or
     * update succeeds; the text payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "add_time_stop")
    private void updateList(String text) {
        loadStops();
    }

    private void showDeleteDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), 1);
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                // The delete is sent from the dialog's onCancel callback and sets the flag checked
                // in the deleteResult observer.
                deletePending = true;
                viewModel.deleteStop(stops.get(selectedIndex).Id);
            }
        });
        confirmDialog.show();
    }
}
