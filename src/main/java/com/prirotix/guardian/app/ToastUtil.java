package com.prirotix.guardian.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Short toasts for information, warnings and errors.
 */
public class ToastUtil {
    public static void showInfo(Context context, String msg) {
        // Callbacks such as the SMS service's come on other threads; a toast needs the main one.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    public static void showInfoRes(Context context, @StringRes int resId) {
        showInfo(context, context.getString(resId));
    }

    public static void showWarning(Context context, String msg) {
        showInfo(context, msg);
    }

    public static void showWarningRes(Context context, @StringRes int resId) {
        showInfoRes(context, resId);
    }

    public static void showErrorRes(Context context, @StringRes int resId) {
        showInfoRes(context, resId);
    }
}
