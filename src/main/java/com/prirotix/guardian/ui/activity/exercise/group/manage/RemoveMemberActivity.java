/*
 * Lets a user pick members of an exercise group and remove them in one request. The group arrives
 * as the serialized "group" extra, and initViews lists every member who is not also in the group's
 * roles. Ticked user ids are kept in a set. The action button sends those ids, the current user's
 * Id and the group id through ExerciseGroupViewModel. Its requestDone hides the loading indicator
 * and its removedFlag closes the screen.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ButtonListBinding;
import com.prirotix.guardian.data.http.request.ExerciseListMembersRequest;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupViewModel;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class RemoveMemberActivity extends BaseTitleBarActivity {

    private ButtonListBinding binding;
    private ExerciseGroupViewModel viewModel;
    /**
     * Rows shown in the list: the group's members minus anyone whose userId also appears in the
     * group's roles.
     */
    private ArrayList<ExerciseGroup.MembersRankBean> members = new ArrayList<>();
    private RemoveMemberAdapter adapter;
    /**
     * User ids currently ticked. Because it is a set, ticking and then unticking the same row adds
     * and then removes one entry, and an id is never stored twice.
     */
    private Set<Integer> selectedUserIds = new HashSet<>();
    private ExerciseGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_invite_member_activity);
        setFullScreenStableDarkMode(true);
        group = (ExerciseGroup) getIntent().getSerializableExtra("group");
        // The binding is cast to ButtonListBinding, so the layout set just above must produce that
        // binding type or this throws ClassCastException.
        binding = (ButtonListBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(ExerciseGroupViewModel.class);
        binding.emptyText.setText(R.string.no_member);
        setTitle(R.string.remove_member);
        binding.actionButton.setText(R.string.remove);
        initViews();
    }

    public void initViews() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading(false);
                // Sends whatever is in selectedUserIds at the moment of the tap. The loading
                // indicator stays up until requestDone fires.
                viewModel.removeMember(new ExerciseListMembersRequest(viewModel.getUserInfo().Id, group.getId(), selectedUserIds));
            }
        });
        // Each member's userId is compared against every role entry, and a match excludes that
        // member. For members 1, 2 and 3 with roles holding 1, only 2 and 3 are listed.
        for (ExerciseGroup.MembersRankBean bean : group.getMembers()) {
            boolean isRole = false;
            for (ExerciseGroup.MembersRankBean bean2 : group.getRoles()) {
                if (bean.getUserId() == bean2.getUserId()) {
                    isRole = true;
                    break;
                }
            }
            if (!isRole) {
                members.add(bean);
            }
        }
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RemoveMemberAdapter(this, members);
        binding.itemList.setAdapter(adapter);
        // The checked state lives on the bean itself, and the adapter reads it to pick the icon.
        // So the bean is flipped first, the row is redrawn, and the id set is then updated to
        // match.
        adapter.setOnItemClickListener((position, member) -> {
            member.setChecked(!member.isChecked());
            adapter.notifyItemChanged(position);
            setMemberSelected(member.getUserId(), member.isChecked());
        });
        viewModel.requestDone.observe(this, aBoolean -> hideLoading());
        viewModel.removedFlag.observe(this, aBoolean -> finish());
    }

    private void setMemberSelected(int userId, boolean selected) {
        if (selected) {
            selectedUserIds.add(userId);
        } else {
            selectedUserIds.remove(userId);
        }
        // The remove button is enabled only while at least one id is selected. Unticking the last
        // one disables it again.
        binding.actionButton.setEnabled(selectedUserIds.size() != 0);
    }
}
