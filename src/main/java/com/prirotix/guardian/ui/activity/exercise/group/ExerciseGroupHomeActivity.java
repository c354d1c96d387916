/*
 * Shows the user's exercise groups as two collapsible lists, one under the manage title and one
 * under the join title, each with a count. onCreate binds the layout and gets an
 * ExerciseGroupViewModel, then initViews wires each RecyclerView to an adapter that shares one of
 * this activity's two ArrayLists, observes groupListData and asks for the first load. Each
 * groupListData value goes through showGroups, which refills the shared lists in place. The plus
 * icon opens a menu that leads to group creation or search, and tapping a row opens
 * ExerciseGroupRankActivity. Create, exit, delete and assign events from the bus start a fresh
 * load.
 */
package com.prirotix.guardian.ui.activity.exercise.group;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ActivityExerciseGroupHomeBinding;
import com.prirotix.guardian.ui.dialog.ThreeButtonDialog;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.entity.ExerciseListGroup;
import com.prirotix.guardian.ui.activity.exercise.group.manage.ExerciseGroupNameEditActivity;
import com.prirotix.guardian.ui.activity.exercise.group.search.ExerciseGroupSearchActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ExerciseGroupHomeActivity extends BaseTitleBarActivity {

    /**
     * Cast from the base class's getBinding in onCreate and null until then, so no view work may
     * run before that point.
     */
    private ActivityExerciseGroupHomeBinding binding;

    private ExerciseGroupViewModel viewModel;

    private ExerciseGroupHomeAdapter manageAdapter;

    private ExerciseGroupHomeAdapter joinAdapter;

    private ThreeButtonDialog menuDialog;

    /**
     * Handed to manageAdapter by reference, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private ArrayList<ExerciseGroup> manageList = new ArrayList<>();

    /**
     * Shared with joinAdapter under the same in-place rule as manageList.
     */
    private ArrayList<ExerciseGroup> joinList = new ArrayList<>();

    /**
     * Must run after binding and viewModel are set, as onCreate does. It subscribes to
     * groupListData before calling loadGroupList, so the first result reaches showGroups.
     */
    public void initViews() {
        binding.manageTitle.setText(R.string.exercise_create);
        binding.joinTitle.setText(R.string.exercise_search);
        // headers collapse or expand their group lists
        binding.manageHeader.setOnClickListener(v -> {
            // GONE counts as collapsed, so the list expands and the arrow points down. Any other
            // state, VISIBLE or INVISIBLE, collapses the list and points the arrow right.
            if (binding.manageRecyclerView.getVisibility() == View.GONE) {
                binding.manageArrow.setImageResource(R.drawable.ic_arrow_down_14dp);
                binding.manageRecyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.manageArrow.setImageResource(R.drawable.ic_arrow_right_14dp);
                binding.manageRecyclerView.setVisibility(View.GONE);
            }
        });

        // Same toggle for the join list, working apart from the manage list.
        binding.joinHeader.setOnClickListener(v -> {
            if (binding.joinRecyclerView.getVisibility() == View.GONE) {
                binding.joinArrow.setImageResource(R.drawable.ic_arrow_down_14dp);
                binding.joinRecyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.joinArrow.setImageResource(R.drawable.ic_arrow_right_14dp);
                binding.joinRecyclerView.setVisibility(View.GONE);
            }
        });

        // Neither list takes focus in touch mode.
        binding.manageRecyclerView.setFocusableInTouchMode(false);
        binding.joinRecyclerView.setFocusableInTouchMode(false);
        // Both counts read zero until the first groupListData value arrives.
        binding.manageCount.setText("0");
        binding.manageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        manageAdapter = new ExerciseGroupHomeAdapter(getContext(), manageList);
        binding.manageRecyclerView.setAdapter(manageAdapter);
        // Passes the group id and name under the keys id and name, which ExerciseGroupRankActivity
        // reads in its onCreate.
        manageAdapter.setOnItemClickListener((position, item) -> {
            startActivity(new Intent(getContext(), ExerciseGroupRankActivity.class)
                    .putExtra("id", item.getId())
                    .putExtra("name", item.getName()));
        });

        binding.joinCount.setText("0");
        binding.joinRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        joinAdapter = new ExerciseGroupHomeAdapter(getContext(), joinList);
        binding.joinRecyclerView.setAdapter(joinAdapter);
        // Joined groups open the same rank screen with the same extras as managed ones.
        joinAdapter.setOnItemClickListener((position, item) -> {
            startActivity(new Intent(getContext(), ExerciseGroupRankActivity.class)
                    .putExtra("id", item.getId())
                    .putExtra("name", item.getName()));
        });

        // The observer is tied to this activity's lifecycle, so values arrive only while it is
        // active, and the latest value is delivered again when it becomes active.
        viewModel.groupListData.observe(this, listGroup -> {
            showGroups(listGroup);
        });

        // This is the first load. Later loads come only from the bus subscribers below.
        viewModel.loadGroupList();
    }

    /**
     * Each count is the size of its list, so three managed groups show 3. Concatenating with an
     * empty string keeps setText from reading the int as a string resource id. Both lists are
     * cleared and refilled in place, and notifyDataSetChanged then redraws every row.
     */
    private void showGroups(ExerciseListGroup listGroup) {
        binding.manageCount.setText("" + listGroup.getManageUserGroup().size());
        manageList.clear();
        manageList.addAll(listGroup.getManageUserGroup());
        manageAdapter.notifyDataSetChanged();

        binding.joinCount.setText("" + listGroup.getJoinUserGroup().size());
        joinList.clear();
        joinList.addAll(listGroup.getJoinUserGroup());
        joinAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_home_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.exercise_group);
        // Taps on this icon arrive in onRightClick below, which opens the menu.
        addRightIcon(R.drawable.ic_plus_20dp);
        binding = (ActivityExerciseGroupHomeBinding) getBinding();
        // ViewModelProviders scopes the view model to this activity, so it outlives configuration
        // changes and is a separate instance from the one ExerciseGroupRankActivity gets.
        viewModel = ViewModelProviders.of(this).get(ExerciseGroupViewModel.class);
        initViews();
    }

    @Override
    protected void onRightClick() {
        showMenu();
    }

    /**
     * The dialog and its listener are built on first use and reused afterwards. The positive
     * button opens ExerciseGroupNameEditActivity, the negative button opens
     * ExerciseGroupSearchActivity, and the neutral button does nothing.
     */
    private void showMenu() {
        if (menuDialog == null) {
            menuDialog = new ThreeButtonDialog(getContext());
            menuDialog.setListener(new ThreeButtonDialog.ButtonListener() {
                @Override
                public void onPositive() {
                    startActivity(new Intent(getContext(), ExerciseGroupNameEditActivity.class));
                }

                @Override
                public void onNegative() {
                    startActivity(new Intent(getContext(), ExerciseGroupSearchActivity.class));
                }

                @Override
                public void onNeutral() {

                }
            });
        }
        menuDialog.show();
    }

    /**
     * These four subscribers run on the main thread and ignore their String payload. Each reloads
     * the list when ExerciseGroupViewModel posts its tag after a successful create, exit, delete
     * or assign.
     */
    @Subscriber(tag = "exercise_group_created",mode = ThreadMode.MAIN)
    private void groupCreated(String data) {
        viewModel.loadGroupList();
    }

    @Subscriber(tag = "exercise_group_exit",mode = ThreadMode.MAIN)
    private void groupExit(String data) {
        viewModel.loadGroupList();
    }

    @Subscriber(tag = "exercise_group_deleted",mode = ThreadMode.MAIN)
    private void groupDeleted(String data) {
        viewModel.loadGroupList();
    }

    @Subscriber(tag = "exercise_group_assign",mode = ThreadMode.MAIN)
    private void groupAssign(String data) {
        viewModel.loadGroupList();
    }

}
