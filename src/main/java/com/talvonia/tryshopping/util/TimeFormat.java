/*
 * Converts between date strings and epoch milliseconds with a cache of Locale.CHINA
 * SimpleDateFormat patterns. It also renders timestamps as relative Chinese labels and clamps Joda
 * DateTimes to bounds. The string overloads of fixTime parse with transformTime and pass the
 * millisecond value to a Format, FORMAT_1 by default, so an empty or unparseable string becomes 0
 * and is labelled as an epoch-aged time. The public pattern constants double as keys of
 * formatCache, which the static block seeds with the four shared formatters.
 */
package com.talvonia.tryshopping.util;

import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.Duration;

import timber.log.Timber;

public class TimeFormat {

    /**
     * Guava Function from epoch milliseconds to display text; FORMAT_1 and FORMAT_2 are its
     * instances here, and fixTime(long, Format) applies either.
     */
    public interface Format extends Function<Long,String>{}

    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_DOT = "yyyy.MM.dd";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public static final SimpleDateFormat YYYY_MM_DD_SDF = new SimpleDateFormat(YYYY_MM_DD, Locale.CHINA);
    public static final SimpleDateFormat YYYY_MM_DD_DOT_SDF = new SimpleDateFormat(YYYY_MM_DD_DOT,Locale.CHINA);
    public static final SimpleDateFormat YYYY_MM_DD_HH_MM_SDF = new SimpleDateFormat(YYYY_MM_DD_HH_MM, Locale.CHINA);
    public static final SimpleDateFormat DEF_SDF = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.CHINA);
    /**
     * Picks a label by age: under 2 minutes, under 60 minutes, over 365 days, else a
     * calendar-based date. A future timestamp gives a negative duration and so falls into the
     * first case. Any exception, including unboxing a null timestamp, is logged and yields an
     * empty string.
     */
    public static final Format FORMAT_1 = (Long timestamp) -> {
        String result;

        try {
        Duration duration = new Duration(timestamp,DateTimeUtils.currentTimeMillis());

        long minutes = duration.getStandardMinutes();
        long days = duration.getStandardDays();

        if(minutes < 2){
            result = "刚刚";
        }else if(minutes < 60){
            result = minutes + "分钟前";
        }else if(days > 365){
            result = "很久以前";
        }else {

            // Reached only for ages from 60 minutes to 365 days. Day tests use the device
            // calendar, not the duration, so at 00:30 a timestamp of 23:00 the night before (90
            // minutes ago) reads as 昨天 23:00.
            Calendar calendar = Calendar.getInstance();
            Calendar temp = Calendar.getInstance();
            temp.setTimeInMillis(timestamp);

            int tempYear = temp.get(Calendar.YEAR);
            int tempMonth = temp.get(Calendar.MONTH);
            int tempDay = temp.get(Calendar.DAY_OF_MONTH);
            int calendarYear = calendar.get(Calendar.YEAR);
            int calendarMonth = calendar.get(Calendar.MONTH);
            int calendarDay = calendar.get(Calendar.DAY_OF_MONTH);

            // Cloned so that subtracting a day leaves calendar on today; add rolls the month and
            // year, so on 1 March it lands on the last day of February.
            Calendar yesterday = (Calendar) calendar.clone();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);

            if (tempYear == calendarYear && tempMonth == calendarMonth && tempDay == calendarDay) {
                result = String.format("今天 %02d:%02d", temp.get(Calendar.HOUR_OF_DAY), temp.get(Calendar.MINUTE));
            } else if (tempYear == yesterday.get(Calendar.YEAR) && tempMonth == yesterday.get(Calendar.MONTH) && tempDay == yesterday.get(Calendar.DAY_OF_MONTH)) {
                result = String.format("昨天 %02d:%02d", temp.get(Calendar.HOUR_OF_DAY), temp.get(Calendar.MINUTE));
            } else if (tempYear == calendarYear) {
                result = String.format("%d月%d日 %02d:%02d", tempMonth+1,tempDay,temp.get(Calendar.HOUR_OF_DAY), temp.get(Calendar.MINUTE));
            } else {
                // Two-digit year from the remainder, for example 2023 % 1000 is 23, printed as
                // 23年.
                result = String.format("%02d年%d月%d日 %02d:%02d", tempYear %1000 ,tempMonth+1,tempDay,temp.get(Calendar.HOUR_OF_DAY), temp.get(Calendar.MINUTE));
            }
        }
        } catch (Exception e) {
            Timber.e(e,"");
            result = "";
        }

        return result;
    };

    /**
     * Whole days only, in either direction. Anything within 24 hours is "今天". A timestamp 2 days
     * ahead gives -2, which prints as "2天后" with the sign dropped.
     */
    public static final Format FORMAT_2 = (Long timestamp) -> {

        Duration duration = new Duration(timestamp,DateTimeUtils.currentTimeMillis());
        long standardDays = duration.getStandardDays();
        return standardDays == 0 ? "今天" : standardDays > 0 ? standardDays + "天前" :-standardDays +"天后";
    };

    /**
     * Maps a pattern string to its formatter and gains one entry for each new pattern passed to
     * getSimpleDateFormat.
     */
    private static final Map<String,SimpleDateFormat> formatCache = Maps.newHashMap();

    static {
        formatCache.put(YYYY_MM_DD, YYYY_MM_DD_SDF);
        formatCache.put(YYYY_MM_DD_DOT, YYYY_MM_DD_DOT_SDF);
        formatCache.put(YYYY_MM_DD_HH_MM, YYYY_MM_DD_HH_MM_SDF);
        formatCache.put(YYYY_MM_DD_HH_MM_SS, DEF_SDF);
    }

    /**
     * Returns 0 for null or empty input and, after logging, for text the pattern cannot parse, so
     * callers cannot tell these cases from the epoch itself.
     */
    public static long transformTime(String time, String format) {
        long ret = 0;
        if(!TextUtils.isEmpty(time)) {
            try {
                ret = getSimpleDateFormat(format).parse(time).getTime();
            } catch (ParseException e) {
                Timber.e(e, "");
            }
        }

        return ret;
    }

    /**
     * Returns the cached formatter for the pattern, or creates, stores and returns a Locale.CHINA
     * one on first use; the four public patterns resolve to the public static instances.
     */
    private static SimpleDateFormat getSimpleDateFormat(String format){
        SimpleDateFormat simpleDateFormat = formatCache.get(format);

        if(simpleDateFormat == null){
            simpleDateFormat = new SimpleDateFormat(format,Locale.CHINA);
            formatCache.put(format,simpleDateFormat);
        }

        return simpleDateFormat;
    }

    public static long transformTime(String time) {
        long ret = 0;
        if(!TextUtils.isEmpty(time))
        try {
            ret = DEF_SDF.parse(time).getTime();
        } catch (ParseException e) {
            Timber.e(e, "");
        }

        return ret;
    }

    /**
     * Uses the yyyy-MM-dd HH:mm:ss pattern, the counterpart of transformTime(String).
     */
    public static String transformTime(Date date){
        return DEF_SDF.format(date);
    }

    public static String transformTime(Date date,String format){
        return getSimpleDateFormat(format).format(date);
    }

    /**
     * An unparseable string becomes 0, which is more than 365 days old, so FORMAT_1 labels it
     * 很久以前.
     */
    public static String fixTime(String time, String format){
        return fixTime(transformTime(time, format));
    }

    public static String fixTime(String time){
        return fixTime(transformTime(time));
    }

    public static String fixTime(long time){
        return fixTime(time, FORMAT_1);
    }

    public static String fixTime(long timestamp, Format format){
        return format.apply(timestamp);
    }

    /**
     * The only overload that guards null, returning an empty string instead of calling the format.
     */
    public static String fixTime(Date date, Format format){
        if(date == null)
            return "";
        return fixTime(date.getTime(), format);
    }

    /**
     * Caps defDate at maxDate; a date equal to maxDate returns defDate.
     */
    public static DateTime limitedMaxDate(DateTime defDate,DateTime maxDate){
        return defDate.isAfter(maxDate) ? maxDate : defDate;
    }

    public static DateTime limitedMinDate(DateTime defDate,DateTime minDate){
        return defDate.isAfter(minDate) ? defDate : minDate;
    }

    /**
     * Clamps into an inclusive range, testing maxDate first; a date equal to either bound is
     * returned unchanged.
     */
    public static DateTime limitedDate(DateTime defDate,DateTime minDate,DateTime maxDate){
        return defDate.isAfter(maxDate) ? maxDate : defDate.isBefore(minDate) ? minDate : defDate;
    }
}
