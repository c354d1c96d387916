package com.prirotix.guardian.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Day, week and month bounds and date texts. Bounds in seconds are what the server takes; weeks
 * start on Sunday, like Calendar.DAY_OF_WEEK.
 */
public class DateUtil {
    public static SimpleDateFormat newDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static long startOfDayMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        clearTime(calendar);
        return calendar.getTimeInMillis();
    }

    public static long startOfDaySeconds(long millis) {
        return startOfDayMillis(millis) / 1000;
    }

    /** The last second of the day. */
    public static long endOfDaySeconds(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startOfDayMillis(millis));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() / 1000 - 1;
    }

    /** Whether the time lies today. */
    public static boolean isSameDay(long millis) {
        return startOfDayMillis(millis) == startOfDayMillis(System.currentTimeMillis());
    }

    /** Whether the time lies on the day before today. */
    public static boolean isYesterday(long millis) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return startOfDayMillis(millis) == startOfDayMillis(yesterday.getTimeInMillis());
    }

    public static boolean isSameYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Whether the calendar's week is the current one. */
    public static boolean isSameWeek(Calendar calendar) {
        return weekStartSeconds(calendar) == weekStartSeconds(Calendar.getInstance());
    }

    /** Sunday 00:00 of the calendar's week. */
    public static long weekStartSeconds(Calendar calendar) {
        return weekStart(calendar).getTimeInMillis() / 1000;
    }

    public static long nextWeekStartSeconds(Calendar calendar) {
        Calendar next = weekStart(calendar);
        next.add(Calendar.DAY_OF_MONTH, 7);
        return next.getTimeInMillis() / 1000;
    }

    /** The last second of the calendar's week. */
    public static long endOfWeekSeconds(Calendar calendar) {
        return nextWeekStartSeconds(calendar) - 1;
    }

    /** The week's Sunday to Saturday, as "MM/dd-MM/dd". */
    public static String formatWeekRange(Calendar calendar) {
        Calendar start = weekStart(calendar);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 6);
        SimpleDateFormat format = newDateFormat("MM/dd");
        return format.format(start.getTime()) + "-" + format.format(end.getTime());
    }

    public static String formatYear(Calendar calendar) {
        return newDateFormat("yyyy年").format(calendar.getTime());
    }

    /** 00:00 of the first day of the time's month. */
    public static long startOfMonthMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(calendar);
        return calendar.getTimeInMillis();
    }

    /** The phone's offset from UTC, e.g. 28800 in China. */
    public static int timezoneOffsetSeconds() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
    }

    private static Calendar weekStart(Calendar calendar) {
        Calendar start = (Calendar) calendar.clone();
        clearTime(start);
        start.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK));
        return start;
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
