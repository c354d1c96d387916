/*
 * Shows a pupil's electronic fences in a list, loads them through FenceListViewModel, and opens
 * the circle or polygon editor for a tapped or newly added fence. initViews wires the view model's
 * two LiveData streams: a loaded list replaces the contents of the shared fences array, and a
 * successful delete removes the entry at selectedPosition. A long press records selectedPosition
 * before the confirm dialog can start the delete, so the delete callback and removeSelectedFence
 * both depend on that order. The add button is hidden once three fences exist, and an event tagged
 * fence_list_refresh reloads the list.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerButtonBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.ui.dialog.ThreeButtonDialog;
import com.prirotix.guardian.entity.ElectronicFence;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 电子围栏列表(手表)
 *
 */
public class FenceListActivity extends BaseTitleBarActivity {

    private RecyclerButtonBinding binding;
    private FenceListAdapter adapter;
    private ThreeButtonDialog addDialog;
    private ConfirmDialog confirmDialog;

    /**
     * Backing list shared with FenceListAdapter. It is created once in initViews and afterwards
     * only cleared, filled or shrunk in place, so the adapter keeps seeing the same object.
     */
    private ArrayList<ElectronicFence> fences;
    /**
     * Index into fences of the row last long-pressed. Both the dialog callback and
     * removeSelectedFence read it, so it must still match that row when the delete result arrives.
     */
    private int selectedPosition;

    /**
     * Set when this instance requests a delete, so a value retained from an earlier instance is
     * not applied to the current list.
     */
    private boolean deletePending;

    FenceListViewModel viewModel;

    protected void loadFences() {
        viewModel.loadFences();
    }

    /**
     * 删除围栏
     *
     * @param position 选中的位置
     */
    private void showDeleteConfirm(int position) {
        // Stored before the dialog is shown because the listener is created only once and reads
        // the position from this field, not from a captured parameter.
        selectedPosition = position;
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, 1);
            confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onCancel() {
                    // The dialog's onCancel callback is the one that starts the delete, and
                    // onConfirm does nothing. The id is read now, while the row is still in the
                    // list.
                    ElectronicFence fence = fences.get(selectedPosition);
                    // Set before the request so the deleteSucceeded observer accepts the next
                    // value.
                    deletePending = true;
                    viewModel.deleteFence(fence.getId());
                }

                @Override
                public void onConfirm() {
                }
            });
        }
        confirmDialog.show();
    }

    /**
     * 更新添加按钮状态
     */
    public void updateAddButton() {
        // 若已添加3个围栏,则隐藏添加按钮
        binding.button.setVisibility((fences != null && fences.size() >= 3) ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示添加围栏时的选项
     */
    private void showAddOptions() {
        // The dialog and its listener are built on first use and reused afterwards.
        if (addDialog == null) {
            addDialog = new ThreeButtonDialog(getContext());
            addDialog.setListener(new ThreeButtonDialog.ButtonListener() {
                @Override
                public void onPositive() {
                    // The positive button opens the circle editor with no fence extra, so that
                    // editor starts in add mode.
                    Intent intent = new Intent(getContext(), FenceModifyActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onNeutral() {

                }

                @Override
                public void onNegative() {
                    // The negative button opens the polygon editor without a fence.
                    Intent intent = new Intent(getContext(), PolygonFenceModifyActivity.class);
                    startActivity(intent);
                }
            });
        }
        addDialog.show();
        // The positive button is labelled circle fence and the negative one polygon fence,
        // matching the editors the listener opens.
        addDialog.setConfirmText(getString(R.string.circle_fence));
        addDialog.setCancelText(getString(R.string.polygon_fence));
    }

    /**
     * 收到围栏列表刷新的消息，重新加载围栏列表
     *
     * @param name 消息内容
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fence_list_refresh")
    private void updateUser(String name) {
        logInfo("MainActivity", "### update user avatar_modified, name = " + name);
        // Reloads the whole list from the server; the message content is only logged.
        loadFences();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fence_list);
        setFullScreenStableDarkMode(false);
        setTitle(R.string.electronic_fence);

        // The binding must be taken before initViews, which uses its recycler view and button.
        binding = (RecyclerButtonBinding) getBinding();
        binding.button.setOnClickListener(v -> showAddOptions());

        initViews();
    }

    /**
     * 显示围栏列表
     *
     * @param list 围栏列表
     */
    public void showFences(List<ElectronicFence> list) {
        // A null result is ignored, so the previous entries stay on screen and the add
        // button state is not recomputed.
        if (list != null) {
            // The contents are replaced in place rather than the list being swapped, because the
            // adapter holds a reference to this same ArrayList.
            fences.clear();
            fences.addAll(list);
            adapter.notifyDataSetChanged();
            updateAddButton();
        }
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        // The view model is scoped to this activity, so it and its LiveData values survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(FenceListViewModel.class);
        viewModel.fencesLiveData.observe(this, this::showFences);
        viewModel.deleteSucceeded.observe(this, succeeded -> {
            // The flag is cleared whether or not the delete succeeded, so one request removes at
            // most one row.
            if (deletePending) {
                deletePending = false;
                if (succeeded) {
                    removeSelectedFence();
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // This list is created after the observers are attached. LiveData only delivers once the
        // activity is started, and by then the list exists.
        fences = new ArrayList<>();
        adapter = new FenceListAdapter(this, fences);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, data) -> {
            // A radius of 0 or a non-null polygon marks a polygon fence, the same test the adapter
            // uses for the row label. For example, radius 0 with no polygon still opens the
            // polygon editor.
            if (data.getRadius() == 0 || data.getPolygon() != null) {
                Intent intent = new Intent(this, PolygonFenceModifyActivity.class);
                intent.putExtra("fence", data);
                startActivity(intent);
            } else {
                Intent intent = new Intent(FenceListActivity.this, FenceModifyActivity.class);
                // FenceModifyActivity reads this extra with getSerializableExtra and switches to
                // edit mode when it is present.
                intent.putExtra("fence", data);
                startActivity(intent);
            }
        });
        // A long press asks for delete confirmation for that row.
        adapter.setOnItemLongClickListener((v, position, data) -> showDeleteConfirm(position));

        // Initial fetch; the result arrives through fencesLiveData into showFences.
        loadFences();
    }

    /**
     * 删除选中的围栏,显示给用户
     */
    public void removeSelectedFence() {
        // Removes the row locally instead of reloading. For example, with three fences and
        // selectedPosition 1, the second entry is removed and the add button becomes visible
        // again.
        fences.remove(selectedPosition);
        adapter.notifyDataSetChanged();
        updateAddButton();
    }
}
