package com.prirotix.guardian.app;

import android.content.Context;

import java.io.File;

/**
 * Folders the app writes to, under its external files folder; set when the app starts.
 */
public class StoragePaths {
    public static String ROOT_DIR;
    public static String CACHE_DIR;
    public static String AUDIO_DIR;
    public static String FILE_DIR;
    public static String IMAGE_DIR;

    static void init(Context context) {
        ROOT_DIR = new File(context.getExternalFilesDir(null), "guardian").getPath();
        CACHE_DIR = ROOT_DIR + "/cache";
        AUDIO_DIR = ROOT_DIR + "/audio";
        FILE_DIR = ROOT_DIR + "/file";
        IMAGE_DIR = ROOT_DIR + "/image";
    }
}
