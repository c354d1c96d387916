/*
 * Covers the screens a guardian uses to manage pupils. Pupils are added by scanning with the
 * capture screen, by scanning from the remark screen's zbar camera, or by phone and SMS code. They
 * are listed, searched and removed, and their remark names are edited. Each test signs in a fresh
 * guardian and creates pupils in the backend, then checks each change there through
 * Pupils.remarkName or Pupils.pupilsOf. list forces a measure and a layout so the RecyclerViews
 * create their rows. homeWith builds the home and waits for its grid to reach a count.
 * assertOnHomeAndList checks the home grid, waits for the pupils to be saved, and then checks that
 * a newly built full list shows the same count.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import static com.prirotix.guardian.AppTestSupport.clickTitleBarEnd;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.awaitPupilsSaved;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.follow;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.newPhone;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.next;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.qrFrame;
import static com.prirotix.guardian.ui.activity.main.HomeTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.addPupil.AddPupilMainActivity;
import com.prirotix.guardian.ui.activity.main.MainActivity;
import com.prirotix.guardian.ui.activity.qrCodeScan.QRCodeScanActivity;
import com.prirotix.guardian.ui.activity.searchPupil.SearchPupilActivity;
import com.yanzhenjie.zbar.camera.CameraPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Accounts;
import backend.Pupils;

@RunWith(RobolectricTestRunner.class)
public class EditPupilTest {
    /**
     * The application is used to grant the camera permission and to build explicit intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void text(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    private static RecyclerView list(Activity screen, int id) {
        // The lookup is assigned to RecyclerView, which relies on findViewById's generic return
        // type.
        RecyclerView list = screen.findViewById(id);
        // Without a measure and layout pass the RecyclerView has no child rows, so getChildAt
        // would return null. Any fixed size works; 1080×1920 leaves room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static MainActivity homeWith(int pupils) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grid fills after an asynchronous load, so the test polls until it holds the expected
        // number of pupils.
        AppTestSupport.await(() -> list(home, R.id.m_main_grid).getAdapter().getItemCount() == pupils);
        return home;
    }

    private static void assertOnHomeAndList(MainActivity home, int pupils) {
        AppTestSupport.await(() -> list(home, R.id.m_main_grid).getAdapter().getItemCount() == pupils);
        // The test waits for the pupils to be saved before building a new MorePupilActivity, so
        // that screen sees the same pupils as the home.
        awaitPupilsSaved();
        MorePupilActivity all = Robolectric.buildActivity(MorePupilActivity.class).setup().get();
        assertEquals(pupils, list(all, R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void scanningThePupilsCodeAddsIt() throws Exception {
        int guardian = signIn();
        String phone = newPhone();
        int pupil = Pupils.createPupil(phone, "123456", "小刚");
        // The pupil exists in the backend but is not yet bound, so the home starts empty.
        MainActivity home = homeWith(0);
        // The camera permission is granted before the scan tap, so the hub goes on to start
        // CaptureActivity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AddPupilMainActivity hub = Robolectric.buildActivity(AddPupilMainActivity.class).setup().get();
        hub.findViewById(R.id.layout_scan).performClick();
        Intent scan = next(CaptureActivity.class);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The frame built by qrFrame from the phone is fed to the capture screen as if the camera
        // had delivered it.
        capture.onPreviewFrame(qrFrame(phone));
        // Robolectric does not pass results between activities by itself, so the capture's result
        // intent is handed to the hub explicitly.
        shadowOf(hub).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());

        AddPupilByQRCodeActivity form = follow(AddPupilByQRCodeActivity.class);
        // The add form is filled in with the scanned phone, so only the remark is typed.
        assertEquals(phone, ((TextView) form.findViewById(R.id.et_phone_number)).getText().toString());
        text(form, R.id.et_remark, "刚刚");
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes once the bind succeeds, and only then is the backend checked for the
        // remark.
        AppTestSupport.await(form::isFinishing);
        assertEquals("刚刚", Pupils.remarkName(guardian, pupil));
        assertOnHomeAndList(home, 1);
    }

    @Test
    public void listSearchesAndRemovesPupils() {
        int guardian = signIn();
        // Two pupils are bound with remarks equal to their names, which the search below matches
        // against.
        int first = Pupils.createPupil(newPhone(), "123456", "阿强");
        int second = Pupils.createPupil(newPhone(), "123456", "小美");
        Pupils.bind(guardian, first, "阿强");
        Pupils.bind(guardian, second, "小美");
        MainActivity home = homeWith(2);
        // view_more_2 on the home opens the full pupil list.
        home.findViewById(R.id.view_more_2).performClick();
        MorePupilActivity all = follow(MorePupilActivity.class);
        assertEquals(2, list(all, R.id.recyclerView).getAdapter().getItemCount());

        all.findViewById(R.id.btn_search).performClick();
        SearchPupilActivity search = follow(SearchPupilActivity.class);
        // The search text matches only one of the two names, so one row remains.
        text(search, R.id.et_search, "美");
        RecyclerView found = list(search, R.id.recyclerView);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("小美", ((TextView) found.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());

        // The title bar's end action is tapped before the row's iv_delete is used.
        clickTitleBarEnd(all);
        // The first row is the first pupil bound, so the one left afterwards must be the second.
        list(all, R.id.recyclerView).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        AppTestSupport.await(() -> Pupils.pupilsOf(guardian).size() == 1);
        // The result is cast to int so that assertEquals compares numbers rather than an Integer
        // with an int.
        assertEquals(second, (int) Pupils.pupilsOf(guardian).get(0));
        AppTestSupport.await(() -> list(all, R.id.recyclerView).getAdapter().getItemCount() == 1);
        // The deletion must also reach the home grid, not only the list screen where it was made.
        AppTestSupport.await(() -> list(home, R.id.m_main_grid).getAdapter().getItemCount() == 1);
    }

    @Test
    public void phoneAndSmsCodeAddThePupil() {
        int guardian = signIn();
        String phone = newPhone();
        int pupil = Pupils.createPupil(phone, "123456", "小李");
        MainActivity home = homeWith(0);
        AddPupilNewActivity form = Robolectric.buildActivity(AddPupilNewActivity.class).setup().get();
        text(form, R.id.et_phone, phone);
        text(form, R.id.et_name, "李李");
        // The code is sent in the background, so the test polls the backend until a code exists
        // for the phone.
        form.findViewById(R.id.btn_send_code).performClick();
        AppTestSupport.await(() -> Accounts.lastSmsCode(phone) != null);
        text(form, R.id.et_code, Accounts.lastSmsCode(phone));
        form.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.await(form::isFinishing);
        assertEquals("李李", Pupils.remarkName(guardian, pupil));
        assertOnHomeAndList(home, 1);
    }

    @Test
    public void remarkScreenScansWithTheZbarCamera() throws Exception {
        int guardian = signIn();
        String phone = newPhone();
        int pupil = Pupils.createPupil(phone, "123456", "小周");
        MainActivity home = homeWith(0);
        AddPupilRemarkActivity remark = Robolectric.buildActivity(AddPupilRemarkActivity.class,
                new Intent(app, AddPupilRemarkActivity.class).putExtra("userName", phone)).setup().get();
        // The title bar's end action on the remark screen opens the zbar scanner.
        clickTitleBarEnd(remark);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The phone's media decoder knows the scan beep.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        QRCodeScanActivity scanner = follow(QRCodeScanActivity.class);
        ((CameraPreview) scanner.findViewById(R.id.m_camera_preview)).onPreviewFrame(qrFrame(phone));

        // The zbar scan ends on the same confirm form that the capture path uses.
        AddPupilByQRCodeActivity form = follow(AddPupilByQRCodeActivity.class);
        text(form, R.id.et_remark, "周周");
        form.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.await(form::isFinishing);
        assertEquals("周周", Pupils.remarkName(guardian, pupil));
        assertOnHomeAndList(home, 1);
    }

    @Test
    public void remarkNameIsEdited() {
        int guardian = signIn();
        int pupil = Pupils.createPupil(newPhone(), "123456", "小王");
        Pupils.bind(guardian, pupil, "王王");
        // Loading the home fills AppPreferences.pupils, and its first entry is passed to the edit
        // screen as the "data" extra.
        homeWith(1);
        PupilModifyActivity modify = Robolectric.buildActivity(PupilModifyActivity.class,
                new Intent(app, PupilModifyActivity.class).putExtra("data", AppPreferences.getInstance().pupils.get(0)))
                .setup().get();
        text(modify, R.id.modify_remark_edit, "王小二");
        modify.findViewById(R.id.modify_guarding_submit).performClick();
        // The edit screen finishes once the server accepts the change, and only then is the stored
        // remark checked.
        AppTestSupport.await(modify::isFinishing);
        assertEquals("王小二", Pupils.remarkName(guardian, pupil));
    }
}
