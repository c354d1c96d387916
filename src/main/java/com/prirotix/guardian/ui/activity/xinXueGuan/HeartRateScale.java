/*
 * Converts a heart rate into a float by picking a value from a fixed table of rate bands, dividing
 * it by 18 and rounding to one decimal place. Each band excludes its lower bound and includes its
 * upper one, so 50 falls in the first band and 51 in the next. Rates at or below 31, or above 150,
 * take the fallback value.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class HeartRateScale {


    /**
     * Maps a heart rate to a value from a fixed table, divided by 18 and kept to one decimal.
     */
    public static float toScaledValue(int hr) {
        // Every branch below reassigns result, so this starting value is never returned.
        int result = 98;
        if (hr > 31 && hr <= 50) {
            result = 65;
        } else if (hr > 50 && hr <= 53) {
            result = 71;
        } else if (hr > 53 && hr <= 56) {
            result = 83;
        } else if (hr > 56 && hr <= 59) {
            result = 91;
        } else if (hr > 59 && hr <= 62) {
            result = 95;
        } else if (hr > 62 && hr <= 65) {
            result = 98;
        } else if (hr > 65 && hr <= 68) {
            result = 101;
        } else if (hr > 68 && hr <= 71) {
            result = 106;
        } else if (hr > 71 && hr <= 74) {
            result = 111;
        } else if (hr > 74 && hr <= 77) {
            result = 117;
        } else if (hr > 77 && hr <= 80) {
            result = 122;
        } else if (hr > 80 && hr <= 83) {
            result = 125;
        } else if (hr > 83 && hr <= 86) {
            result = 129;
        } else if (hr > 86 && hr <= 89) {
            result = 135;
        } else if (hr > 89 && hr <= 92) {
            result = 139;
        } else if (hr > 92 && hr <= 95) {
            result = 142;
        } else if (hr > 95 && hr <= 98) {
            result = 147;
        } else if (hr > 98 && hr <= 101) {
            result = 156;
        } else if (hr > 101 && hr <= 120) {
            result = 169;
        } else if (hr > 120 && hr <= 150) {
            result = 177;
        } else {
            // Reached for hr <= 31 (including zero and negatives) and for hr > 150; 101 / 18 =
            // 5.611 gives 5.6.
            result = 101;
        }

        float f = result + 0f;
        float f18 = f / 18;
        // The ".0" pattern keeps exactly one fraction digit, e.g. hr 70 gives 106 / 18 = 5.888,
        // formatted as "5.9". US symbols keep the separator a dot, so the Float.valueOf parse
        // below does not fail under locales that use a comma.
        DecimalFormat df = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.US));
        String decimal = df.format(f18);
        return Float.valueOf(decimal);
    }
}
