/*
 * Drives an indoor workout with a simulated step counter: start, step readings, pause, a reading
 * while paused, then finish and confirm. It then checks the running distance, the summary and the
 * single workout uploaded to the backend. The counter is added before the exercise home is built,
 * so the workout screen finds a step sensor when it registers.
 */
package com.prirotix.guardian.ui.activity.exercise.indoorExercise;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.ExerciseHomeActivity;
import com.prirotix.guardian.ui.activity.exercise.ExerciseTestSupport;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail.IndoorExerciseFinishActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Exercise;

@RunWith(RobolectricTestRunner.class)
public class IndoorExerciseActivityTest {

    @Test
    public void stepsCountedDuringTheWorkoutAreUploadedAndSummed() {
        int guardian = ExerciseTestSupport.signIn();
        Sensor counter = ExerciseTestSupport.stepCounter();
        ExerciseHomeActivity home = ExerciseTestSupport.home();
        home.findViewById(R.id.icon_image).performClick();
        IndoorExerciseActivity workout = HomeTestSupport.follow(IndoorExerciseActivity.class);

        workout.findViewById(R.id.start_button).performClick();
        assertEquals(View.VISIBLE, workout.findViewById(R.id.running_view).getVisibility());
        // The first reading after registering is dropped, the next one is the baseline.
        ExerciseTestSupport.countSteps(counter, 5000);
        // This second 5000 is the baseline, so the 5400 that follows counts 400 steps.
        ExerciseTestSupport.countSteps(counter, 5000);
        ExerciseTestSupport.countSteps(counter, 5400);
        TextView distance = workout.findViewById(R.id.distance_text);
        // The screen shows 0.31 km for those 400 steps.
        AppTestSupport.await(() -> "0.31".equals(distance.getText().toString()));

        workout.findViewById(R.id.pause_button).performClick();
        // Sent while paused; the summary's 400 steps show this reading is not counted.
        ExerciseTestSupport.countSteps(counter, 5600);
        workout.findViewById(R.id.finish_button).performClick();
        // Finishing asks for confirmation in a dialog, and tv_ok accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        IndoorExerciseFinishActivity summary = HomeTestSupport.follow(IndoorExerciseFinishActivity.class);
        assertEquals("400步", ((TextView) summary.findViewById(R.id.tv_steps)).getText().toString());
        assertEquals("0.31", ((TextView) summary.findViewById(R.id.tv_distance)).getText().toString());
        List<JsonObject> uploaded = Exercise.workoutsOf(guardian);
        assertEquals(1, uploaded.size());
        assertEquals(400, uploaded.get(0).get("StepNum").getAsInt());
        // Indoor workouts upload as movement class 0, the class whose history row opens the indoor
        // summary.
        assertEquals(0, uploaded.get(0).get("MovementClass").getAsInt());
    }
}
