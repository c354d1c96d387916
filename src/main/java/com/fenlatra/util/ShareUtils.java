/*
 * Builds ACTION_SEND intents for text, images and files, and wraps each in a system chooser with
 * the caller's title. Images and files go through shareStream. It turns the path into a
 * FileProvider content Uri under AUTHORITY and grants the receiving app read access; only the MIME
 * type differs between the two.
 */
package com.fenlatra.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Hands a text, an image or a file to another app through the system chooser.
 */
public class ShareUtils {
    /**
     * This must match a provider authority declared for the app. getUriForFile throws
     * IllegalArgumentException for a file outside that provider's configured paths.
     */
    private static final String AUTHORITY = "com.prirotix.guardian.file.provider";

    public static void shareText(Context context, String text, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, intent, chooserTitle);
    }

    public static void shareImage(Context context, String filePath, String chooserTitle) {
        shareStream(context, filePath, "image/*", chooserTitle);
    }

    public static void shareFile(Context context, String filePath, String chooserTitle) {
        shareStream(context, filePath, "*/*", chooserTitle);
    }

    private static void shareStream(Context context, String filePath, String type, String chooserTitle) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(filePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent, chooserTitle);
    }

    private static void start(Context context, Intent intent, String chooserTitle) {
        // The chooser appears every time, even when the user has set a default app for this kind
        // of intent.
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
