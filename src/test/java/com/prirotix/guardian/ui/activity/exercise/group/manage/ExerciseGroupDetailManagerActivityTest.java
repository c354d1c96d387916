/*
 * Runs a group owner through the manager screen: assigning a role to one pupil, removing the pupil
 * left without a role, and deleting the group, with the backend checked after each step. The
 * manager screen is reached from the managed group's row through the ranking. It stays open while
 * the assign and remove screens come and go, so its buttons are clicked again after each one
 * returns. The backend's request log tells when the screen has reloaded the group after the
 * assignment.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.ExerciseTestSupport;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupHomeActivity;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupRankActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import backend.Backend;
import backend.Exercise;

@RunWith(RobolectricTestRunner.class)
public class ExerciseGroupDetailManagerActivityTest {

    @Test
    public void theManagerAssignsARoleRemovesAMemberAndDeletesTheGroup() {
        int guardian = ExerciseTestSupport.signIn();
        int ming = ExerciseTestSupport.pupil(guardian, "小明");
        int hong = ExerciseTestSupport.pupil(guardian, "小红");
        String group = ExerciseTestSupport.createGroup(guardian, "亲子跑", ming, hong);
        AppTestSupport.clickTitleBarEnd(ExerciseTestSupport.home());
        ExerciseGroupHomeActivity groups = HomeTestSupport.follow(ExerciseGroupHomeActivity.class);
        ExerciseTestSupport.clickRow(groups.findViewById(R.id.manage_recycler_view), 0);
        ExerciseGroupRankActivity rank = HomeTestSupport.follow(ExerciseGroupRankActivity.class);
        // Four rows, the guardian's own rank row plus the three members, show the group has loaded
        // before moving on.
        AppTestSupport.await(() -> ((RecyclerView) rank.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 4);
        AppTestSupport.clickTitleBarEnd(rank);
        ExerciseGroupDetailManagerActivity manage = HomeTestSupport.follow(ExerciseGroupDetailManagerActivity.class);
        TextView name = manage.findViewById(R.id.label_two);
        AppTestSupport.await(() -> "亲子跑".equals(name.getText().toString()));

        manage.findViewById(R.id.second_button).performClick();
        GroupAssignActivity assign = HomeTestSupport.follow(GroupAssignActivity.class);
        RecyclerView candidates = assign.findViewById(R.id.item_list);
        // Only the two pupils are candidates; the guardian, already a manager, is not listed.
        assertEquals(2, candidates.getAdapter().getItemCount());
        TextView first = ExerciseTestSupport.row(candidates, 0).findViewById(R.id.title_text);
        // The candidate order is not fixed, so the assigned pupil's id is picked by the name in
        // row 0.
        int assigned = "小明".equals(first.getText().toString()) ? ming : hong;
        ExerciseTestSupport.clickRow(candidates, 0);
        assign.findViewById(R.id.action_button).performClick();
        AppTestSupport.await(assign::isFinishing);
        assertEquals(new HashSet<>(Arrays.asList(guardian, assigned)), Exercise.managersOf(group));

        // The screen reloads the group on the assignment; only the member without a role can be removed.
        AppTestSupport.await(() -> reloads(group) == 2);
        // A logged request does not mean its response has been applied, so the test waits another
        // 500 ms by the clock before opening the remove screen.
        long settled = System.currentTimeMillis() + 500;
        AppTestSupport.await(() -> System.currentTimeMillis() > settled);
        manage.findViewById(R.id.label_one).performClick();
        RemoveMemberActivity remove = HomeTestSupport.follow(RemoveMemberActivity.class);
        RecyclerView members = remove.findViewById(R.id.item_list);
        // One row: the pupil who got no role.
        assertEquals(1, members.getAdapter().getItemCount());
        ExerciseTestSupport.clickRow(members, 0);
        remove.findViewById(R.id.action_button).performClick();
        AppTestSupport.await(remove::isFinishing);
        // The removed pupil is gone; the guardian and the assigned pupil remain.
        assertEquals(new HashSet<>(Arrays.asList(guardian, assigned)), Exercise.membersOf(group));

        manage.findViewById(R.id.first_button).performClick();
        // Deleting closes the manager and ranking screens and leaves the guardian with no groups.
        AppTestSupport.await(() -> manage.isFinishing() && rank.isFinishing());
        assertTrue(Exercise.groupsOf(guardian).isEmpty());
    }

    /**
     * Counts the logged request paths ending in this group's FindUserGroup path, holding the log's
     * own lock while the stream walks it.
     */
    private static long reloads(String group) {
        synchronized (Backend.start().requests) {
            return Backend.start().requests.stream().filter(r -> r.endsWith("FindUserGroup/" + group)).count();
        }
    }
}
