package com.prirotix.guardian.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Texts for exercise durations, paces and start times.
 */
public class DurationFormat {
    public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /** 3725 seconds give "01:02:05". */
    public static String formatHms(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A pace of 330 seconds gives 5'30". */
    public static String formatMinSec(int seconds) {
        return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60);
    }
}
