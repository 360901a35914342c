/*
 * Converts between Date, epoch milliseconds and text using SimpleDateFormat patterns returned by
 * the dateFormat_* methods, with yyyy-MM-dd HH:mm:ss as the default. Most conversions go long to
 * Date to String and back, so a round trip through a pattern drops any field that the pattern
 * omits. It also computes ages and month counts from a birthday, day and hour spans between two
 * default-format strings, this week's Monday, the first of the month and shifted dates. It shows
 * date or time picker dialogs that hand the chosen value to a listener through the clicked view's
 * tag. Formatters use the device's default locale and time zone.
 */
package com.talvonia.tryshopping.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.talvonia.tryshopping.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;

public class DateTimeUtil {
    /**
     * 日期转字符串
     *
     * @param date
     * @param formatType 要转换的格式 yyyy-mm-dd hh:mm:ss 日期格式
     * @return
     */
    public static String date2String(Date date, String formatType) {
        // A new formatter is built on each call, so no formatter instance is shared between
        // threads; pattern letters are case sensitive, so MM means month and mm means minute.
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        return sdf.format(date);
    }

    /**
     * 把长时间格式转换成正常字符串
     *
     * @param time
     * @param formatType
     * @return
     */
    public static String long2String(long time, String formatType) {
        String strTime = "";
        try {
            // long2Date normalises the time by formatting and reparsing it, and the result is
            // formatted again with the same pattern; with yyyy-MM-dd, 15:30 on some day comes out
            // as just that day's date.
            Date date = long2Date(time, formatType);
            strTime = date2String(date, formatType);
        } catch (Exception e) {
            // Any failure, such as a pattern whose output cannot be parsed back, retries with the
            // default pattern.
            strTime = long2String(time, dateFormat_1());
        }
        return strTime;
    }

    public static String long2String(long time) {
        String strTime = "";
        try {
            // The round trip through the default pattern drops milliseconds, so a time of
            // 12:00:00.750 prints as 12:00:00.
            Date date = long2Date(time, dateFormat_1());
            strTime = date2String(date, dateFormat_1());
        } catch (Exception e) {
            strTime = long2String(time, dateFormat_1());
        }
        return strTime;
    }

    /**
     * 字符串转日期
     *
     * @param strTime
     * @param formatType 要转换的日期格式 yyyy-mm-dd hh:mm:ss 日期格式
     * @return
     */
    public static Date string2Date(String strTime, String formatType) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            // A parse failure is only printed, so callers get null and must check for it before
            // use.
            date = sdf.parse(strTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * long转日期
     *
     * @param currentTime
     * @param formatType  要转换的格式 yyyy-mm-dd hh:mm:ss 日期格式
     * @return
     * @throws ParseException
     */
    public static Date long2Date(long currentTime, String formatType)
            throws ParseException {
        // The string round trip truncates to what formatType can hold: with yyyy-MM-dd the result
        // is midnight of that day in the default time zone, and with the default pattern the
        // milliseconds become zero.
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = date2String(dateOld, formatType); // 把date类型的时间转换为string
        Date date = string2Date(sDateTime, formatType); // 把String类型转换为Date类型
        return date;
    }

    /**
     * 字符串转long
     *
     * @param strTime
     * @param formatType 要转换的格式 yyyy-mm-dd hh:mm:ss 日期格式
     * @return
     */
    public static long string2Long(String strTime, String formatType)
            throws ParseException {
        Date d = string2Date(strTime, formatType);// 把String类型转换为Date类型
        // An unparseable string yields 0 here rather than a ParseException, so 0 doubles as the
        // failure value.
        if (d == null) {
            return 0;
        }
        return date2Long(d); // 把date类型转换为long类型
    }

    public static long string2Long(String strTime) {
        // Stays 0 when strTime does not match yyyy-MM-dd HH:mm:ss.
        long time = 0;
        try {
            Date d = string2Date(strTime, dateFormat_1());// 把String类型转换为Date类型
            if (d != null) {
                time = date2Long(d); // 把date类型转换为long类型
            }
        } catch (Exception e) {
            time = 0;
        }
        return time;
    }


    /**
     * @param birthday
     * @return
     */
    public static int getAgeByBirthday(Date birthday) {
        // Throws when birthday is later than now. Counts whole years, and when that count is 0 it
        // switches to the months between the two dates: born in month 3, now month 8 of the same
        // year, gives 5.
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(birthday)) {//出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;//注意此处，Calendar.MONTH的返回值是0~11
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthday);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Counts whole years, taking one off when this year's birthday has not come yet. With a
        // birthday in month 9 on day 10, today in month 9 on day 5, and 24 calendar years between
        // them, the months are equal and 5 < 10, so the result is 23.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        if (age == 0) {
            age = (yearNow - yearBirth) * 12 + monthNow - monthBirth;
        }
        return age;
    }

    /**
     * @param birthday
     * @return
     */
    public static int getMonthByBirthday(Date birthday) {
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthday)) {//出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;//注意此处，Calendar.MONTH的返回值是0~11
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthday);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Counts calendar months and ignores the day. Someone born in month 11 is, in month 2 two
        // years later, 2 * 12 + 2 - 11 = 15 months old.
        int age = yearNow - yearBirth;
        return age * 12 + monthNow - monthBirth;
    }

    /**
     * 把时间转换成long类型
     *
     * @param date
     * @return
     */
    public static long date2Long(Date date) {
        return date.getTime();
    }

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, computed in int and then widened to long; the value fits in
     * an int.
     */
    public static long get30Minute() {
        return 30 * 60 * 1000;
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, small enough for int arithmetic before widening.
     */
    public static long get1Day() {
        return 24 * 60 * 60 * 1000;
    }

    /**
     * This is the default pattern used by the one-argument long2String and string2Long and by
     * getCurrentTimeFormat.
     */
    public static String dateFormat_1() {
        return "yyyy-MM-dd HH:mm:ss";
    }

    public static String dateFormat_2() {
        return "yyyy年MM月dd日 HH时mm分ss秒";
    }


    public static String dateFormat_NoSecond() {
        return "yyyy-MM-dd HH:mm";
    }

    public static String dateFormat_NoYMD() {
        return "HH:mm";
    }

    public static String dateFormat_NoYMD_1() {
        return "HH:mm:ss";
    }

    public static String dateFormat_YMD() {
        return "yyyy-MM-dd";
    }

    public static String dateFormat_YdMdD() {
        return "yyyy.MM.dd";
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }



    /**
     * 默认格式
     *
     * @return
     */
    public static String getCurrentTimeFormat() {
        return long2String(getCurrentTime(), dateFormat_1());
    }


    /**
     * 得到小时分钟
     *
     * @param date
     * @return
     */
    public static String getHourMinter(String date) {
        // Input must match the default pattern, so 14:07:30 on some day becomes that day at 14:07.
        // Unparseable input turns into 0 and so prints the epoch start in the local zone.
        return long2String(string2Long(date), dateFormat_NoSecond());
    }

    /**
     * 得到年月日
     *
     * @param date
     * @return
     */
    public static String getYYYYMMDD(String date) {
        // Follows the same path as getHourMinter but keeps only yyyy-MM-dd.
        return long2String(string2Long(date), dateFormat_YMD());
    }

    /**
     * 得到时分
     *
     * @param date
     * @return
     */
    public static String getHHMM(String date) {
        return long2String(string2Long(date), dateFormat_NoYMD());
    }

    public static String getStarDate(String beginDate, String endDate) {
        long oneTime = string2Long(beginDate);
        long twoTime = string2Long(endDate);
        long oneDay = get1Day();
        // Gives whole days between the two default-format times, truncated toward zero: a gap of 2
        // days 20 hours gives 2, and an end before the start gives a negative count.
        int date = (int) ((twoTime - oneTime) / oneDay);
        return "" + date;
    }

    public static String getStarHour(String beginDate, String endDate) {
        long oneTime = string2Long(beginDate);
        long twoTime = string2Long(endDate);
        long oneDay = get1Day();
        // Gives the hours left over after whole days, so times 1 day 5 h 30 min apart give 5.
        int date = (int) ((twoTime - oneTime) % oneDay) / (1000 * 60 * 60);
        return "" + date;
    }


    public static String getAllTime(String date) {
        // Appends seconds, so a yyyy-MM-dd HH:mm value, such as one from getHourMinter, matches
        // the default pattern again.
        return date + ":00";
    }

    public static String getNowTime() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat_YMD());
        return formatter.format(currentTime);
    }

    private static int weeks = 0;

    /**
     * 获得本周一的日期
     *
     * @return
     */
    public static String getMondayOFWeek() {
        weeks = 0;
        // This is the offset in days from today back to this week's Monday, treating Monday as the
        // first day of the week.
        int mondayPlus = getMondayPlus();
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.add(GregorianCalendar.DATE, mondayPlus);
        Date monday = currentDate.getTime();
        // Uses the locale's medium date style. The replacements below only change text containing
        // 年, 月 or 日, turning such output into dash-separated parts, and leave other output as it
        // is.
        DateFormat df = DateFormat.getDateInstance();
        String preMonday = df.format(monday);
        preMonday = preMonday.replace("年", "-");
        preMonday = preMonday.replace("月", "-");
        preMonday = preMonday.replace("日", "");
        return preMonday;

    }

    // 获得当前日期与本周一相差的天数
    private static int getMondayPlus() {
        Calendar cd = Calendar.getInstance();
        // 获得今天是一周的第几天，星期日是第一天，星期一是第二天......
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) - 1; // 因为按中国礼拜一作为第一天所以这里减1
        if (dayOfWeek == 0) {
            // 星期日属于本周，本周一在6天前
            return -6;
        }
        if (dayOfWeek == 1) {
            return 0;
        } else {
            // Covers Tuesday to Saturday, where DAY_OF_WEEK minus one gives 2 to 6, so Wednesday
            // (3) yields 1 - 3 = -2.
            return 1 - dayOfWeek;
        }
    }

    /**
     * 得到这个月的第一天
     *
     * @return
     */
    public static String getFirstDayOfMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat(DateTimeUtil.dateFormat_YMD());
        Calendar lastDate = Calendar.getInstance();
        // Only the day field changes; the time of day stays, but the yyyy-MM-dd formatter drops
        // it.
        lastDate.set(Calendar.DATE, 1); //设为当前月的1号
        return sdf.format(lastDate.getTime());
    }


    public static Date getCurrentDay() {
        Date date;
        try {
            // Yields today at midnight in the default time zone through the yyyy-MM-dd round trip;
            // on failure it falls back to the current instant with its time of day.
            date = DateTimeUtil.long2Date(DateTimeUtil.getCurrentTime(), DateTimeUtil.dateFormat_YMD());
        } catch (Exception e) {
            date = new Date();
        }
        return date;
    }

    public static Date getMaxDay() {
        Date date;
        try {
            // Sets a fixed upper bound, parsed in the default time zone; string2Date catches its
            // own parse errors and returns null.
            date = DateTimeUtil.string2Date("2099-12-31", DateTimeUtil.dateFormat_YMD());
        } catch (Exception e) {
            date = new Date();
        }
        return date;
    }


    /**
     * Shows a centred dialog with the date picker from init_date_time_layout set to today. OK
     * writes the choice as year-month-day without zero padding, so month index 2 and day 5 end in
     * -3-5. It puts that text in the clicked button's tag, calls post with that button and then
     * dismisses; cancel only dismisses. The listener must read the value with v.getTag().
     */
    public static void showDateSelect(Activity activity, View.OnClickListener post) {


        final Dialog dialog = new Dialog(activity, R.style.ShareDialog);
        final LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.init_date_time_layout, null);
        layout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth() / 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout parent = (LinearLayout) layout.findViewById(R.id.ll_parent);
        parent.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);
        datePicker.setVisibility(View.VISIBLE);

        Button cancel = (Button) layout.findViewById(R.id.btn_cancel);
        Button ok = (Button) layout.findViewById(R.id.btn_ok);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR); //获取当前年份
        int month = c.get(Calendar.MONTH);//获取当前月份（从0开始，与DatePicker一致）
        int day = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        // The change listener does nothing, because the picker's state is read only when OK is
        // pressed.
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getMonth is 0-based, hence the + 1.
                String date = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                v.setTag(date);
                post.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        // Stores the dialog as the layout's tag, where code holding the layout can reach it.
        layout.setTag(dialog);
    }


    /**
     * Works like showDateSelect but with a 24-hour time picker. OK passes date + " " + H:m to post
     * through the button's tag, and neither hour nor minute is zero-padded, so picking 9:05
     * appends 9:5 to the given date.
     */
    public static void showTimeSelect(Activity activity, View.OnClickListener post, final String date) {


        final Dialog dialog = new Dialog(activity, R.style.ShareDialog);
        final LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.init_date_time_layout, null);
        layout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth() / 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout parent = (LinearLayout) layout.findViewById(R.id.ll_parent);
        parent.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        final TimePicker timePicker = (TimePicker) layout.findViewById(R.id.time_picker);
        timePicker.setVisibility(View.VISIBLE);
        Button cancel = (Button) layout.findViewById(R.id.btn_cancel);
        Button ok = (Button) layout.findViewById(R.id.btn_ok);
        Calendar c = Calendar.getInstance();
        int h = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);
        new DateTime();
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(h);
        timePicker.setCurrentMinute(m);
        // Seeded with the current time so that pressing OK without any change still carries a
        // value; the change listener below keeps it current.
        timePicker.setTag(String.valueOf(h + ":" + m));
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                timePicker.setTag(String.valueOf(hourOfDay + ":" + minute));
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(date + " " + timePicker.getTag());
                post.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }

    /**
     * 得到提前时间
     *
     * @param dateType
     * @return
     */
    public static String getTypeTime(String dateType) {
        // Codes 0 to 4 move back 1, 2, 3, 6 or 12 hours, codes 5 to 7 move back 1, 7 or 29 days,
        // and codes 8 and 9 move forward 1 or 2 days. Any other code leaves the current time, and
        // a null code throws from the String switch. Calendar is lenient by default, so
        // out-of-range fields roll over: hour 1 minus 3 becomes 22:00 on the previous day.
        Calendar c = Calendar.getInstance();
        int hour;
        switch (dateType) {
            case "0":
                hour = c.get(Calendar.HOUR_OF_DAY) - 1;
                c.set(Calendar.HOUR_OF_DAY, hour);
                break;
            case "1":
                hour = c.get(Calendar.HOUR_OF_DAY) - 2;
                c.set(Calendar.HOUR_OF_DAY, hour);
                break;
            case "2":
                hour = c.get(Calendar.HOUR_OF_DAY) - 3;
                c.set(Calendar.HOUR_OF_DAY, hour);
                break;
            case "3":
                hour = c.get(Calendar.HOUR_OF_DAY) - 6;
                c.set(Calendar.HOUR_OF_DAY, hour);
                break;
            case "4":
                hour = c.get(Calendar.HOUR_OF_DAY) - 12;
                c.set(Calendar.HOUR_OF_DAY, hour);
                break;
            case "5":
                int day = c.get(Calendar.DAY_OF_MONTH) - 1;
                c.set(Calendar.DAY_OF_MONTH, day);
                break;
            case "6":
                day = c.get(Calendar.DAY_OF_MONTH) - 7;
                c.set(Calendar.DAY_OF_MONTH, day);
                break;
            case "7":
                day = c.get(Calendar.DAY_OF_MONTH) - 29;
                c.set(Calendar.DAY_OF_MONTH, day);
                break;
            case "8":
                day = c.get(Calendar.DAY_OF_MONTH) + 1;
                c.set(Calendar.DAY_OF_MONTH, day);
                break;
            case "9":
                day = c.get(Calendar.DAY_OF_MONTH) + 2;
                c.set(Calendar.DAY_OF_MONTH, day);
                break;
        }
        // Only the date is kept, so an hour shift changes the result only when it crosses
        // midnight.
        return DateTimeUtil.long2String(c.getTimeInMillis(), DateTimeUtil.dateFormat_YMD());
    }
}
