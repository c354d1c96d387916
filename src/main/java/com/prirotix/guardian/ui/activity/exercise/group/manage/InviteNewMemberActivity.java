/*
 * Picks pupils to add to a group and submits them, either creating a new group or inviting them
 * into an existing one. The "name" extra comes from the name-entry screen and the "id" extra from
 * the group manager, and whether an id is present decides the submit path. Selections live in two
 * places: the checked flag on each pupil item, which drives the row icon, and selectedIds, which
 * goes into the request and enables the button. Loading starts on submit and ends on requestDone;
 * createdFlag opens the group home before closing, while invitedFlag only closes.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.data.http.request.ExerciseListAddRequest;
import com.prirotix.guardian.data.http.request.ExerciseListMembersRequest;
import com.prirotix.guardian.databinding.ButtonListBinding;
import com.prirotix.guardian.entity.ExerciseInvitePupils;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupHomeActivity;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupViewModel;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class InviteNewMemberActivity extends BaseTitleBarActivity {

    private ExerciseGroupViewModel viewModel;
    private ButtonListBinding binding;
    private InviteNewMemberAdapter adapter;
    private ArrayList<ExerciseInvitePupils> pupils = new ArrayList<>();
    private String name;
    private String groupId;
    private Set<Integer> selectedIds = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_invite_member_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.add_member);
        name = getIntent().getStringExtra("name");
        groupId = getIntent().getStringExtra("id");
        binding = (ButtonListBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(ExerciseGroupViewModel.class);

        setupSubmit();
        initView();
    }

    public void initView() {
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteNewMemberAdapter(this, pupils);
        binding.itemList.setAdapter(adapter);
        adapter.setOnItemClickListener((position, itemData) -> {
            // The item is toggled in place, then its row is redrawn and the id set updated to
            // match; e.g. a second tap on pupil 12 unchecks the row and removes 12 from
            // selectedIds.
            itemData.setChecked(!itemData.isChecked());
            adapter.notifyItemChanged(position);
            updateSelection(itemData.getId(), itemData.isChecked());
        });

        viewModel.invitePupilsData.observe(this, invitePupils -> {

            // An empty result hides the footer that holds the submit button and shows countText
            // instead.
            if (invitePupils.size() == 0) {
                binding.footerLayout.setVisibility(View.GONE);
                binding.countText.setVisibility(View.VISIBLE);
            } else {
                binding.countText.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
            }

            pupils.clear();
            pupils.addAll(invitePupils);
            adapter.notifyDataSetChanged();
        });
        viewModel.requestDone.observe(this, value -> {
            hideLoading();
        });
        viewModel.createdFlag.observe(this, value -> {
            startActivity(new Intent(InviteNewMemberActivity.this, ExerciseGroupHomeActivity.class));
            finish();
        });
        viewModel.invitedFlag.observe(this, value -> {
            finish();
        });
        // groupId is null when the screen was opened from name entry; it is passed to the view
        // model as is.
        viewModel.loadInvitePupils(this.groupId);
    }

    public void setupSubmit() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a group id a new group is created, otherwise members are invited to it
                if (TextUtils.isEmpty(InviteNewMemberActivity.this.groupId)) {
                    showLoading(false);
                    // The request carries the current user's Id, the name entered on the previous
                    // screen and the selected pupil ids.
                    viewModel.createGroup(new ExerciseListAddRequest(viewModel.getUserInfo().Id, InviteNewMemberActivity.this.name, selectedIds));
                } else {
                    showLoading(false);
                    viewModel.inviteMember(new ExerciseListMembersRequest(viewModel.getUserInfo().Id, InviteNewMemberActivity.this.groupId, selectedIds));
                }
            }
        });
    }

    private void updateSelection(int id, boolean isChecked) {

        if (isChecked) {
            // A Set keeps ids unique, so adding an id that is already selected, or removing one
            // that is absent, changes nothing.
            selectedIds.add(id);
        } else {
            selectedIds.remove(id);
        }

        // The button is enabled exactly while at least one pupil is selected.
        binding.actionButton.setEnabled(selectedIds.size() != 0);
    }
}
