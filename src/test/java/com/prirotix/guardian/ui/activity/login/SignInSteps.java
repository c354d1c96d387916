package com.prirotix.guardian.ui.activity.login;

import android.app.Activity;
import android.widget.EditText;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;

import org.robolectric.RuntimeEnvironment;

/**
 * Steps the sign-in tests share: a fresh sign-in state, signing in, and the screen the app opens.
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

    /** Signs in through the login view model, as the login screen does; false when refused. */
    public static boolean signIn(String userName, String password) {
        signedOut();
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
        login.login(userName, password);
        AppTestSupport.await(() -> login.loginResult.getValue() != null);
        return login.loginResult.getValue();
    }

}
