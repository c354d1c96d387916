/*
 * Shows a group's name, identifier and up to eight member avatars in a four-column grid, and
 * offers a single button to leave the group. onCreate reads the group id from the "id" extra, and
 * initView wires the observers before asking the view model to load the detail. Each
 * groupDetailData emission goes through showGroup, which stores the group for the exit button and
 * refills the members list the adapter reads. The exit request shows a loading state that
 * requestDone clears, and exitedFlag closes the screen.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ButtonsListBinding;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupViewModel;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class ExerciseGroupDetailActivity extends BaseTitleBarActivity {

    private ExerciseGroupViewModel viewModel;
    ButtonsListBinding binding;
    private String groupId;
    private ExerciseGroupDetailAdapter adapter;
    private ArrayList<ExerciseGroup.MembersRankBean> members = new ArrayList<>();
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
        // The button area stays hidden until showGroup receives a group; on this screen the first
        // label is kept invisible and the first button is removed from layout.
        binding.buttonContainer.setVisibility(View.INVISIBLE);
        binding.labelOne.setVisibility(View.INVISIBLE);
        binding.firstButton.setVisibility(View.GONE);
        binding.secondButton.setText(R.string.exit_group);
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(false);
                viewModel.exitGroup(group.getId());
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // members is handed to the adapter once; showGroup only clears, refills and notifies, and
        // never reassigns the field.
        adapter = new ExerciseGroupDetailAdapter(this, members);
        binding.recyclerView.setAdapter(adapter);

        viewModel.groupDetailData.observe(this, group -> {
            showGroup(group);
        });
        viewModel.requestDone.observe(this, value -> {
            hideLoading();
        });
        viewModel.exitedFlag.observe(this, value -> {
            finish();
        });
        viewModel.loadGroupDetail(groupId);
    }

    private void showGroup(ExerciseGroup group) {
        this.group = group;
        binding.buttonContainer.setVisibility(View.VISIBLE);
        setTitleText(this.group.getName());
        binding.labelTwo.setText(this.group.getName());
        binding.labelThree.setText(this.group.getIdentifier());
        members.clear();
        // Only the first eight members are shown
        for (ExerciseGroup.MembersRankBean bean : this.group.getMembers()) {
            // With ten members the loop adds indexes 0 to 7 and stops; with three members it adds
            // all three.
            if (members.size() == 8) {
                break;
            } else {
                members.add(bean);
            }
        }

        adapter.notifyDataSetChanged();
    }

}
