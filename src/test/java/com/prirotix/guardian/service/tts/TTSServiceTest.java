/*
 * Checks that the indoor workout's start and pause prompts reach the speech engine in that order.
 * The workout screen only starts TTSService with an intent, so the test takes the queued intents
 * off Robolectric's started-service queue in order and delivers each one by hand to a single
 * service instance. SpeechSynthesizer.spokenTexts records what the engine was asked to say, so its
 * last two entries must be the started and paused strings.
 */
package com.prirotix.guardian.service.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.baidu.tts.client.SpeechSynthesizer;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.exercise.ExerciseTestSupport;
import com.prirotix.guardian.ui.activity.exercise.indoorExercise.IndoorExerciseActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class TTSServiceTest {

    @Test
    public void theWorkoutsPromptsAreSpokenOneAfterTheOther() {
        ExerciseTestSupport.signIn();
        ExerciseTestSupport.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExerciseTestSupport.stepCounter();
        Application app = RuntimeEnvironment.getApplication();
        ExerciseTestSupport.home().findViewById(R.id.icon_image).performClick();
        IndoorExerciseActivity workout = HomeTestSupport.follow(IndoorExerciseActivity.class);

        ServiceController<TTSService> speech = Robolectric.buildService(TTSService.class, prompt(app)).create();
        // The first prompt uses start id 1, and the second uses start id 2, as the system numbers
        // successive starts.
        speech.startCommand(0, 1);
        workout.findViewById(R.id.start_button).performClick();
        workout.findViewById(R.id.pause_button).performClick();
        // withIntent swaps in the next queued prompt so the same service instance speaks it.
        speech.withIntent(prompt(app)).startCommand(0, 2);

        // Only the last two entries are checked, because spokenTexts may already hold earlier
        // speech.
        int size = SpeechSynthesizer.spokenTexts.size();
        assertTrue(size >= 2);
        assertEquals(app.getString(R.string.exercise_started), SpeechSynthesizer.spokenTexts.get(size - 2));
        assertEquals(app.getString(R.string.exercise_paused), SpeechSynthesizer.spokenTexts.get(size - 1));
    }

    /** The next prompt the screen sent to the speech service. */
    private static Intent prompt(Application app) {
        // getNextStartedService removes the intent it returns, so successive calls yield
        // successive prompts, and null when none is queued.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(TTSService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
