/*
 * Checks that a remembered sign-in carries the user straight past both the launch screen and the
 * login screen. The account is first signed in through the login view model, and then its token is
 * blanked before each screen is built. Each screen must start MainActivity and leave a non-empty
 * sign key. Both passes run in order inside one method and share the AppPreferences singleton and
 * the running backend.
 */
package com.prirotix.guardian.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.launch.LaunchActivity;
import com.prirotix.guardian.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AppFiles;
import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
    @Test
    public void rememberedLoginSignsInAgainFromStartAndFromLogin() {
        Backend.start();
        AppFiles.publish("LemGuardian", 1, "LemGuardian");
        Accounts.createAccount("13700000011", "secret11");
        assertTrue(SignInSteps.signIn("13700000011", "secret11"));
        // Marking the first launch as done and blanking the token leaves only the remembered login
        // for the launch screen to sign in again with.
        AppPreferences.getInstance().setFirstLaunch(false);
        AppPreferences.getInstance().saveToken("");

        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
        assertTrue(AppPreferences.getInstance().getSignKey().length() > 0);

        // The token is blanked again so that the login screen starts from the same state the
        // launch screen did, instead of reusing what the launch pass stored.
        AppPreferences.getInstance().saveToken("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
        // Besides starting home, the login screen must finish itself so that Back does not return
        // to it.
        assertTrue(login.isFinishing());
        assertTrue(AppPreferences.getInstance().getSignKey().length() > 0);
    }
}
