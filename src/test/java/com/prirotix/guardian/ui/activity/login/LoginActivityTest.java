/*
 * Drives LoginActivity under Robolectric against the test backend. Before each test, setUp starts
 * the backend and resets preferences to signed out with privacy agreed. The tests cover three
 * cases: agreeing in the privacy dialog and then signing in to home, validation and refusal
 * messages that keep the screen open, and the agreement text's link opening the web page. Toasts
 * and started activities are read from Robolectric shadows, and AppPreferences is read back to
 * check what a sign-in stored.
 */
package com.prirotix.guardian.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.main.MainActivity;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() {
        Backend.start();
        SignInSteps.signedOut();
    }

    @Test
    public void agreeToPrivacyThenLoginOpensHome() {
        int id = Accounts.createAccount("13700000001", "secret1");
        // This undoes the agreement that setUp set, so the privacy dialog shows while the screen
        // is set up.
        AppPreferences.getInstance().setPrivacyAgreed(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Dialog privacy = ShadowDialog.getLatestDialog();
        // ignore_button is the control that records agreement here, as the next assertion checks.
        privacy.findViewById(R.id.ignore_button).performClick();
        assertTrue(AppPreferences.getInstance().isPrivacyAgreed());

        SignInSteps.typeAndLogin(login, "13700000001", "secret1");
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A successful sign-in stores the auto-login flag, the account id and the typed password
        // in preferences.
        assertTrue(AppPreferences.getInstance().isAutoLogin());
        assertEquals(id, AppPreferences.getInstance().getUserInfo().getId());
        assertEquals("secret1", AppPreferences.getInstance().getUserInfo().getUserPwd());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsStayOnLogin() {
        Accounts.createAccount("13700000002", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Both fields empty and only the password empty give different toasts. They are asserted
        // without waiting, so these checks happen on the click itself, before any backend call.
        SignInSteps.typeAndLogin(login, "", "");
        assertEquals(login.getString(R.string.username_or_password_empty_hint), ShadowToast.getTextOfLatestToast());
        SignInSteps.typeAndLogin(login, "13700000002", "");
        assertEquals(login.getString(R.string.login_password_blank_hint), ShadowToast.getTextOfLatestToast());

        SignInSteps.typeAndLogin(login, "13700000002", "wrong-password");
        // A refused password is answered asynchronously, so the test waits until the backend's
        // error message appears as the latest toast.
        AppTestSupport.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No started activity means the app stayed on the login screen. The auto-login flag must
        // also stay off after a refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(AppPreferences.getInstance().isAutoLogin());
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agreement = login.findViewById(R.id.tv_agreement);
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) agreement.getText())
                .getSpans(0, agreement.length(), android.text.style.ClickableSpan.class);
        // The agreement text carries its link as a ClickableSpan. Clicking the first span must
        // start CommonWebViewActivity.
        links[0].onClick(agreement);
        assertEquals(CommonWebViewActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
    }
}
