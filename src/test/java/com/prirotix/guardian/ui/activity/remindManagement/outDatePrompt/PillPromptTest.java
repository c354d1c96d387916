/*
 * Adds pills through the real list and add screens and checks what follows. The pill is stored for
 * the pupil, listed, counted in preferences, and given a future alarm; firing that alarm shows a
 * dialog and starts speech. A listed pill can also be switched off and edited without moving its
 * due date. Both tests share addPill and pickDate, and pickDate relies on the picker being the
 * latest dialog shown.
 */
package com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.service.tts.TTSIntentService;
import com.prirotix.guardian.ui.activity.watch.WatchTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import backend.Watch;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PillPromptTest {

    @After
    public void resetSchedulers() {
        // Undoes the io scheduler override set in the second test, so it cannot leak into later
        // tests.
        RxJavaPlugins.reset();
    }

    /**
     * Opens the date picker for the given row and confirms it. With farFuture the first wheel is
     * dragged to its end first; otherwise the date already shown is kept.
     */
    private static void pickDate(Activity screen, int row, boolean farFuture) {
        screen.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        if (farFuture) {
            // Only the first child of the wheel picker is dragged.
            WatchTestSupport.dragToEnd(((ViewGroup) picker.findViewById(R.id.wheel_picker)).getChildAt(0));
        }
        picker.findViewById(R.id.dismiss).performClick();
    }

    /** Opens the pill list and adds a pill due far ahead through the add screen. */
    private static OutDatePromptListActivity addPill(String name) {
        OutDatePromptListActivity list = Robolectric.buildActivity(OutDatePromptListActivity.class).setup().get();
        AppTestSupport.clickTitleBarEnd(list);
        AddPillsPromptActivity add = Robolectric.buildActivity(AddPillsPromptActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.nameRow).performClick();
        Intent nameEdit = shadowOf(add).getNextStartedActivityForResult().intent;
        // The name screen is never run; its result is fed straight back with the name under
        // "content".
        shadowOf(add).receiveResult(nameEdit, Activity.RESULT_OK, new Intent().putExtra("content", name));
        pickDate(add, R.id.inDateRow, false);
        // The in-date keeps the picker's default, while the due date is moved far ahead so the
        // reminder falls in the future.
        pickDate(add, R.id.dueDateRow, true);
        AppTestSupport.clickTitleBarEnd(add);
        AppTestSupport.await(add::isFinishing);
        return list;
    }

    @Test
    public void addedPillIsListedAndItsReminderShowsAndSpeaks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WatchTestSupport.pupilWithWatch(112);
        // Overlay drawing is allowed before the pill is added.
        ShadowSettings.setCanDrawOverlays(true);
        OutDatePromptListActivity list = addPill("阿莫西林");
        JsonObject saved = Watch.entries(112, "pills").get(0).getAsJsonObject();
        assertEquals("阿莫西林", saved.get("Name").getAsString());
        assertEquals(112, saved.get("UserId").getAsInt());

        assertEquals("阿莫西林", WatchTestSupport.text(
                WatchTestSupport.rows(list, R.id.menuList, 1).getChildAt(0), R.id.nameText));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The per-pupil count in preferences and the scheduled alarm both appear asynchronously
        // after the add, so they are awaited together.
        AppTestSupport.await(() -> AppPreferences.getInstance().getListNum(112, 0) == 1 && alarms.peekNextScheduledAlarm() != null);
        // getNextScheduledAlarm takes the alarm off the shadow's queue, unlike the peek used in
        // the wait.
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.getNextScheduledAlarm();
        assertTrue(reminder.getTriggerAtMs() > System.currentTimeMillis());

        // Sending the alarm's PendingIntent runs the reminder path directly, with no clock
        // advance.
        reminder.operation.send();
        AppTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The expected text is the pill name followed by the confirm prompt resource.
        String prompt = "阿莫西林" + app.getString(R.string.confirm_eat_prompt);
        assertEquals(prompt, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Intent speech = shadowOf(app).getNextStartedService();
        assertEquals(TTSIntentService.class.getName(), speech.getComponent().getClassName());
        // Robolectric only records started services, so the speech service is built and given its
        // start command by hand.
        Robolectric.buildIntentService(TTSIntentService.class, speech).create().startCommand(0, 1);
        AppTestSupport.await(() -> SpeechSynthesizer.spokenTexts.contains(prompt));
    }

    @Test
    public void aListedPillIsSwitchedOffAndEditedWithTheDueDateItShows() {
        WatchTestSupport.pupilWithWatch(113);
        ShadowSettings.setCanDrawOverlays(true);
        OutDatePromptListActivity list = addPill("布洛芬");
        // A freshly added pill is stored as enabled.
        assertTrue(Watch.entries(113, "pills").get(0).getAsJsonObject().get("Enable").getAsBoolean());

        // The update is sent on the clicking thread, so what it carries is what the click left in the pill.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WatchTestSupport.rows(list, R.id.menuList, 1).getChildAt(0).findViewById(R.id.enableToggle).performClick();
        AppTestSupport.await(() -> !Watch.entries(113, "pills").get(0).getAsJsonObject().get("Enable").getAsBoolean());

        // The stored due date is kept here to check later that editing leaves it unchanged.
        String dueDate = Watch.entries(113, "pills").get(0).getAsJsonObject().get("DueDate").getAsString();
        WatchTestSupport.rows(list, R.id.menuList, 1).getChildAt(0).findViewById(R.id.contentLayout).performClick();
        UpdatePillsPromptActivity edit = Robolectric.buildActivity(UpdatePillsPromptActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The picker is confirmed without a drag, so the row should show the date part of the
        // stored value, its first ten characters.
        pickDate(edit, R.id.dueDateRow, false);
        assertEquals(dueDate.substring(0, 10), ((TextView) edit.findViewById(R.id.dueDateText)).getText().toString());
        AppTestSupport.clickTitleBarEnd(edit);
        AppTestSupport.await(edit::isFinishing);
        // Saving the edit stores the same due date.
        assertEquals(dueDate, Watch.entries(113, "pills").get(0).getAsJsonObject().get("DueDate").getAsString());
    }
}
