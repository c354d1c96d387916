/*
 * Shows the user's pupils in a four-column grid, opens a pupil's health screen on tap, and deletes
 * pupils in edit mode. setupViews fills the grid from AppPreferences. A delete-badge tap stores
 * the pupil and its position and shows a ConfirmDialog, and the dialog sends the delete through
 * MorePupilViewModel. The view model's deleteResult LiveData then calls onPupilDeleted, which
 * drops the row and disables the pupil's alarms. An event-bus subscriber tagged pupils_modified
 * replaces an edited pupil in place. The right title-bar text toggles edit mode, which shows the
 * adapter's delete badges and blocks navigation.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.MorePupilActivityBinding;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.ui.activity.health.PupilHealthHomeActivity;
import com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt.OutDatePromptListModel;
import com.prirotix.guardian.ui.activity.searchPupil.SearchPupilActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MorePupilActivity extends BaseTitleBarActivity {

    MorePupilViewModel viewModel;
    private MorePupilActivityBinding binding;
    private ArrayList<Pupil> pupils;
    private MorePupilAdapter adapter;
    private boolean editMode;
    private ConfirmDialog dialog;
    /**
     * Set by the delete click and read later by the dialog and by onPupilDeleted; a second delete
     * click before the result arrives overwrites both.
     */
    private Pupil selectedPupil;
    private int selectedPosition;
    private TextView actionTextView;

    /**
     * The dialog is built once and reused; its listener reads selectedPupil at click time, so it
     * acts on the most recent delete tap.
     */
    private void showDeleteDialog() {
        if (dialog == null) {
            dialog = new ConfirmDialog(this, 1);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    // The delete request is sent from onCancel, and onConfirm is left empty.
                    viewModel.deletePupil(selectedPupil.getId());
                }
            });
        }
        dialog.show();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "pupils_modified")
    private void updatePupil(Pupil pupil) {
        logInfo(tag, "updatePupil");
        if (pupils != null) {
            for (int index = 0; index < pupils.size(); index++) {
                if (pupil.getId() == pupils.get(index).getId()) {
                    pupils.set(index, pupil);
                    adapter.notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    @Override
    protected void onRightClick() {
        // Flipping the flag relabels the action text and rebinds every cell, so the delete badges
        // appear or hide.
        editMode = !editMode;

        if (editMode) {
            actionTextView.setText(R.string.string_cancel);
        } else {
            actionTextView.setText(R.string.string_edit);
        }

        adapter.setEditMode(editMode);
        adapter.notifyDataSetChanged();
    }

    public void setupViews() {
        viewModel = ViewModelProviders.of(this).get(MorePupilViewModel.class);
        // The posted value is not read; any emission counts as a finished delete, and only the
        // success path of deletePupil posts one.
        viewModel.deleteResult.observe(this, deleteResult -> {
            onPupilDeleted();
        });

        // Four columns matches the adapter, which sizes each cell to a quarter of the screen
        // width.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        pupils = new ArrayList<>();
        adapter = new MorePupilAdapter(this, pupils);
        binding.recyclerView.setAdapter(adapter);

        // In edit mode taps do nothing; otherwise the pupil is stored as current before the health
        // screen opens.
        adapter.setOnItemClickListener((position, item) -> {
            if (!editMode) {
                viewModel.cachePupil(item);
                startActivity(new Intent(this, PupilHealthHomeActivity.class));
            }
        });

        adapter.setOnDeleteClickListener((position, pupil) -> {
            selectedPosition = position;
            selectedPupil = pupil;
            showDeleteDialog();
        });

        // The adapter holds this same list object, so filling it in place and notifying is enough;
        // a null preference list leaves the grid empty.
        if (AppPreferences.getInstance().pupils != null) {
            pupils.clear();
            pupils.addAll(AppPreferences.getInstance().pupils);
            adapter.notifyDataSetChanged();
        }
    }

    public void onPupilDeleted() {
        // Removes by object equality, then rebinds the cells after the removed slot, because each
        // delete handler captured its old position. For example, removing position 2 of 6 leaves 5
        // items and rebinds positions 2 to 4.
        pupils.remove(selectedPupil);
        adapter.notifyItemRemoved(selectedPosition);
        adapter.notifyItemRangeChanged(selectedPosition, pupils.size() - selectedPosition);

        // The count is read on the main thread and copied into the worker, which disables alarm
        // indexes 0 through count-1 for the deleted pupil; a count of 0 disables nothing.
        int count = viewModel.getUserManager().getListNum(selectedPupil.getId(), 0);

        new Thread(new Runnable() {
            @Override
            public void run() {
                int count2 = count;
                for (int i = 0; i < count2; i++) {
                    OutDatePromptListModel.setAlarmEnabled(MorePupilActivity.this, selectedPupil.getId(), i, false);
                }
            }
        }).start();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.more_pupil_activity);
        setFullScreenStableDarkMode(false);
        binding = (MorePupilActivityBinding) getBinding();
        setTitle(R.string.string_all_children);

        // The returned view is kept so that onRightClick can relabel it.
        actionTextView = addRightText(getString(R.string.string_edit), true);
        binding.searchButton.setOnClickListener(view -> {
            // Search opens only when not editing.
            if (!editMode) {
                startActivity(new Intent(getApplicationContext(), SearchPupilActivity.class));
            }
        });

        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
