/*
 * Drives the pupil profile screen of a signed-in guardian against the test backend. The tests
 * record an illness, upload a cropped avatar, save nickname, gender and birthday, and reopen the
 * birthday wheel. Each test creates a pupil, binds it to the guardian and opens the profile
 * through openProfile, which first makes that pupil current on the home. Robolectric does not
 * launch activities that the profile starts, so the test builds them itself or hands their results
 * back with receiveResult.
 */
package com.prirotix.guardian.ui.activity.user;

import static com.prirotix.guardian.AppTestSupport.clickTitleBarEnd;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.follow;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.newPhone;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.next;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.health.illnessUpload.PupilIllnessActivity;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;
import com.prirotix.guardian.ui.edit.singleEditText.SingleEditTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import backend.Health;
import backend.Pupils;
import tech.gaolinfeng.imagecrop.lib.ImageCropActivity;

@RunWith(RobolectricTestRunner.class)
public class PupilInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets a field's text directly instead of going through its picker dialog; the save is
     * expected to read the values shown in these views.
     */
    private static void text(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /** Opens the profile of the home's only pupil, after choosing it on the home as the app does. */
    private static PupilInfoActivity openProfile() {
        // The profile works on the current pupil, so that pupil must be chosen before the activity
        // is built.
        HomeTestSupport.chooseOnlyPupil();
        return Robolectric.buildActivity(PupilInfoActivity.class).setup().get();
    }

    @Test
    public void diseaseRecordIsSaved() {
        int guardian = signIn();
        int pupil = Pupils.createPupil(newPhone(), "123456", "小青");
        Pupils.bind(guardian, pupil, "青青");
        openProfile().findViewById(R.id.layout_illness).performClick();
        // The illness form is reached through the click on the profile rather than built directly,
        // so it gets the same intent the profile sends.
        PupilIllnessActivity form = follow(PupilIllnessActivity.class);
        // The form's content becomes visible only after its data has loaded, so selections are
        // made after that point.
        AppTestSupport.await(() -> form.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        form.findViewById(R.id.illness_insomnia_item).performClick();
        form.findViewById(R.id.submit_button).performClick();
        AppTestSupport.await(form::isFinishing);
        // Only insomnia was selected and it is saved as 1, while a disease left unselected, such
        // as stroke, is saved as 2.
        assertEquals(1, Health.diseaseOf(pupil).get("Insomnia").getAsInt());
        assertEquals(2, Health.diseaseOf(pupil).get("StrokeDisease").getAsInt());
    }

    @Test
    public void profileAndAvatarAreSaved() throws Exception {
        int guardian = signIn();
        int pupil = Pupils.createPupil(newPhone(), "123456", "小明");
        Pupils.bind(guardian, pupil, "明明");
        PupilInfoActivity info = openProfile();
        // The health code appears once the profile has loaded from the backend, and waiting for it
        // keeps later edits from racing that load.
        AppTestSupport.await(() -> Pupils.healthCodeOf(pupil).equals(
                ((TextView) info.findViewById(R.id.tv_health_code)).getText().toString()));

        // The avatar: picked from the gallery, cropped, uploaded.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 300 by 300 red JPEG in the cache directory becomes the gallery's answer to the pick.
        File picture = new File(app.getCacheDir(), "picked.jpg");
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        info.findViewById(R.id.iv_avatar).performClick();
        // The action sheet's second button leads to the gallery, as the ACTION_PICK check below
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_sheet_second_button).performClick();
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Handing the picked file back as the gallery's result makes the profile start the crop
        // screen.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropIntent = next(ImageCropActivity.class);
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, cropIntent).setup().get();
        crop.findViewById(android.R.id.button1).performClick();
        // The crop screen is run for real so that it writes its output file, and its result is
        // then passed back to the profile, which uploads it.
        shadowOf(info).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppTestSupport.await(() -> Pupils.avatarOf(pupil) != null);
        // The backend must hold exactly the bytes the crop wrote to the path in its intent's
        // output extra.
        assertArrayEquals(Files.readAllBytes(new File(cropIntent.getStringExtra("output")).toPath()), Pupils.avatarOf(pupil));

        // The profile: nickname from the single-edit screen, then saved.
        info.findViewById(R.id.layout_nickname).performClick();
        // The single-edit screen returns the new nickname in its content extra.
        Intent edit = next(SingleEditTextActivity.class);
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("content", "大明"));
        text(info, R.id.tv_gender, "男");
        text(info, R.id.tv_birthday, "2012-05-01");
        // The title bar's end button saves, and the screen finishes once the save has gone
        // through.
        clickTitleBarEnd(info);
        AppTestSupport.await(info::isFinishing);
        JsonObject profile = Pupils.profileOf(pupil);
        assertEquals("大明", profile.get("NickName").getAsString());
        // The gender text for male is saved as 1.
        assertEquals(1, profile.getAsJsonObject("Setting").get("Gender").getAsInt());
        // Saving also updates the current pupil kept in the preferences.
        assertEquals("大明", AppPreferences.getInstance().getCurrentPupil().getNickName());
    }

    @Test
    public void confirmingTheBirthdayWheelKeepsTheSavedBirthday() {
        int guardian = signIn();
        int pupil = Pupils.createPupil(newPhone(), "123456", "小红");
        Pupils.bind(guardian, pupil, "红红");
        PupilInfoActivity info = openProfile();
        text(info, R.id.tv_gender, "女");
        text(info, R.id.tv_birthday, "2012-05-01");
        clickTitleBarEnd(info);
        AppTestSupport.await(info::isFinishing);

        // The profile is reopened so that the wheel starts from the birthday the backend now
        // holds.
        PupilInfoActivity again = openProfile();
        again.findViewById(R.id.layout_birthday).performClick();
        // Confirming the wheel without moving it must keep the saved date.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        assertEquals("2012-05-01", ((TextView) again.findViewById(R.id.tv_birthday)).getText().toString());
        clickTitleBarEnd(again);
        AppTestSupport.await(again::isFinishing);
        // The unchanged date also survives a second save.
        assertEquals("2012-05-01", Pupils.profileOf(pupil).getAsJsonObject("Setting").get("Birthday").getAsString());
    }
}
