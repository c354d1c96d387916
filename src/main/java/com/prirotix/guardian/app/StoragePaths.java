package com.prirotix.guardian.app;

import java.io.File;

/**
 * Folders the app writes to, under its external files folder.
 */
public class StoragePaths {
    public static final String ROOT_DIR = new File(
            AppLifecycleManager.getInstance().getApplication().getExternalFilesDir(null), "guardian").getPath();
    public static final String CACHE_DIR = ROOT_DIR + "/cache";
    public static final String AUDIO_DIR = ROOT_DIR + "/audio";
    public static final String FILE_DIR = ROOT_DIR + "/file";
    public static final String IMAGE_DIR = ROOT_DIR + "/image";
}
