/*
 * Checks where LaunchActivity leads: an update offer for a newer published version, a one-time
 * intro followed by login, and login when a remembered user has no password. Each test starts the
 * backend, sets the first-launch and logged-in flags in AppPreferences, publishes an app version
 * through AppFiles, then launches. The started activities and services are read from the
 * application shadow.
 */
package com.prirotix.guardian.ui.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.AppVersionBean;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.service.newVersion.DownNewAppService;
import com.prirotix.guardian.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.AppFiles;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // The application is kept so each test can read started services and grant permissions on
        // it.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void newerVersionOffersUpdateAndDownloadsIt() {
        AppPreferences.getInstance().setFirstLaunch(true);
        // Version 2 brings up the update dialog; the other tests publish 1 and expect the next
        // screen without one.
        AppFiles.publish("LemGuardian", 2, "LemGuardian");
        // Storage permissions are granted so the download is not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedService() != null);

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownNewAppService.class.getName(), service.getComponent().getClassName());
        // The service receives the published version's details under "versionInfo".
        assertEquals("2", ((AppVersionBean) service.getSerializableExtra("versionInfo")).getVersion());
        // The first launch still opens the intro after the update is accepted.
        assertEquals(FirstOpenAppActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "zh")
    public void introRunsOnceThenLoginOpens() {
        AppPreferences.getInstance().setFirstLaunch(true);
        AppPreferences.getInstance().setLoggedIn(false);
        AppFiles.publish("LemGuardian", 1, "LemGuardian");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent intro = AppTestSupport.nextStartedActivity();
        assertEquals(FirstOpenAppActivity.class.getName(), intro.getComponent().getClassName());

        FirstOpenAppActivity pages = Robolectric.buildActivity(FirstOpenAppActivity.class, intro).setup().get();
        ViewPager pager = pages.findViewById(R.id.pager);
        // The intro has five pages; index 4 is the last.
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4, false);
        AppTestSupport.await(() -> true);
        // Only the last page's fragment, FirstOpenAppFragment5, is checked for its icon and tapped
        // to finish the intro.
        for (android.support.v4.app.Fragment page : pages.getSupportFragmentManager().getFragments()) {
            if (page instanceof FirstOpenAppFragment5) {
                assertNotNull(((android.widget.ImageView) page.getView().findViewById(R.id.leftIcon)).getDrawable());
                page.getView().findViewById(R.id.rightIcon).performClick();
            }
        }
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());

        // First-launch is not reset between the two launches, so finishing the intro is expected
        // to send later launches straight to login.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rememberedLoginWithoutPasswordOpensLogin() {
        AppPreferences.getInstance().setFirstLaunch(false);
        AppPreferences.getInstance().setLoggedIn(true);
        // Only a user name is saved, with no password, so a remembered login still leads to the
        // login screen.
        UserInfo user = new UserInfo();
        user.setUserName("13800000000");
        AppPreferences.getInstance().saveUserInfo(user);
        AppFiles.publish("LemGuardian", 1, "LemGuardian");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
    }
}
