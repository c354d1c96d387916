/*
 * Drives the guardian's own profile screen against the test backend. After signing in, the test
 * changes the nickname through the single-edit screen's result, then uploads an avatar picked from
 * the gallery and cropped. The screens the profile starts are captured as intents for result and
 * answered with receiveResult. Only the crop screen is built and run, so that its output file
 * exists.
 */
package com.prirotix.guardian.ui.activity.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.login.SignInSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import backend.Accounts;
import backend.Backend;
import tech.gaolinfeng.imagecrop.lib.ImageCropActivity;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void editNicknameAndUploadACroppedAvatar() throws Exception {
        Backend.start();
        int id = Accounts.createAccount("13700000061", "secret61");
        assertTrue(SignInSteps.signIn("13700000061", "secret61"));
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView healthCode = profile.findViewById(R.id.tv_health_code);
        // The profile has loaded once the health code shows all eight of its characters.
        AppTestSupport.await(() -> healthCode.length() == 8);

        profile.findViewById(R.id.layout_nickname).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        // No separate save button is pressed: the nickname is saved when the edit result arrives,
        // and the test waits for the backend to hold it.
        shadowOf(profile).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("content", "老王"));
        AppTestSupport.await(() -> "老王".equals(Accounts.guardianInfo(id).get("NickName").getAsString()));
        assertEquals("老王", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());

        // Storage permissions are granted up front so that the gallery pick can start.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.iv_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_sheet_second_button).performClick();
        // The pick starts after the sheet's button, not within the click, so the test waits for
        // it.
        AppTestSupport.await(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // This picture is a PNG, but the upload is compared with the crop's output, not with this
        // file.
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The pick result makes the profile start the crop screen for result.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        cropper.findViewById(android.R.id.button1).performClick();
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The crop writes to the path given in its intent's output extra, and those bytes are what
        // must reach the backend.
        File cropped = new File(crop.intent.getStringExtra("output"));
        AppTestSupport.await(() -> Accounts.avatar(id) != null);
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), Accounts.avatar(id));
    }
}
