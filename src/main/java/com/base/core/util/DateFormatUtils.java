package com.base.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting helpers.
 */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    /**
     * Formats a time in milliseconds with the given pattern, e.g. (0, "yyyy/MM/dd") in UTC gives
     * "1970/01/01".
     */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Rewrites a date string from one pattern into another, e.g. ("19900102", "yyyyMMdd",
     * "yyyy/MM/dd") gives "1990/01/02". A string that does not parse is returned unchanged.
     */
    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        if (date == null || date.isEmpty()) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
