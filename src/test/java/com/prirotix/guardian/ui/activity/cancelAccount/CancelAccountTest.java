/*
 * Cancels a freshly created account in two ways, by password and by SMS code, and proves
 * afterwards that it cannot sign in. chooseWay opens the cancel-account choice screen, taps one
 * way and returns the intent that tap started. Each test builds the matching screen from that
 * intent. confirmAndCheckGone taps the final dialog's confirm button, then expects the login
 * screen, auto-login turned off, no guardian info left in the backend and a failed sign-in. The
 * backend is started before each test because every test creates its own account in it.
 */
package com.prirotix.guardian.ui.activity.cancelAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.login.SignInSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    @Before
    public void setUp() {
        // Backend.start runs before every test, so each test's createAccount and signIn calls have
        // a backend to reach.
        Backend.start();
    }

    /** Picks a way on the cancel-account screen and opens the screen it starts. */
    private static Intent chooseWay(int way) {
        CancelAccountActivity choice = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        // The SMS way's layout must be on screen before any way is tapped, in both tests.
        assertEquals(View.VISIBLE, choice.findViewById(R.id.rightLayout).getVisibility());
        choice.findViewById(way).performClick();
        // The started intent is returned as is, so the next screen is built with whatever extras
        // the choice screen put in it.
        return AppTestSupport.nextStartedActivity();
    }

    /** Confirms in the dialog, waits for the login screen, and checks the account is gone. */
    private static void confirmAndCheckGone(int id, String phone, String password) {
        // The final confirm dialog is the latest one shown, and its submit button performs the
        // cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        assertEquals("com.prirotix.guardian.ui.activity.login.LoginActivity",
                AppTestSupport.nextStartedActivity().getComponent().getClassName());
        // Auto-login must be off, or the app could sign the removed account back in.
        assertFalse(AppPreferences.getInstance().isAutoLogin());
        assertNull(Accounts.guardianInfo(id));
        // Signing in with the same credentials now fails, which is the outcome both test names
        // promise.
        assertFalse(SignInSteps.signIn(phone, password));
    }

    @Test
    public void cancelByPasswordThenTheAccountCannotSignIn() {
        // Each test uses its own phone number, so the two tests never share an account.
        int id = Accounts.createAccount("13700000051", "secret51");
        assertTrue(SignInSteps.signIn("13700000051", "secret51"));
        CancelAccountPwdActivity pwd = Robolectric.buildActivity(CancelAccountPwdActivity.class,
                chooseWay(R.id.leftLayout)).setup().get();
        // The account field is filled in with the signed-in phone, so only the password is typed.
        assertEquals("13700000051", ((EditText) pwd.findViewById(R.id.et_account)).getText().toString());
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("secret51");
        pwd.findViewById(R.id.btn_submit).performClick();
        confirmAndCheckGone(id, "13700000051", "secret51");
    }

    @Test
    public void cancelBySmsCodeThenTheAccountCannotSignIn() {
        int id = Accounts.createAccount("13700000052", "secret52");
        assertTrue(SignInSteps.signIn("13700000052", "secret52"));
        CancelAccountVerifyActivity sms = Robolectric.buildActivity(CancelAccountVerifyActivity.class,
                chooseWay(R.id.rightLayout)).setup().get();
        sms.findViewById(R.id.m_get_auth).performClick();
        // The code is sent in the background, so the test polls the backend until a code exists
        // for the number, then types it.
        AppTestSupport.await(() -> Accounts.lastSmsCode("13700000052") != null);
        ((EditText) sms.findViewById(R.id.m_auth_edit)).setText(Accounts.lastSmsCode("13700000052"));
        sms.findViewById(R.id.m_submit_bt).performClick();
        confirmAndCheckGone(id, "13700000052", "secret52");
        // Clearing the store calls onCleared on the SMS screen's view models.
        sms.getViewModelStore().clear();
    }
}
