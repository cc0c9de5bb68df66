/*
 * Robolectric tests for the teacher list and a teacher's profile, against the backend
 * AppTestSupport starts. The list is opened through the router and built from the intent it
 * started, then waited on by its adapter's item count. An area filter cuts the five seeded
 * teachers to two, and a category choice on top leaves one. That teacher's profile must show one
 * course, and tapping the course must start its detail with id "102". A second test stops the
 * backend first and expects an error toast with no loading dialog left showing.
 */
package com.bralabex.dfjkt.ui.module_teacher;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.typeview.DoubleListView;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_library.Screens;
import com.bralabex.dfjkt.ui.module_teacher.activity.TeacherDetailActivity;
import com.bralabex.dfjkt.ui.module_teacher.activity.TeacherListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.bralabex.dfjkt.ui.AppTestSupport.waitUntil;
import static com.bralabex.dfjkt.ui.module_library.Screens.click;
import static com.bralabex.dfjkt.ui.module_library.Screens.next;
import static com.bralabex.dfjkt.ui.module_library.Screens.root;
import static com.bralabex.dfjkt.ui.module_library.Screens.shows;
import static com.bralabex.dfjkt.ui.module_library.Screens.start;
import static com.bralabex.dfjkt.ui.module_library.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The teachers screens on the seeded teachers: the list filtered by area and category, then one
 * teacher's profile with courses.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @Test
    public void teachersAreFilteredAndOneOpensWithItsCourses() throws Exception {
        ARouter.getInstance().build("/teacher/teacherlist").navigation();
        // The intent is taken from the router's start, because the router itself builds no
        // activity in Robolectric.
        TeacherListActivity list = start(next(null));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // All five seeded teachers must load before filtering, so the later counts are drops from
        // five.
        waitUntil(() -> rows.getAdapter().getItemCount() == 5);

        click(root(list), "筛选");
        waitFor(list, "北京市");
        click(root(list), "北京市");
        list.findViewById(R.id.tv_confirm).performClick();
        // After confirming the area filter, the list holds only the two teachers in that area.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        waitFor(list, "李慧");
        // A teacher the area filter removed must no longer be visible.
        assertFalse(shows(root(list), "张海峰"));

        click(root(list), "分类");
        // The category picker is a two-column list; child 1 is the right-hand column with the
        // subcategories.
        ListView right = (ListView) Screens.find(root(list), DoubleListView.class).getChildAt(1);
        waitFor(list, "申论");
        // Position 1 of the right column is chosen once its text has loaded; filters combine,
        // leaving one teacher.
        right.performItemClick(null, 1, 1);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        waitFor(list, "申论写作专家");

        click(root(list), "李慧");
        Intent opened = next(list);
        // The profile receives the teacher id as a string extra, here "2".
        assertEquals("2", opened.getStringExtra(TeacherDetailActivity.EXTRA_TEACHER_ID));
        TeacherDetailActivity teacher = start(opened);
        waitFor(teacher, "申论写作30天提分训练营");
        // The course count text is built from the app's own format string with 1, so it matches
        // whatever wording the string resource uses.
        assertTrue(shows(root(teacher), list.getString(R.string.teacher_course_count, 1)));
        click(root(teacher), "申论写作30天提分训练营");
        Intent course = next(teacher);
        // Tapping a course starts its detail with the course id as a string extra.
        assertEquals("102", course.getStringExtra("course_id"));
    }

    @Test
    public void failedFilterRequestsShowTheErrorAndNoLoadingDialog() throws Exception {
        // Stopping the backend before opening makes every list and filter request fail.
        AppTestSupport.stopBackend();
        ARouter.getInstance().build("/teacher/teacherlist").navigation();
        start(next(null));
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was never created counts as passing, as does one created and then
        // dismissed.
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
