/*
 * Lets the user pick one group member who has no role yet and submit an assignment for them. The
 * group arrives as the serialized "group" extra. initView filters its members against its roles
 * into members, shows them in a single-choice list and toggles the adapter's selectedPosition on
 * taps. Confirm sends a GroupAssignRequest with the group id, the current user's Id and the
 * selected member's user id; requestDone hides the loading state and assignedFlag closes the
 * screen.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.data.http.request.GroupAssignRequest;
import com.prirotix.guardian.databinding.ButtonListBinding;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupViewModel;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class GroupAssignActivity extends BaseTitleBarActivity {

    private ExerciseGroupViewModel viewModel;
    private ButtonListBinding binding;
    private ArrayList<ExerciseGroup.MembersRankBean> members = new ArrayList<>();
    private GroupAssignAdapter adapter;
    private ExerciseGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_invite_member_activity);
        setFullScreenStableDarkMode(true);
        group = (ExerciseGroup) getIntent().getSerializableExtra("group");
        binding = (ButtonListBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(ExerciseGroupViewModel.class);
        binding.emptyText.setText(R.string.unassigned_member_hint);
        setTitle(R.string.group_assign);
        binding.actionButton.setText(R.string.action_confirm);
        initView();
    }

    public void initView() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(false);
                // selectedPosition indexes members directly because the adapter was built on the
                // same list; the item click listener enables this button only while
                // selectedPosition is not -1.
                viewModel.assignGroup(new GroupAssignRequest(group.getId(), viewModel.getUserInfo().Id, members.get(adapter.selectedPosition).getUserId()));
            }
        });

        // Only members without a role can be assigned
        for (ExerciseGroup.MembersRankBean bean : group.getMembers()) {
            boolean unassign = true;
            // A member whose user id matches any role entry is skipped; each member is compared
            // against the roles in order, stopping at the first match.
            for (ExerciseGroup.MembersRankBean role : group.getRoles()) {
                if (bean.getUserId() == role.getUserId()) {
                    unassign = false;
                    break;
                }
            }

            if (unassign) {
                members.add(bean);
            }
        }

        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupAssignAdapter(this, members);
        binding.itemList.setAdapter(adapter);
        adapter.setOnItemClickListener((position, itemData) -> {
            // Tapping another row moves the selection there, and tapping the selected row again
            // clears it to -1; notifyDataSetChanged redraws the check icons of both the old and
            // the new row.
            if (position != adapter.selectedPosition) {
                adapter.selectedPosition = position;
            } else {
                adapter.selectedPosition = -1;
            }
            adapter.notifyDataSetChanged();
            binding.actionButton.setEnabled(adapter.selectedPosition != -1);
        });

        viewModel.requestDone.observe(this, value -> {
            hideLoading();
        });
        viewModel.assignedFlag.observe(this, value -> {
            finish();
        });
    }

}
