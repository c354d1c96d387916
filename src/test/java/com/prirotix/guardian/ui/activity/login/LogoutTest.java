/*
 * Checks both ways home returns to login: the drawer's logout item confirmed in its dialog, and
 * home opening while the backend has expired every token. After each path, assertBackOnLogin
 * confirms that login was started with a cleared task, that home is finishing, and that auto-login
 * is off. The second path signs in again first, because the first one cleared the remembered
 * login.
 */
package com.prirotix.guardian.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private static void assertBackOnLogin(MainActivity home) {
        Intent login = AppTestSupport.nextStartedActivity();
        // Home may start other activities before login, so earlier intents are skipped until the
        // LoginActivity one is reached.
        while (!LoginActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = AppTestSupport.nextStartedActivity();
        }
        // FLAG_ACTIVITY_CLEAR_TASK drops home and anything under it, so Back cannot return to a
        // signed-out screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertFalse(AppPreferences.getInstance().isAutoLogin());
    }

    @Test
    public void logoutFromTheDrawerAndOnAnExpiredToken() {
        Backend.start();
        Accounts.createAccount("13700000071", "secret71");
        assertTrue(SignInSteps.signIn("13700000071", "secret71"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_menu_logout).performClick();
        // btn_submit_goal is the confirm button of the logout dialog; logout happens only after it
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        assertBackOnLogin(home);

        assertTrue(SignInSteps.signIn("13700000071", "secret71"));
        // Expiring every token makes home's first backend request fail, and that failure alone
        // must send the user back to login.
        Accounts.expireTokens();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertBackOnLogin(home);
        // The stored user name survives the forced logout.
        assertEquals("13700000071", AppPreferences.getInstance().getUserInfo().getUserName());
    }
}
