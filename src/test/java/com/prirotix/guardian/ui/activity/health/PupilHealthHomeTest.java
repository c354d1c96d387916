/*
 * Drives the pupil's health home through its main paths: showing the pupil, the latest readings
 * and the health code; binding a watch by scanning its IMEI; and opening the disease form when it
 * was never answered. Each test first calls HealthTestData.signInWithPupil, which makes a bound
 * pupil with an answered disease form the current pupil, then adds backend data and builds
 * PupilHealthHomeActivity. Results arrive asynchronously, so the tests poll with await before
 * asserting.
 */
package com.prirotix.guardian.ui.activity.health;

import static com.prirotix.guardian.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ActivityListBinding;
import com.prirotix.guardian.databinding.HealthFragmentBinding;
import com.prirotix.guardian.ui.activity.health.illnessUpload.UploadIllnessActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Health;
import backend.Pupils;
import backend.Watch;

@RunWith(RobolectricTestRunner.class)
public class PupilHealthHomeTest {

    /** H1: the home shows the pupil, the watch's latest readings, the health code and the tabs. */
    @Test
    public void showsPupilReadingsHealthCodeAndTabs() {
        int pupil = HealthTestData.signInWithPupil();
        long now = System.currentTimeMillis() / 1000;
        // A reading from one minute ago, which the health tab later shows as "72bpm".
        Health.addHeartRate(pupil, now - 60, 72);
        // last night from 23:00: 120 min deep, then 325 min light
        long bedtime = HealthTestData.midnight(0) - 3600;
        // Each stage ends one second before the next starts, so the stages don't overlap; this one
        // runs 23:00 to 00:59:59, 120 minutes.
        Health.addSleepStage(pupil, Health.DEEP, bedtime, bedtime + 120 * 60 - 1);
        // From 120 to 445 minutes after bedtime, 325 minutes; with the deep stage that is 445
        // minutes, shown below as "7h25m".
        Health.addSleepStage(pupil, Health.LIGHT, bedtime + 120 * 60, bedtime + 445 * 60 - 1);
        // Because a watch is reported as bound, the bind-watch button is expected to stay hidden.
        HealthTestData.reportWatch(pupil, "860000000000101");

        PupilHealthHomeActivity activity = Robolectric.buildActivity(PupilHealthHomeActivity.class).setup().get();
        ActivityListBinding binding = (ActivityListBinding) activity.getBinding();
        View healthCode = activity.findViewById(R.id.menu_share);
        // Both views become visible only once the pupil and watch have loaded, so the test waits
        // for both before reading names or buttons.
        await(() -> binding.watchButton.getVisibility() == View.VISIBLE && healthCode.getVisibility() == View.VISIBLE);

        assertEquals("小明", binding.nameText.getText().toString());
        assertEquals(View.GONE, binding.bindWatchButton.getVisibility());

        // a fresh home shows the readings of the pupil the last one loaded on its health tab
        activity = Robolectric.buildActivity(PupilHealthHomeActivity.class).setup().get();
        // The fragment tagged "0" is the health tab; its binding is read from the fragment's root
        // view.
        HealthFragmentBinding health = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentByTag("0").getView());
        assertEquals("72bpm", health.heartRateText.getText().toString());
        assertEquals("7h25m", health.sleepTimeText.getText().toString());

        // tabs: only the chosen fragment shows
        ActivityListBinding home = (ActivityListBinding) activity.getBinding();
        home.tabLayout.getChildAt(1).performClick();
        // Running the main looper lets the fragment transaction from the tab click finish before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("0").isHidden());

        // the health code is copied and shown
        View code = activity.findViewById(R.id.menu_share);
        // The code view is looked up again on the second activity, since healthCode belongs to the
        // first one.
        PupilHealthHomeActivity current = activity;
        await(() -> code.getVisibility() == View.VISIBLE);
        code.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The share text is the pupil's health code from the backend wrapped in two string
        // resources; the dialog and the clipboard must both hold exactly this text.
        String shared = current.getString(R.string.txt_my_health_code_share_1) + Pupils.healthCodeOf(pupil)
                + current.getString(R.string.txt_my_health_code_share_2);
        assertEquals(shared, ((TextView) dialog.findViewById(R.id.tv_share_text)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shared, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** H2: scanning a watch's IMEI binds it, and the home switches to the watch entry. */
    @Test
    public void scanningWatchImeiBindsIt() {
        int pupil = HealthTestData.signInWithPupil();
        // Camera permission is granted before the screen is built, so the test does not depend on
        // a permission prompt before the scan starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PupilHealthHomeActivity activity = Robolectric.buildActivity(PupilHealthHomeActivity.class).setup().get();
        ActivityListBinding binding = (ActivityListBinding) activity.getBinding();
        await(() -> activity.findViewById(R.id.menu_share).getVisibility() == View.VISIBLE);
        // A pupil with no watch reported shows the bind button.
        assertEquals(View.VISIBLE, binding.bindWatchButton.getVisibility());

        binding.bindWatchButton.performClick();
        // The scan is started for a result; the same intent is used below to hand results back.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;

        // an unreadable code binds nothing
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "abc".getBytes()));
        // The scan result arrives as bytes under "result"; "abc" is not accepted as an IMEI and
        // shows this toast.
        await(() -> "无效的手表IMEI".equals(ShadowToast.getTextOfLatestToast()));
        // A null watch confirms the rejected code bound nothing.
        assertNull(Watch.watch(pupil));

        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "860000000000102".getBytes()));
        // After a valid IMEI the home switches to the watch entry, which the test waits for before
        // checking the backend.
        await(() -> binding.watchButton.getVisibility() == View.VISIBLE);
        assertEquals("860000000000102", Watch.watch(pupil).get("IMEI").getAsString());
        assertEquals(View.GONE, binding.bindWatchButton.getVisibility());
    }

    /** H1: a pupil whose disease form was never answered is asked for it first. */
    @Test
    public void unansweredDiseaseFormOpensUploadForm() {
        int pupil = HealthTestData.signInWithPupil();
        // Stores an empty disease form for the pupil after signInWithPupil stored an answered one.
        Health.putDisease(pupil, new JsonObject());
        PupilHealthHomeActivity activity = Robolectric.buildActivity(PupilHealthHomeActivity.class).setup().get();
        List<String> opened = new ArrayList<>();
        await(() -> {
            // getNextStartedActivity consumes each intent, so every poll drains all started
            // activities into opened; the list keeps them across polls, so the form is found even
            // if other screens start first.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
            }
            return opened.contains(UploadIllnessActivity.class.getName());
        });
    }
}
