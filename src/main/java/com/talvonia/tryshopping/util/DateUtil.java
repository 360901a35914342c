/*
 * Converts between date text and Date objects with SimpleDateFormat, making a new formatter in
 * each call and using the device's default locale. The short-form helpers share reformat, which
 * picks a parse pattern from the text's length and returns the text unchanged when it can't parse
 * it.
 */
package com.talvonia.tryshopping.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String YMD = "yyyy-MM-dd";

    private DateUtil() {
    }

    /**
     * Today at 00:00:00.000.
     */
    public static Date getToDay() {
        // Calendar.getInstance uses the default time zone, so the result is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String fmtDateToYMD(Date date) {
        return new SimpleDateFormat(YMD, Locale.getDefault()).format(date);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date fmtStrToDate(String text, String pattern) {
        try {
            // parse reads only as much of the text as the pattern needs, so a yyyy-MM-dd HH:mm
            // value parsed with yyyy-MM-dd still gives that day; a null text or pattern lands in
            // the NullPointerException catch.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date fmtStrToDate(String text) {
        return fmtStrToDate(text, YMD);
    }

    /**
     * "2017-05-02 10:20:30" gives "2017-05-02"; empty text gives "".
     */
    public static String toShortDateStr(String dateTime) {
        return reformat(dateTime, YMD);
    }

    /**
     * "2017-05-02 10:20:30" gives "2017-05-02 10:20".
     */
    public static String toShortDateStr_HHMM(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm");
    }

    private static String reformat(String dateTime, String pattern) {
        if (TextUtils.isEmpty(dateTime)) return "";
        // Length picks the parse pattern: over 16 characters uses TimeFormat.YYYY_MM_DD_HH_MM_SS,
        // 11 to 16 uses yyyy-MM-dd HH:mm, and 10 or fewer uses yyyy-MM-dd; a 16-character
        // yyyy-MM-dd HH:mm text takes the middle one.
        Date date = fmtStrToDate(dateTime, dateTime.length() > 16 ? TimeFormat.YYYY_MM_DD_HH_MM_SS : dateTime.length() > 10 ? "yyyy-MM-dd HH:mm" : YMD);
        // Text that fails to parse is returned as it came in, not as "".
        return date == null ? dateTime : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
