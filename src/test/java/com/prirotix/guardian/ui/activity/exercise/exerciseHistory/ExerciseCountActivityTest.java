/*
 * Opens the workout history from the exercise home and checks one month's row: its yyyy/MM header,
 * the summed distance and the summed duration of its workouts. It then checks that tapping a
 * workout in that row opens the indoor summary with that workout's steps.
 */
package com.prirotix.guardian.ui.activity.exercise.exerciseHistory;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.ExerciseTestSupport;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail.IndoorExerciseFinishActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCountActivityTest {

    @Test
    public void theMonthSumsItsWorkoutsAndAWorkoutOpensItsSummary() {
        ExerciseTestSupport.signIn();
        long now = System.currentTimeMillis() / 1000;
        // Both workouts are only minutes old, so they fall in the current month's row that the
        // header assertion expects.
        ExerciseTestSupport.upload(0, now - 120, 1200, 0.92f, 600);
        ExerciseTestSupport.upload(1, now - 60, 2600, 2.0f, 1500);
        ExerciseTestSupport.home().findViewById(R.id.content_layout).performClick();
        ExerciseCountActivity history = HomeTestSupport.follow(ExerciseCountActivity.class);

        RecyclerView months = history.findViewById(R.id.recycle);
        View month = ExerciseTestSupport.row(months, 0);
        assertEquals(new SimpleDateFormat("yyyy/MM").format(new Date(now * 1000)),
                ((TextView) month.findViewById(R.id.notice_text)).getText().toString());
        // Distance sums 0.92 + 2.0 km = 2.92; the next field sums durations, 600 + 1500 s = 2100,
        // not steps.
        assertEquals("2.92", ((TextView) month.findViewById(R.id.currentTimeText)).getText().toString());
        assertEquals("2100", ((TextView) month.findViewById(R.id.currentLunarText)).getText().toString());

        // Newest first: the indoor workout is the second row.
        RecyclerView workouts = month.findViewById(R.id.recyclerView);
        assertEquals(2, workouts.getAdapter().getItemCount());
        // Row 1 is the movement class 0 workout from two minutes ago; its 1200 steps must appear
        // on the indoor summary it opens.
        ExerciseTestSupport.row(workouts, 1).findViewById(R.id.layout_item).performClick();
        IndoorExerciseFinishActivity summary = HomeTestSupport.follow(IndoorExerciseFinishActivity.class);
        assertEquals("1200步", ((TextView) summary.findViewById(R.id.tv_steps)).getText().toString());
    }
}
