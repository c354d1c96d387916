/*
 * Exercises the guardian home screen against the test backend. Each test signs in a fresh account
 * through HomeTestSupport.signIn and then builds MainActivity with Robolectric. The tests cover
 * the pupil grid and its refresh, the alarm dot, the drawer name and opening a pupil, the
 * notification prompt, the SIM scan to the real-name page, sharing, the contact tile, the
 * coming-soon tiles and the offline notice. Started intents are taken from the application shadow
 * in the order they were started, so each test reads them in the same order the screen starts
 * them.
 */
package com.prirotix.guardian.ui.activity.main;

import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.follow;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.next;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.service.main.SignalAService;
import com.prirotix.guardian.ui.activity.contact.ContactUsActivity;
import com.prirotix.guardian.ui.activity.health.PupilHealthHomeActivity;
import com.prirotix.guardian.ui.activity.setting.SosSettingActivity;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.solvotec.view.refresh.MyAppRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import backend.Health;
import backend.Pupils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application is used to reach shadows of started activities and services, and to reach
     * system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity openHome() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * This reads the adapter's count rather than the child views, so it works before the grid has
     * been laid out.
     */
    private static int pupilCount(MainActivity home) {
        return ((RecyclerView) home.findViewById(R.id.m_main_grid)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsBoundPupilsRefreshesAndOpensOne() {
        int guardian = signIn();
        int first = Pupils.createPupil(HomeTestSupport.newPhone(), "123456", "小明");
        Pupils.bind(guardian, first, "明明");
        MainActivity home = openHome();
        // Opening home starts SignalAService, which is the first service the application shadow
        // records.
        assertEquals(SignalAService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The pupil list loads asynchronously, so the test polls until the one bound pupil shows.
        AppTestSupport.await(() -> pupilCount(home) == 1);

        int second = Pupils.createPupil(HomeTestSupport.newPhone(), "123456", "小红");
        Pupils.bind(guardian, second, "红红");
        // Timestamps are in seconds, so this heart rate of 72 was recorded a minute ago. It must
        // reach the pupil opened at the end as its latest reading.
        Health.addHeartRate(second, System.currentTimeMillis() / 1000 - 60, 72);
        ((MyAppRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        AppTestSupport.await(() -> pupilCount(home) == 2);
        RecyclerView grid = home.findViewById(R.id.m_main_grid);
        // A RecyclerView only creates child views after measure and layout. Without these steps,
        // getChildAt would return nothing to read or click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        // The tile shows the nickname given at binding, not the pupil's own name.
        assertEquals("红红", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_nickname)).getText().toString());

        // Posting on the "new_alarm_message" tag must make the notice dot visible.
        EventBus.getDefault().post("", "new_alarm_message");
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_notify_msg).getVisibility());

        assertEquals(AppPreferences.getInstance().getUserInfo().getNickName(),
                ((TextView) home.findViewById(R.id.main_menu_name)).getText().toString());

        grid.getChildAt(1).performClick();
        next(PupilHealthHomeActivity.class);
        // The pupil of the list comes with its latest readings and alarm thresholds.
        Pupil opened = AppPreferences.getInstance().getCurrentPupil();
        assertEquals(second, opened.getId());
        assertEquals(72, opened.getHeartRateLatest().getHr());
        // The alarm thresholds come with the pupil from the list, so the maximum heart rate is
        // already set when the pupil is opened.
        assertEquals(120, (int) opened.Setting.HrAlarm.getMaxValue());
    }

    @Test
    public void notificationsOffAskToOpenTheGuide() {
        signIn();
        // With notifications off, home shows a prompt that leads to the SOS settings guide.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        openHome();
        // Several dialogs may be shown, so only those containing confirm_view are confirmed.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.confirm_view) != null) {
                dialog.findViewById(R.id.confirm_view).performClick();
            }
        }
        next(SosSettingActivity.class);
    }

    @Test
    public void scanningTheWatchSimOpensTheRealNamePage() throws Exception {
        signIn();
        // The scanned text below carries the first value. The real-name page's script must carry
        // the second and third values of this SIM.
        Pupils.addSimCard("868000000000017", "89860000000000000017", "52013140", "14700000017");
        // The camera permission is granted up front, so the menu item opens the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = openHome();
        home.findViewById(R.id.main_menu_real_name_authentication).performClick();
        Intent scan = next(CaptureActivity.class);

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The QR image is fed straight into onPreviewFrame, as a camera frame would be.
        capture.onPreviewFrame(HomeTestSupport.qrFrame("SIM,868000000000017"));
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // Robolectric does not deliver results between activities, so the scanner's result is
        // handed to home by hand.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());

        Intent page = next(CommonWebViewActivity.class);
        assertEquals(ServerUrls.getRealNameUrl(), page.getStringExtra("url"));
        assertTrue(page.getStringExtra("js").contains("89860000000000000017"));
        assertTrue(page.getStringExtra("js").contains("52013140"));
    }

    @Test
    public void shareSendsTheAppLink() {
        signIn();
        openHome().findViewById(R.id.main_menu_share_to_friend).performClick();
        // Sharing starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ServerUrls.SHOP_QR_URL, send.getStringExtra(Intent.EXTRA_TEXT));
        // The shared link must also serve a page, which is fetched here.
        assertTrue(AppTestSupport.page(ServerUrls.SHOP_QR_URL).contains("<h1>"));
    }

    @Test
    public void contactUsOpensFromItsTile() {
        signIn();
        openHome().findViewById(R.id.view_home_chat).performClick();
        ContactUsActivity contact = follow(ContactUsActivity.class);
        assertEquals("联系我们", ((TextView) contact.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void comingSoonTilesOpenTheNoticePage() {
        signIn();
        MainActivity home = openHome();
        // Each of these four tiles must open the same notice page. follow asserts the class of the
        // started screen each time.
        for (int tile : new int[]{R.id.find_clinic, R.id.my_monitor, R.id.view_question_doctor, R.id.view_shopping_mall}) {
            home.findViewById(tile).performClick();
            follow(HomeFunctionNoDataActivity.class);
        }
    }

    @Test
    public void offlineNoticeFollowsTheNetwork() {
        signIn();
        MainActivity home = openHome();
        View notice = home.findViewById(R.id.view_net_state);
        assertEquals(View.GONE, notice.getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored for the second broadcast.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();

        // A null active network followed by a connectivity broadcast makes the device look offline
        // to home's receiver.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.await(() -> notice.getVisibility() == View.VISIBLE);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.await(() -> notice.getVisibility() == View.GONE);
        // Losing and regaining the network only toggles the notice; home stays open.
        assertFalse(home.isFinishing());
    }
}
