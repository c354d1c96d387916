/*
 * Logging entry point for the push client; its log method has an empty body, so every
 * SignalLogger.log call writes nothing.
 */
package com.prirotix.guardian.service.main;

import android.os.Environment;

import java.text.SimpleDateFormat;

public class SignalLogger {

    private static String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SignalALog/SignalA.txt";
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    public static void log(String msg) {
        // 不输出任何日志
    }
}
