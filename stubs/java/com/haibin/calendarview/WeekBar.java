// Stand-in for the unserved com.haibin.calendarview library: the row of weekday names above the
// month grid, one TextView child per day. Subclasses may inflate their own seven children and
// react to the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** The plain week bar of a CalendarView that was given none. */
    static WeekBar createDefault(Context context, int weekStart) {
        WeekBar bar = new WeekBar(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setPadding(0, pad, 0, pad);
            name.setTextColor(0xFF333333);
            bar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        bar.onWeekStartChange(weekStart);
        return bar;
    }

    /** Called when a day is selected; by default nothing happens. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Names the columns for the first day of the week (1 Sunday, 2 Monday, 7 Saturday). */
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText(NAMES[(i + weekStart - 1) % 7]);
            }
        }
    }

    /** The column (0 to 6) of the day for the given first day of the week. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.getWeek() - (weekStart - 1) + 7) % 7;
    }
}
