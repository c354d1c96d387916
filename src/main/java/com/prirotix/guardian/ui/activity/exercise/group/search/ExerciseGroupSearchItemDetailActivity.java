/*
 * Shows one group's name, identifier, member count and first role holder, plus a single action
 * button. That button's behaviour depends on a status string delivered after
 * ExerciseGroupViewModel.loadGroupName. It stays hidden until the status arrives.
 * updateActionButton maps "1", "2" and "3" to different texts, and the appliedFlag raised after
 * applyToJoin switches the button to the "2" state.
 */
package com.prirotix.guardian.ui.activity.exercise.group.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ExerciseGroupSearchItemDetailBinding;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupRankActivity;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupViewModel;
import com.fenlatra.base.BaseTitleBarActivity;

public class ExerciseGroupSearchItemDetailActivity extends BaseTitleBarActivity {
    ExerciseGroupSearchItemDetailBinding binding;
    private ExerciseGroupViewModel viewModel;
    private ExerciseGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_search_item_detail_activity);
        setFullScreenStableDarkMode(true);
        group = (ExerciseGroup) getIntent().getSerializableExtra("group");
        binding = (ExerciseGroupSearchItemDetailBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(ExerciseGroupViewModel.class);
        setTitleText(group.getName());
        initViews();
    }

    public void initViews() {
        // Hidden until groupNameData delivers a status. The listener set here sends a join request
        // for this group, and the "3" status replaces it.
        binding.actionButton.setVisibility(View.GONE);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading(false);
                viewModel.applyToJoin(group.getId());
            }
        });
        // Any status other than "1", "2" or "3" leaves the button hidden.
        viewModel.groupNameData.observe(this, s -> updateActionButton(s));
        viewModel.requestDone.observe(this, aBoolean -> hideLoading());
        viewModel.appliedFlag.observe(this, aBoolean -> updateActionButton("2"));

        binding.nameText.setText(group.getName());
        binding.identifierText.setText(group.getIdentifier());
        binding.numberText.setText(group.getNumber() + "");
        // Assumes roles has at least one entry. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        binding.leaderText.setText(group.getRoles().get(0).getUserName());

        viewModel.loadGroupName(group.getId());
    }


    /**
     * Only the "2" state disables the button, and only the "3" state replaces its click listener.
     * Other values change nothing.
     */
    private void updateActionButton(String result) {
        if ("1".equals(result)) {
            binding.actionButton.setText(R.string.join_group);
            binding.actionButton.setVisibility(View.VISIBLE);
        } else if ("2".equals(result)) {
            binding.actionButton.setText(R.string.have_applied);
            binding.actionButton.setEnabled(false);
            binding.actionButton.setVisibility(View.VISIBLE);
        } else if ("3".equals(result)) {
            binding.actionButton.setText(R.string.go_to_rank);
            binding.actionButton.setEnabled(true);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the rank screen with the group's id and name, then finishes this
                    // activity so back does not return here.
                    startActivity(new Intent(getContext(), ExerciseGroupRankActivity.class).putExtra("id", group.getId()).putExtra("name", group.getName()));
                    finish();
                }
            });
        }
    }

}
