package com.prirotix.guardian.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Steps the sign-in tests share: a fresh sign-in state, and signing in through the login screen.
 */
public final class SignInSteps {
    private SignInSteps() {
    }

    /** No remembered login, privacy agreed. */
    public static void signedOut() {
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setPrivacyAgreed(true);
        prefs.setLoggedIn(false);
        prefs.setLoggedOut(true);
        prefs.saveUserInfo(null);
    }

    /** Types the credentials into the login screen and taps login. */
    public static void typeAndLogin(Activity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Signs in through the login screen and waits for the home screen to be started. */
    public static LoginActivity signIn(String userName, String password) {
        signedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogin(login, userName, password);
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        return login;
    }

    public static Intent nextStartedActivity() {
        AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
