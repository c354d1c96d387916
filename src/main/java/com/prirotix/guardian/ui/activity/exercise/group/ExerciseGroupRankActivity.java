/*
 * Shows the member ranking of one exercise group, named by the id and name extras of the launching
 * intent. onCreate stores the id, sets the title, gets this screen's own ExerciseGroupViewModel
 * and calls initViews. initViews sets up the list, observes rankData and requests the ranking for
 * the current time in seconds. Each non-null result becomes the current group and refills
 * memberList, which the adapter shares. The manage icon opens either the manager detail screen or
 * the plain one, depending on the user's own auth flag, and bus events either reload the ranking
 * or close the screen.
 */
package com.prirotix.guardian.ui.activity.exercise.group;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerBinding2;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.ui.activity.exercise.group.manage.ExerciseGroupDetailActivity;
import com.prirotix.guardian.ui.activity.exercise.group.manage.ExerciseGroupDetailManagerActivity;
import com.prirotix.guardian.ui.custom.view.ExerciseListDetailItemDecoration;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ExerciseGroupRankActivity extends BaseTitleBarActivity {

    private RecyclerBinding2 binding;

    private ExerciseGroupViewModel viewModel;

    private ExerciseGroupRankAdapter adapter;

    /**
     * Shared with the adapter by reference. After each load, index 0 holds the user's own rank
     * entry.
     */
    private ArrayList<ExerciseGroup.MembersRankBean> memberList = new ArrayList<>();

    /**
     * The latest non-null rankData value. It stays null until the first one arrives, and
     * onRightClick reads it.
     */
    private ExerciseGroup group;

    /**
     * Read from the id extra, sent with every loadRank and passed on to the detail screens.
     */
    private String groupId;

    public void initViews() {
        adapter = new ExerciseGroupRankAdapter(this, memberList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Converts 15 dp to pixels for the spacing between rows.
        binding.recyclerView.addItemDecoration(new ExerciseListDetailItemDecoration(ScreenUtils.dpToPx(this, 15.0F)));
        binding.recyclerView.setAdapter(adapter);
        viewModel.rankData.observe(this, exerciseGroup -> {
            // Null values are ignored and leave the previous list on screen.
            if (exerciseGroup != null) {
                // The manage icon is added only once a ranking has loaded.
                addRightIcon(R.drawable.ic_manage_20dp);
                group = exerciseGroup;
                // own rank first, then the other members
                memberList.clear();
                memberList.add(exerciseGroup.getOneselfGroupRank());
                memberList.addAll(exerciseGroup.getMembersRank());
                adapter.notifyDataSetChanged();
            }
        });
        // request time is given in seconds
        long currentTime = System.currentTimeMillis() / 1000;
        viewModel.loadRank(currentTime, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_rank_activity);
        setFullScreenStableDarkMode(true);
        Intent it = getIntent();
        // Must be read before initViews, which sends groupId in the first request.
        groupId = it.getStringExtra("id");
        setTitleText(it.getStringExtra("name"));
        binding = (RecyclerBinding2) getBinding();
        viewModel = ViewModelProviders.of(this).get(ExerciseGroupViewModel.class);
        initViews();
    }

    @Override
    protected void onRightClick() {
        // If the user's own entry has the auth tag set, this opens
        // ExerciseGroupDetailManagerActivity, and otherwise ExerciseGroupDetailActivity. Both get
        // the group id under id.
        if (group.getOneselfGroupRank().isAuthTAG()) {
            startActivity(new Intent(this, ExerciseGroupDetailManagerActivity.class).putExtra("id", groupId));
        } else {
            startActivity(new Intent(this, ExerciseGroupDetailActivity.class).putExtra("id", groupId));
        }
    }

    /**
     * Delete and exit events close this screen whichever group they concerned, because
     * ExerciseGroupViewModel posts them with an empty payload and no group id.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "exercise_group_deleted")
    private void groupDeleted(String data) {
        finish();
    }

    /**
     * Assign, invite and remove-member events reload the ranking with a fresh timestamp in
     * seconds. The payload is unused.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "exercise_group_assign")
    private void groupAssign(String data) {
        long currentTime = System.currentTimeMillis() / 1000;
        viewModel.loadRank(currentTime, groupId);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "exercise_group_invited_member")
    private void groupInvited(String data) {
        long currentTime = System.currentTimeMillis() / 1000;
        viewModel.loadRank(currentTime, groupId);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "exercise_group_exit")
    private void groupExit(String data) {
        finish();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "exercise_group_remove_member")
    private void groupRemove(String data) {
        long currentTime = System.currentTimeMillis() / 1000;
        viewModel.loadRank(currentTime, groupId);
    }
}
