/*
 * Management view of one group: shows its name, identifier and up to seven members plus a trailing
 * add-member cell, and links to the remove, assign and invite screens and to deleting the group.
 * The group loaded through the view model is kept in group and passed as the "group" extra to the
 * remove and assign screens and as the "id" extra to the invite screen, so those actions rely on
 * showGroup having run. Tapping delete shows loading, and deletedFlag closes the screen. Three
 * event-bus subscribers reload the detail on the main thread when an assign, invite or remove
 * event is posted, which reruns showGroup and rebuilds the grid.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ButtonsListBinding;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupViewModel;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ExerciseGroupDetailManagerActivity extends BaseTitleBarActivity {

    private ExerciseGroupViewModel viewModel;
    ButtonsListBinding binding;
    private String groupId;
    private ExerciseGroupDetailMemberAdapter adapter;
    private ArrayList<ExerciseGroup.MembersRankBean> members = new ArrayList<>();
    /**
     * One shared placeholder item, appended after the real members in every showGroup call; none
     * of its fields are set here.
     */
    private ExerciseGroup.MembersRankBean addMemberItem = new ExerciseGroup.MembersRankBean();
    private ExerciseGroup group;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_detail_manager_activity);
        setFullScreenStableDarkMode(true);
        groupId = getIntent().getStringExtra("id");
        binding = (ButtonsListBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(ExerciseGroupViewModel.class);
        initView();
    }

    public void initView() {
        binding.buttonContainer.setVisibility(View.INVISIBLE);
        binding.labelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), RemoveMemberActivity.class).putExtra("group", group));
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), GroupAssignActivity.class).putExtra("group", group));
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(false);
                viewModel.deleteGroup(group.getId());
            }
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ExerciseGroupDetailMemberAdapter(this, members);
        binding.recyclerView.setAdapter(adapter);
        // The add cell is always the last entry, so position == members.size() - 1 picks it; with
        // 3 members the list is 4 long and position 3 opens the invite screen.
        adapter.setOnItemClickListener((position, itemData) -> {
            if (position == members.size() - 1) {
                startActivity(new Intent(this, InviteNewMemberActivity.class).putExtra("id", group.getId()));
            }
        });

        viewModel.groupDetailData.observe(this, group -> {
            showGroup(group);
        });

        viewModel.deletedFlag.observe(this, value -> {
            finish();
        });

        viewModel.loadGroupDetail(groupId);
    }

    private void showGroup(ExerciseGroup group) {

        this.group = group;
        this.binding.buttonContainer.setVisibility(View.VISIBLE);
        setTitleText(this.group.getName());
        this.binding.labelTwo.setText(this.group.getName());
        this.binding.labelThree.setText(this.group.getIdentifier());
        // Cleared first so a reload triggered by an event replaces the old members instead of
        // appending to them.
        members.clear();
        for (ExerciseGroup.MembersRankBean bean : this.group.getMembers()) {
            // Stops at seven so that, with the add cell, the grid holds at most eight cells, two
            // rows of four.
            if (members.size() == 7) {
                break;
            } else {
                members.add(bean);
            }
        }

        // The last cell is the add-member entry
        members.add(addMemberItem);
        adapter.notifyDataSetChanged();
    }

    /**
     * The message payload is ignored; the event only triggers a fresh load of the same group id.
     */
    @Subscriber(tag = "exercise_group_assign", mode = ThreadMode.MAIN)
    private void groupCreated(String message) {
        viewModel.loadGroupDetail(groupId);
    }

    @Subscriber(tag = "exercise_group_invited_member", mode = ThreadMode.MAIN)
    private void groupInvited(String message) {
        viewModel.loadGroupDetail(groupId);
    }

    @Subscriber(tag = "exercise_group_remove_member", mode = ThreadMode.MAIN)
    private void groupRemove(String message) {
        viewModel.loadGroupDetail(groupId);
    }
}
