/*
 * Checks the learn tab of MainActivity with the seeded user logged in. The tab must list that
 * user's course, and its "日历" entry must start LearnCalendarActivity. The calendar is also built
 * on its own: it must load today's live lessons and keep its month title in step after stepping
 * one month forward and back.
 */
package com.bralabex.dfjkt.ui.module_main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_main.ui.LearnCalendarActivity;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * Learn tab: the signed-in user's courses, and the calendar of their live lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest {

    @Before
    public void setUp() throws Exception {
        // The backend starts first and the seeded user logs in before any test builds a screen, so
        // both tests run as that user.
        AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    @Test
    public void learnTabListsMyCoursesAndOpensTheCalendar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        MainTestViews.click(root, "学习");
        MainTestViews.waitForText(() -> root, "教师招聘教育理论基础全程班");

        MainTestViews.click(root, "日历");
        // Only the started class is checked; the calendar test below builds LearnCalendarActivity
        // directly instead of from this intent.
        Intent calendar = MainTestViews.nextStarted();
        assertEquals(LearnCalendarActivity.class.getName(), calendar.getComponent().getClassName());
    }

    @Test
    public void calendarShowsTodaysLiveLessons() {
        LearnCalendarActivity activity = Robolectric.buildActivity(LearnCalendarActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Today is picked on open and its lessons load.
        MainTestViews.waitForText(() -> root, "第3讲 数量关系：工程问题");

        // Over to next month and back: the title follows the month shown.
        activity.findViewById(R.id.next_month_img).performClick();
        // Frames let the work posted by each month change run before the next click.
        MainTestViews.frames();
        activity.findViewById(R.id.pre_month_img).performClick();
        MainTestViews.frames();

        // The expected title comes from the same string resource, built from today's year and
        // month. Calendar.MONTH counts from 0, so March is 2 + 1 = 3. One step forward and one
        // back should leave the current month showing.
        Calendar now = Calendar.getInstance();
        TextView month = activity.findViewById(R.id.selected_month_txt);
        assertEquals(activity.getString(R.string.main_my_learn_date, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
                month.getText().toString());
    }
}
