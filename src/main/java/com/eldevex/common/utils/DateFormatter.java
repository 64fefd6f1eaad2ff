/*
 * Static helpers that turn dates into text and back, with one shared format object per pattern.
 * The wire-format calls take a zone and set it on the shared object every time, so a zone left
 * behind by an earlier call never carries over. The UTC variants just pass the fixed UTC zone. The
 * display calls pass null through as null instead of failing.
 */
package com.eldevex.common.utils;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The backend's wire formats (long: "yyyy-MM-dd'T'HH:mm:ss'Z'", short: "yyyyMMdd") in a given
 * zone, and the display formats in the device's zone.
 */
public class DateFormatter {

    /**
     * Resolved once and reused by every UTC variant.
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private static final SoftDateFormat shortFormat = new SoftDateFormat("yyyyMMdd");
    /**
     * The 'T' and 'Z' are quoted, so Z is matched and written as a plain letter, not as a zone
     * offset.
     */
    private static final SoftDateFormat longFormat = new SoftDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private static final SoftDateFormat timeShortFormat = new SoftDateFormat("HH:mm");
    private static final SoftDateFormat timeFormat = new SoftDateFormat("HH:mm:ss");
    private static final SoftDateFormat dateAndTimeFormat = new SoftDateFormat("dd.MM.yyyy HH:mm");
    private static final SoftDateFormat dateAndTimeAndSecondFormat = new SoftDateFormat("dd.MM.yyyy HH:mm:ss");

    public static Date parseShort(String value, TimeZone timeZone) throws ParseException {
        // the zone is set on this thread's format right before its use
        shortFormat.setTimeZone(timeZone);
        return shortFormat.parse(value);
    }

    public static Date parseLong(String value, TimeZone timeZone) throws ParseException {
        longFormat.setTimeZone(timeZone);
        return longFormat.parse(value);
    }

    public static String formatLong(Date date, TimeZone timeZone) {
        // For example, midnight UTC formatted in UTC ends in T00:00:00Z; formatted in a zone two
        // hours ahead, it ends in T02:00:00Z, still with the literal Z.
        longFormat.setTimeZone(timeZone);
        return longFormat.format(date);
    }

    public static Date parseShortUTC(String value) throws ParseException {
        return parseShort(value, UTC);
    }

    /**
     * A ParseException from the shared format reaches the caller unchanged.
     */
    public static Date parseLongUTC(String value) throws ParseException {
        return parseLong(value, UTC);
    }

    public static String formatLongUTC(Date date) {
        return formatLong(date, UTC);
    }

    public static String formatTimeShort(Date date) {
        // Null in gives null out. No zone is set here, so the format's own zone applies.
        return date == null ? null : timeShortFormat.format(date);
    }

    public static String formatTime(Date date) {
        return date == null ? null : timeFormat.format(date);
    }

    public static String formatDateAndTime(Date date) {
        return date == null ? null : dateAndTimeFormat.format(date);
    }

    public static String formatDateAndTimeAndSecond(Date date) {
        return date == null ? null : dateAndTimeAndSecondFormat.format(date);
    }

    /**
     * Hours and minutes of a duration in milliseconds, without a sign: callers put "-" before an
     * overdue time. E.g. 4500000 ms gives "01:15".
     */
    public static String formatTimeDiff(long millis) {
        // Seconds are truncated, so 119999 ms gives "00:01". Hours are not capped: 100 hours gives
        // "100:00", because %02d only pads to a minimum of two digits.
        long minutes = Math.abs(millis) / 60000;
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
