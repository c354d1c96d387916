/*
 * Runs the app from a cold start to its first real screen under Robolectric with native graphics,
 * then saves that screen as a PNG. The launcher activity is set up only so that the intent it
 * starts can be captured. The class that intent names is then built with the same intent, so it
 * receives the launcher's extras. The main looper is idled once more before the screen's view tree
 * is drawn into a bitmap.
 */
package com.prirotix.guardian;

import android.graphics.Bitmap;
import android.view.View;

import com.prirotix.guardian.ui.activity.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.AppFiles;
import backend.Backend;

/**
 * The app's start: brings the backend stand-in up, runs the launcher activity and saves the screen
 * it reaches as target/app-start.png. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The backend is started first, so any request made by the launch screens finds it
        // listening.
        Backend.start();
        AppFiles.publish("LemGuardian", 1, "LemGuardian");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        android.content.Intent next = AppTestSupport.nextStartedActivity();
        // Builds the class the launcher's intent names and passes that intent, so the screen sees
        // the same extras.
        android.app.Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next)
                .setup().get();
        // With an always-true condition, await skips its loop but still idles the main looper
        // once, delivering results already posted from io threads before the draw.
        AppTestSupport.await(() -> true);
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour for the
        // PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/app-start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen " + screen.getClass().getSimpleName() + " saved to " + out.getAbsolutePath());
    }
}
