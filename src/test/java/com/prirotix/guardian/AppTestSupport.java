package com.prirotix.guardian;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Waits for work that crosses threads: the app's HTTP calls run on io threads and deliver their
 * results to Robolectric's paused main looper.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Waits for the next screen the app starts, and takes it. */
    public static Intent nextStartedActivity() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page the backend serves at the URL; fails unless it answers 200. */
    public static String page(String url) {
        backend.Backend.start();
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            if (c.getResponseCode() != 200) {
                fail(url + " answered " + c.getResponseCode());
            }
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the text or icon a screen added at the end of its title bar. */
    public static void clickTitleBarEnd(Activity screen) {
        ViewGroup bar = screen.findViewById(R.id.title_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
