/*
 * Drives each way a guardian can add a pupil: through the add hub's entries, by typing a health
 * code, by registering a new pupil, by recovering a code with the pupil's password or an SMS code,
 * and by accepting a code found on the clipboard. Each flow builds a MainActivity first, so a
 * running home screen is there to show the new pupil. Each flow then fills form fields directly
 * and clicks submit, and follow or next picks up the screen the click started. The backend's
 * Pupils and Accounts both supply test data, such as health codes and SMS codes, and hold the
 * result, which assertAdded then checks on the backend, the home grid and the full pupil list.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.awaitPupilsSaved;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.follow;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.newPhone;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.next;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.editPupil.MorePupilActivity;
import com.prirotix.guardian.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Accounts;
import backend.Pupils;

@RunWith(RobolectricTestRunner.class)
public class AddPupilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets a field's text directly, bypassing typing; the overload below reads it back.
     */
    private static void text(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items, not visible rows, so the count holds before layout.
     */
    private static int count(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /** The pupil is bound on the backend and shown on the home and in the list of all pupils. */
    private static void assertAdded(int guardian, int pupil, MainActivity home) {
        // The checks are awaited in order: the binding on the backend, then one tile on the home
        // grid, then the saved pupil list. MorePupilActivity is built only after that list is
        // written.
        AppTestSupport.await(() -> Pupils.pupilsOf(guardian).contains(pupil));
        AppTestSupport.await(() -> count(home, R.id.m_main_grid) == 1);
        awaitPupilsSaved();
        MorePupilActivity all = Robolectric.buildActivity(MorePupilActivity.class).setup().get();
        assertEquals(1, count(all, R.id.recyclerView));
    }

    @Test
    public void hubOpensEachWayToAdd() {
        signIn();
        // view_3 on the home screen opens the add hub.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.view_3).performClick();
        AddPupilMainActivity hub = follow(AddPupilMainActivity.class);
        hub.findViewById(R.id.add_code).performClick();
        next(AddPupilWithCodeActivity.class);
        hub.findViewById(R.id.register_code).performClick();
        next(RegisterCodeActivity.class);
        hub.findViewById(R.id.forget_code).performClick();
        next(ForgetCodeActivity.class);
        // The camera permission is granted before the scan entry is clicked, so the click reaches
        // the scanner instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        hub.findViewById(R.id.layout_scan).performClick();
        next(CaptureActivity.class);
    }

    @Test
    public void healthCodeBindsThePupil() {
        int guardian = signIn();
        // The pupil exists on the backend but is not yet bound to this guardian.
        int pupil = Pupils.createPupil(newPhone(), "123456", "小刚");
        // The home screen is built before the form, so it is running when the binding lands.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddPupilWithCodeActivity form = Robolectric.buildActivity(AddPupilWithCodeActivity.class).setup().get();
        text(form, R.id.et_code, Pupils.healthCodeOf(pupil));
        form.findViewById(R.id.btn_submit).performClick();
        follow(AddCodeSuccessActivity.class);
        assertAdded(guardian, pupil, home);
        // The remark name stored for the binding is the name the pupil was created with.
        assertEquals("小刚", Pupils.remarkName(guardian, pupil));
    }

    @Test
    public void registeringANewPupilGivesItsCodeToBind() {
        int guardian = signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegisterCodeActivity form = Robolectric.buildActivity(RegisterCodeActivity.class).setup().get();
        String phone = newPhone();
        text(form, R.id.et_name, "小华");
        text(form, R.id.et_phone, phone);
        form.findViewById(R.id.btn_send_code).performClick();
        // The SMS code is read from the backend once the send-code request has reached it.
        AppTestSupport.await(() -> Accounts.lastSmsCode(phone) != null);
        text(form, R.id.et_code, Accounts.lastSmsCode(phone));
        text(form, R.id.et_password, "abc1234");
        // Gender and birthday are also set as text, which skips their pickers.
        text(form, R.id.tv_gender, "男");
        text(form, R.id.et_birthday, "2012-05-01");
        form.findViewById(R.id.btn_submit).performClick();
        // Without height and weight, the first submit starts no screen and creates no pupil; idOf
        // gives 0 for a phone with no pupil.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, Pupils.idOf(phone));
        text(form, R.id.tv_height, "140");
        text(form, R.id.tv_weight, "35");
        // The second submit, now with the missing fields filled.
        form.findViewById(R.id.btn_submit).performClick();

        RegisterCodeSuccessActivity success = follow(RegisterCodeSuccessActivity.class);
        int pupil = Pupils.idOf(phone);
        // The success screen must show the health code the backend issued to the new pupil.
        assertEquals(Pupils.healthCodeOf(pupil), text(success, R.id.tv_code));
        // The birthday entered as text is stored unchanged in the profile's Setting object.
        assertEquals("2012-05-01", Pupils.profileOf(pupil).getAsJsonObject("Setting").get("Birthday").getAsString());
        success.findViewById(R.id.btn_bind).performClick();
        follow(AddCodeSuccessActivity.class);
        assertAdded(guardian, pupil, home);
    }

    @Test
    public void pupilPasswordRecoversTheCode() {
        int guardian = signIn();
        String phone = newPhone();
        int pupil = Pupils.createPupil(phone, "pass123", "小东");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ForgetCodeActivity ways = Robolectric.buildActivity(ForgetCodeActivity.class).setup().get();
        ways.findViewById(R.id.layout_by_password).performClick();
        ForgetPwdCodeActivity form = follow(ForgetPwdCodeActivity.class);
        text(form, R.id.et_account, phone);
        text(form, R.id.et_pwd, "pass123");
        // The pupil's own account and password, as created above, recover its code.
        form.findViewById(R.id.btn_submit).performClick();

        ForgetCodeSuccessActivity success = follow(ForgetCodeSuccessActivity.class);
        assertEquals(Pupils.healthCodeOf(pupil), text(success, R.id.tv_code));
        success.findViewById(R.id.btn_bind).performClick();
        follow(AddCodeSuccessActivity.class);
        assertAdded(guardian, pupil, home);
    }

    @Test
    public void smsCodeRecoversTheCode() {
        int guardian = signIn();
        String phone = newPhone();
        int pupil = Pupils.createPupil(phone, "pass123", "小西");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ForgetCodeActivity ways = Robolectric.buildActivity(ForgetCodeActivity.class).setup().get();
        ways.findViewById(R.id.layout_by_sms).performClick();
        ForgetVerifyCodeActivity form = follow(ForgetVerifyCodeActivity.class);
        text(form, R.id.m_username_edit, phone);
        // Asks for an SMS code for the pupil's phone; the code is then read from the backend, as
        // the phone would receive it.
        form.findViewById(R.id.m_get_auth).performClick();
        AppTestSupport.await(() -> Accounts.lastSmsCode(phone) != null);
        text(form, R.id.m_auth_edit, Accounts.lastSmsCode(phone));
        form.findViewById(R.id.m_submit_bt).performClick();

        ForgetCodeSuccessActivity success = follow(ForgetCodeSuccessActivity.class);
        assertEquals(Pupils.healthCodeOf(pupil), text(success, R.id.tv_code));
        success.findViewById(R.id.btn_bind).performClick();
        follow(AddCodeSuccessActivity.class);
        assertAdded(guardian, pupil, home);
    }

    @Test
    public void sharedCodeOnTheClipboardOffersThePupil() {
        int guardian = signIn();
        int pupil = Pupils.createPupil(newPhone(), "123456", "小北");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the same text the app builds when sharing: the health code between the
        // two share strings.
        clipboard.setPrimaryClip(ClipData.newPlainText("simple text", app.getString(R.string.txt_my_health_code_share_1)
                + Pupils.healthCodeOf(pupil) + app.getString(R.string.txt_my_health_code_share_2)));
        // Building the home screen with this clip present is what starts the ShareCodeActivity
        // followed next.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShareCodeActivity offer = follow(ShareCodeActivity.class);
        // The nickname arrives from the backend after the screen opens, so it is awaited rather
        // than read at once.
        AppTestSupport.await(() -> "小北".equals(text(offer, R.id.tv_nickname)));
        offer.findViewById(R.id.btn_bind).performClick();
        // Waits for the offer screen to finish after binding.
        AppTestSupport.await(offer::isFinishing);
        assertAdded(guardian, pupil, home);
        // No clip, an item with null text and an empty text all count as cleared, so the check
        // does not depend on how the app clears the clipboard.
        assertTrue(clipboard.getPrimaryClip() == null || clipboard.getPrimaryClip().getItemAt(0).getText() == null
                || clipboard.getPrimaryClip().getItemAt(0).getText().length() == 0);
    }
}
