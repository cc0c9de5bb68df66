/*
 * Formats Unix-second timestamps with fixed patterns. Every formatter funnels into
 * getDateToString, which scales seconds to milliseconds. getTimeInSecond goes the other way,
 * turning a calendar day into seconds.
 */
package com.baijiayun.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times from the server are Unix seconds; these format them.
 */
public class TimeUtils {

    public static String getDateToString(long seconds, String pattern) {
        // Seconds are multiplied by 1000 for Date. Only the locale is fixed; the device's default
        // time zone decides the shown time.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static String getDateToString(String seconds, String pattern) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text.
        return getDateToString(Long.parseLong(seconds), pattern);
    }

    public static String getDate(long seconds) {
        return getDateToString(seconds, "yyyy-MM-dd");
    }

    /**
     * The date a number of days after (or, negative, before) the given time.
     */
    public static String getDate(long seconds, int days) {
        // 24L keeps the product in long arithmetic; for example, days = 2 adds 172800 seconds.
        return getDate(seconds + days * 24L * 3600);
    }

    public static String getDateTime(long seconds) {
        return getDateToString(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String getDateTimeSecond(long seconds) {
        return getDateToString(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateTimeSecond(String seconds) {
        return getDateTimeSecond(Long.parseLong(seconds));
    }

    public static String getChinaDate(long seconds) {
        return getDateToString(seconds, "yyyy年MM月dd日");
    }

    public static String getChinaDateTime(long seconds) {
        return getDateToString(seconds, "yyyy年MM月dd日 HH:mm");
    }

    public static String getTime(long seconds) {
        return getDateToString(seconds, "HH:mm");
    }

    public static String getMonth(long seconds) {
        return getDateToString(seconds, "yyyy-MM");
    }

    /**
     * The start of a day (month counted from 1) in seconds.
     */
    public static int getTimeInSecond(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field first, so the result is midnight rather than the current time
        // of day.
        calendar.clear();
        // Calendar months start at 0, so month 3 becomes index 2, which is March.
        calendar.set(year, month - 1, day);
        return (int) (calendar.getTimeInMillis() / 1000);
    }
}
