package com.bralabex.dfjkt.ui.module_course.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the course lists.
 */
public class DateUtils {

    /**
     * A timestamp in seconds, as text, as "yyyy-MM-dd HH:mm"; empty or unreadable text gives "".
     */
    public static String timesTwo(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000L));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
