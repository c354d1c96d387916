package com.prirotix.guardian.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Phone numbers: checking the form of one, and dialling one.
 */
public class PhoneUtil {
    /**
     * phone is the full number with its country code, e.g. "+8613800000000", and countryCode the
     * code alone, e.g. "86". A Chinese mobile number has 11 digits starting 13-19; others 4 to 14.
     */
    public static boolean isValidPhoneNumber(String phone, String countryCode) {
        String number = phone.trim();
        if (number.startsWith("+")) {
            number = number.substring(1);
        }
        if (number.startsWith(countryCode)) {
            number = number.substring(countryCode.length());
        }
        if ("86".equals(countryCode)) {
            return number.matches("1[3-9]\\d{9}");
        }
        return number.matches("\\d{4,14}");
    }

    /** Opens the dialler with the number filled in. */
    public static void dial(Context context, String phoneNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /** The phone's language, e.g. "zh", as the report pages take it. */
    public static String getLocaleString() {
        return Locale.getDefault().getLanguage();
    }
}
