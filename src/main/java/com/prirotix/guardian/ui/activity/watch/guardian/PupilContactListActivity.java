/*
 * Shows the pupil's guardians in a RecyclerView and handles adding, editing, deleting and
 * reordering them. The guardians list is handed to the adapter, filled from
 * PupilContactListViewModel's guardiansLiveData, and changed locally after a delete or an update
 * event. Swipes record deletePosition and open a confirmation dialog, drags send the new id order,
 * and item clicks record editPosition before opening the edit screen. An add result arrives as an
 * event that triggers a full reload; an edit result arrives as an event carrying the changed bean.
 */
package com.prirotix.guardian.ui.activity.watch.guardian;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerListBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.GuardianBean;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PupilContactListActivity extends BaseTitleBarActivity {
    /**
     * Handed to the adapter once in initViews; afterwards it is only cleared and refilled or
     * edited in place, never replaced.
     */
    ArrayList<GuardianBean> guardians;
    PupilContactListAdapter adapter;
    PupilContactListViewModel viewModel;
    private RecyclerListBinding binding;
    private View addButton;
    private ConfirmDialog deleteDialog;
    /**
     * Stays -1 until the first swipe; deleteSuccess removes a row only when this is 0 or more.
     */
    private int deletePosition = -1;
    /**
     * Set on item click and read when the updated bean comes back, so it must still point at the
     * row being edited.
     */
    private int editPosition;

    /**
     * Nine or more guardians hide the add button, and INVISIBLE keeps its space. With eight, for
     * example after a delete, it shows again.
     */
    private void updateAddButtonVisibility() {
        if (guardians != null && guardians.size() >= 9) {
            addButton.setVisibility(View.INVISIBLE);
        } else {
            addButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRightClick() {
        Intent i = new Intent(this, AddPupilContactActivity.class);
        startActivity(i);
    }

    /**
     * Reloads the whole list from the server rather than inserting the new row locally.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "watch_guardian_added")
    private void addSucceed(String l) {
        loadGuardians();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "watch_guardian_updated")
    private void updateSucceed(GuardianBean guardianBean) {
        // Replaces the row at the position clicked before the edit screen opened.
        guardians.set(editPosition, guardianBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * The dialog and its listener are made once. The listener reads deletePosition when it fires,
     * so it acts on the most recently swiped row. Only onCancel sends the delete.
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(this, 1);
            deleteDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    viewModel.deleteGuardian(guardians.get(deletePosition).getId());
                }
            });
        }
        deleteDialog.show();
    }

    /**
     * Runs only after the server confirms the delete, so a row leaves the list only on success.
     */
    public void removeDeletedGuardian() {
        guardians.remove(deletePosition);
        adapter.notifyDataSetChanged();
        updateAddButtonVisibility();
    }

    public void initViews() {
        viewModel = ViewModelProviders.of(this).get(PupilContactListViewModel.class);
        viewModel.guardiansLiveData.observe(this, l -> {
            showGuardians(l);
        });
        viewModel.deleteSuccess.observe(this, b -> {
            if(b && deletePosition >= 0){
                removeDeletedGuardian();
            }
        });

        guardians = new ArrayList<>();
        adapter = new PupilContactListAdapter(this, guardians);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        binding.recyclerView.setAdapter(adapter);

        DragAdapterCallback mCallback = new DragAdapterCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(mCallback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        mCallback.setListener(new DragAdapterCallback.DragListener() {
            @Override
            public void onOrderChanged() {
                // Ids are collected in the adapter's order after the drag: dragging C, the third
                // of A, B, C, to the top sends [C, A, B].
                String[] orders = new String[adapter.items.size()];
                for (int i = 0; i < adapter.items.size(); i++) {
                    orders[i] = adapter.items.get(i).getId();
                }
                viewModel.reorderGuardians(orders);
            }

            @Override
            public void onItemSwiped(int position) {
                deletePosition = position;
                showDeleteDialog();
            }
        });

        adapter.setOnItemClickListener((position, item) -> {
            editPosition = position;
            Intent i = new Intent(this, PupilContactEditActivity.class);
            i.putExtra("bean", item);
            startActivity(i);
        });
        // First load, made once the observers and the adapter are ready.
        loadGuardians();
    }

    protected void loadGuardians() {
        viewModel.loadGuardians();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guarding_list_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.guardian_title);
        addButton = addRightText(getString(R.string.add), false);
        binding = (RecyclerListBinding) getBinding();
        initViews();
    }

    public void showGuardians(List<GuardianBean> guardianBeans) {
        // A null result keeps the current rows but still updates the add button.
        if (guardianBeans != null) {
            guardians.clear();
            guardians.addAll(guardianBeans);
            adapter.notifyDataSetChanged();
        }
        updateAddButtonVisibility();
    }
}
