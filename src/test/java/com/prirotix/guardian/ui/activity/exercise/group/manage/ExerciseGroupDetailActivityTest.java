/*
 * Covers a guardian who joins someone else's group. The group's row opens the ranking, whose title
 * bar action opens the member's detail screen, and that screen's second button leaves the group
 * and finishes both screens. Two guardians sign in in turn, so everything after the second sign-in
 * runs as the joining guardian. The owner's steps are written straight into the backend instead.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import java.util.Collections;

import backend.Exercise;

@RunWith(RobolectricTestRunner.class)
public class ExerciseGroupDetailActivityTest {

    @Test
    public void aMemberSeesTheDaysRankingAndLeavesTheGroup() {
        long now = System.currentTimeMillis() / 1000;
        int owner = ExerciseTestSupport.signIn();
        String group = ExerciseTestSupport.createGroup(owner, "健步走");
        // The owner's 8000 steps today outrank the joiner's 3000, which fixes the ranks asserted
        // below.
        Exercise.addSteps(owner, now, 8000);
        int guardian = ExerciseTestSupport.signIn();
        Exercise.join(group, guardian);
        // Uploaded as the second guardian, the one signed in now.
        ExerciseTestSupport.upload(0, now, 3000, 2.3f, 1800);
        AppTestSupport.clickTitleBarEnd(ExerciseTestSupport.home());
        ExerciseGroupHomeActivity groups = HomeTestSupport.follow(ExerciseGroupHomeActivity.class);
        ExerciseTestSupport.clickRow(groups.findViewById(R.id.join_recycler_view), 0);

        ExerciseGroupRankActivity rank = HomeTestSupport.follow(ExerciseGroupRankActivity.class);
        RecyclerView rows = rank.findViewById(R.id.recycler_view);
        // Three rows: the joiner's own rank row first, then the full ranking of the two members.
        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 3);
        // The guardian's own rank first, then the whole ranking.
        assertEquals("2", text(ExerciseTestSupport.row(rows, 0), R.id.tv_rank));
        assertEquals("3000", text(ExerciseTestSupport.row(rows, 0), R.id.tv_step));
        assertEquals("1", text(ExerciseTestSupport.row(rows, 1), R.id.tv_rank));
        assertEquals("8000", text(ExerciseTestSupport.row(rows, 1), R.id.tv_step));
        // The owner's ranking row must show the iv_auth badge.
        assertEquals(View.VISIBLE, ExerciseTestSupport.row(rows, 1).findViewById(R.id.iv_auth).getVisibility());

        AppTestSupport.clickTitleBarEnd(rank);
        ExerciseGroupDetailActivity detail = HomeTestSupport.follow(ExerciseGroupDetailActivity.class);
        AppTestSupport.await(() -> "健步走".equals(text(detail.getWindow().getDecorView(), R.id.label_two)));
        detail.findViewById(R.id.second_button).performClick();
        // Leaving must close the ranking screen as well as the detail, and the backend must then
        // hold only the owner.
        AppTestSupport.await(() -> detail.isFinishing() && rank.isFinishing());
        assertEquals(Collections.singleton(owner), Exercise.membersOf(group));
        assertTrue(Exercise.groupsOf(guardian).isEmpty());
    }

    /**
     * Reads the text of the TextView with the given id inside parent; used both on list rows and
     * on the detail screen's decor view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
