package com.prirotix.guardian.ui.activity.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.health.PupilHealthHomeActivity;
import com.prirotix.guardian.ui.activity.login.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Accounts;
import backend.Backend;

/**
 * Signs a guardian in as the login screen does, follows the screens the app opens, and draws the
 * QR codes a camera would see.
 */
public final class HomeTestSupport {
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private HomeTestSupport() {
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** Creates a guardian account and signs it in through the login view model; returns its id. */
    public static int signIn() {
        Backend.start();
        String phone = newPhone();
        Accounts.createAccount(phone, "secret1");
        new LoginViewModel(RuntimeEnvironment.getApplication()).login(phone, "secret1");
        AppTestSupport.await(() -> AppPreferences.getInstance().getUserInfo() != null
                && phone.equals(AppPreferences.getInstance().getUserInfo().getUserName()));
        return AppPreferences.getInstance().getUserInfo().getId();
    }

    /** The next screen the app started, which must be of the given class, set up with its intent. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    /** The intent of the next screen the app started, which must be of the given class. */
    public static Intent next(Class<? extends Activity> screen) {
        Intent intent = AppTestSupport.nextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Chooses the home's only pupil as the app does, which opens the pupil's health home. */
    public static void chooseOnlyPupil() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.m_main_grid);
        AppTestSupport.await(() -> grid.getAdapter().getItemCount() == 1);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        grid.getChildAt(0).performClick();
        next(PupilHealthHomeActivity.class);
    }

    /** Waits out the home's delayed save of the pupil list, which the list of all pupils reads. */
    public static void awaitPupilsSaved() {
        long end = System.currentTimeMillis() + 1200;
        AppTestSupport.await(() -> System.currentTimeMillis() > end);
    }
    /** A camera frame showing the text as a QR code. */
    public static Bitmap qrFrame(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return frame;
    }
}
