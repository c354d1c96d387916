/*
 * Thin wrappers over Android's Log at the error and info levels.
 */
package com.prirotix.guardian.app;

import android.util.Log;

/**
 * The app's log.
 */
public class LogUtil {
    public static void logError(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
