/*
 * Week header for the calendar view, whose child TextViews from main_meizu_week_bar hold the day
 * labels. The label for the selected date's column is marked selected, and all labels are
 * rewritten when the week's start day changes.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

import www.baijiayun.module_common.R;

public class MeiZuWeekBar extends WeekBar {
    /**
     * Index of the currently selected child; it starts at 0 and is cleared on the next selection.
     */
    private int mPreSelectedIndex;

    public MeiZuWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.main_meizu_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // Clearing the old child first leaves only one label selected when the index moves.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) (getChildAt(i))).setText(getWeekString(i, weekStart));
        }
    }

    /**
     * Maps a column index to an entry of the week string array according to weekStart. With
     * weekStart 1, index 3 gives week[3]. With weekStart 2 the mapping shifts forward, so index 0
     * gives week[1] and index 6 wraps to week[0]. Any other value shifts back, so index 0 gives
     * week[6] and index 3 gives week[2].
     */
    private String getWeekString(int index, int weekStart) {
        String[] week = getContext().getResources().getStringArray(R.array.main_chinese_week_string_array);
        if (weekStart == 1) {
            return week[index];
        } else if (weekStart == 2) {
            return week[index == 6 ? 0 : index + 1];
        } else {
            return week[index == 0 ? 6 : index - 1];
        }
    }
}
