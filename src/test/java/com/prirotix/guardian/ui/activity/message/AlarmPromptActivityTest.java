/*
 * Drives the alarm prompt screen from a push intent. With a message, it shows the text, plays the
 * chosen ringtone and lets a virtual-time timer stop the sound. Without a message, it finishes at
 * once and creates no player. The RxJava computation scheduler is swapped for a TestScheduler so
 * the timer runs without real waiting.
 */
package com.prirotix.guardian.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import com.prirotix.guardian.PushSession;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.alarmSetting.ringtone.AlarmRingtone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AlarmPromptActivityTest {

    @After
    public void resetSchedulers() {
        // Undoes the scheduler swap so later tests get the real computation scheduler back.
        RxJavaPlugins.reset();
    }

    @Test
    public void alarmShowsItsMessageAndRingsUntilTheTimerStopsTheSound() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Application app = PushSession.signIn(7201, 8201, "小红");
        // The alarm tone the guardian chose for the pupil; the media player knows it as a 3 s sound.
        AppPreferences.getInstance().saveAlarmRingtone(8201,
                new AlarmRingtone("1", "Alarm", "/system/media/alarm.ogg", "1", "0"));
        // Every data source the shadow player is given reports 3000 ms of duration and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records each player the activity creates so the asserts can check whether any of them is
        // playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Intent intent = new Intent(app, AlarmPromptActivity.class)
                .putExtra("userId", 8201).putExtra("msg", "小红于08:00发出SOS求救");
        AlarmPromptActivity activity = Robolectric.buildActivity(AlarmPromptActivity.class, intent).setup().get();
        // Runs the work posted to the main looper during setup, which is where playback is
        // expected to start.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("小红于08:00发出SOS求救", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertTrue(players.stream().anyMatch(MediaPlayer::isPlaying));
        // Moves the virtual clock 5 s forward, firing any computation-scheduler timer due by then
        // without sleeping.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertFalse(players.stream().anyMatch(MediaPlayer::isPlaying));

        activity.findViewById(R.id.action_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alarmWithoutMessageClosesSilently() {
        Application app = PushSession.signIn(7202, 8202, "小红");
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Intent intent = new Intent(app, AlarmPromptActivity.class).putExtra("userId", 8202);
        AlarmPromptActivity activity = Robolectric.buildActivity(AlarmPromptActivity.class, intent).setup().get();

        // No msg extra was given, so the screen closes during setup and never creates a media
        // player.
        assertTrue(activity.isFinishing());
        assertTrue(players.isEmpty());
    }
}
