/*
 * Formats a start/end pair of second-based timestamps as a "start - end" range string. The year
 * appears only when the range spans years or lies outside the current year. In getPublicTime, the
 * end's date also drops away when both ends fall on the same day.
 */
package www.baijiayun.module_common.helper;

import android.text.TextUtils;

import com.baijiayun.basic.utils.TimeUtils;

import java.util.Date;

public class LiveTimeHelper {
  private static final String YEAR_PATTER = "yyyy年MM月dd";
  private static final String DATE_PATTER = "MM月dd日";
  private static final String TIME_PATTER = "HH:mm";


  /**
   * Both arguments are epoch seconds, multiplied by 1000 for Date. For example, a same-year range
   * in the current year prints "03月05日 - 03月20日". The same range in another year prints the start
   * with its year, "2000年03月05 - 03月20日". Ranges that span years show the year on both ends.
   */
  public static String getLiveTime(String start, String end) {
    String start_pattern = DATE_PATTER;
    String end_pattern = YEAR_PATTER;
    Date start_date = new Date(Long.parseLong(start) * 1000);
    Date end_date = new Date(Long.parseLong(end) * 1000);
    int start_year = start_date.getYear();
    int end_year = end_date.getYear();
    if (start_year != end_year) {
      start_pattern = YEAR_PATTER;
    } else {
      if (start_date.getYear() != new Date().getYear()) {
        end_pattern = DATE_PATTER;
        start_pattern = YEAR_PATTER;
      } else {
        end_pattern = DATE_PATTER;
      }
    }
    return TimeUtils.getDateToString(Integer.parseInt(start), start_pattern) + " - " +
            TimeUtils.getDateToString(Integer.parseInt(end), end_pattern);
  }

  /**
   * Returns "" when either argument is empty. For example, 14:00 to 16:00 on one day of the
   * current year gives "03月05日 14:00 - 16:00". If the end falls on another day, its date is added,
   * and a range that spans years shows the full year and time on both ends.
   */
  public static String getPublicTime(String start, String end) {
    if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
      return "";
    }
    String start_pattern = DATE_PATTER + " " + TIME_PATTER;
    String end_pattern = TIME_PATTER;
    Date start_date = new Date(Long.parseLong(start) * 1000);
    Date end_date = new Date(Long.parseLong(end) * 1000);
    int start_year = start_date.getYear();
    int end_year = end_date.getYear();
    if (start_year != end_year) {
      start_pattern = end_pattern = YEAR_PATTER + " " + TIME_PATTER;
    } else {
      if (start_date.getYear() != new Date().getYear()) {
        start_pattern = YEAR_PATTER + " " + TIME_PATTER;
        // Comparing only day and month is enough here, because this branch already knows both
        // dates share a year.
        if (start_date.getDate() != end_date.getDate() || start_date.getMonth() != end_date.getMonth()) {
          end_pattern = DATE_PATTER + " " + TIME_PATTER;
        } else {
          end_pattern = TIME_PATTER;
        }
      } else {
        if (start_date.getDate() != end_date.getDate() || start_date.getMonth() != end_date.getMonth()) {
          end_pattern = DATE_PATTER + " " + TIME_PATTER;
        } else {
          end_pattern = TIME_PATTER;
        }
      }
    }

    return TimeUtils.getDateToString(Integer.parseInt(start), start_pattern) + " - " +
            TimeUtils.getDateToString(Integer.parseInt(end), end_pattern);

  }

  /**
   * @param start 开始公开课时间 （10位时间戳）
   * @param delay 时长
   */
  public static String getFaceTime(String start, int delay) {
    // The duration is passed straight through as the end timestamp argument of getPublicTime.
    return getPublicTime(start, String.valueOf(delay));
  }

}
