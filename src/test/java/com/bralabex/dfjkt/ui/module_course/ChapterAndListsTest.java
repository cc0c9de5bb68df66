/*
 * Exercises the learn tab's chapter screen, a subject's course list and the face-to-face list
 * against the stub backend, checking the intents each tap starts. The chapter tests log in the
 * seeded user first, and an unbought course is refused with a toast. The list tests run as a
 * guest. Screens are built directly with Robolectric from hand-made intents, and results are read
 * from the next started activity, so no target screen is driven.
 */
package com.bralabex.dfjkt.ui.module_course;

import android.content.Intent;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_course.activity.CourseChapterActivity;
import com.bralabex.dfjkt.ui.module_course.activity.CourseFaceActivity;
import com.bralabex.dfjkt.ui.module_course.activity.CourseInfoActivity;
import com.bralabex.dfjkt.ui.module_course.activity.SubjectListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.module_course.CourseViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The chapters of a bought course and playing one; a subject's course list; the
 * face-to-face course list and its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterAndListsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    /** As the learn tab opens it: course_id as a String, course_type as an int. */
    static CourseChapterActivity openChapters(String id, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseChapterActivity.class)
                .putExtra("course_id", id).putExtra("course_type", type);
        // setup() runs create, start and resume, so the chapter request is already under way when
        // the activity is returned.
        return Robolectric.buildActivity(CourseChapterActivity.class, intent).setup().get();
    }

    @Test
    public void chaptersOfABoughtCourseAndPlayingOne() {
        AppTestSupport.logInSeededUser();
        CourseChapterActivity activity = openChapters("106", 5);
        waitForText(activity, "上次学习：教师职业道德");
        // The lesson rows sit under the all-lessons tab, which is selected before a lesson is
        // tapped.
        click(activity, "全部课时");
        click(activity, "职业理念");
        Intent play = started();
        assertStarted(play, "com.baijiayun.player.stand.PlayerStandInActivity");
        assertEquals(server.baseUrl() + "media/1061.mp4", play.getStringExtra("url"));

        // Course 101 with type 1 lists chapters that must be expanded first. Its second lesson
        // starts a screen with a room id, while its first gives the no-replay toast and starts
        // nothing.
        CourseChapterActivity live = openChapters("101", 1);
        waitForText(live, "第一章 言语理解与表达");
        click(live, "第一章 言语理解与表达");
        click(live, "第2讲 言语理解：片段阅读");
        assertEquals("room1012", started().getStringExtra("pb_room_id"));
        click(live, "第1讲 言语理解：逻辑填空");
        waitForToast("该课程暂无回放");
    }

    @Test
    public void chaptersOfACourseNotBoughtAreRefused() {
        AppTestSupport.logInSeededUser();
        openChapters("102", 5);
        waitForToast("您还没有购买该课程");
    }

    @Test
    public void subjectListOpensACourse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectListActivity.class)
                .putExtra("type", 1).putExtra("subject_id", "53").putExtra("subject_name", "教师资格");
        SubjectListActivity activity = Robolectric.buildActivity(SubjectListActivity.class, intent).setup().get();
        waitForText(activity, "教资面试试讲答辩系统课");
        // The subject_name extra from the intent appears on the screen.
        assertTrue(shows(activity, "教师资格"));
        click(activity, "教资面试试讲答辩系统课");
        Intent info = started();
        assertStarted(info, CourseInfoActivity.class.getName());
        // The list passes the course id on as a String extra, here 108 for the tapped course.
        assertEquals("108", info.getStringExtra("course_id"));
    }

    @Test
    public void faceListOpensTheFaceCourseDetail() {
        CourseFaceActivity activity = Robolectric.buildActivity(CourseFaceActivity.class).setup().get();
        waitForText(activity, "省考笔试封闭集训营（南京）");
        click(activity, "省考笔试封闭集训营（南京）");
        Intent info = started();
        // The face list puts the id under EXTRA_COURSE_ID. That same intent is then built into the
        // detail screen, which must show the face course's venue line.
        assertEquals("201", info.getStringExtra(CourseInfoActivity.EXTRA_COURSE_ID));
        CourseInfoActivity detail = Robolectric.buildActivity(CourseInfoActivity.class, info).setup().get();
        waitForText(detail, "上课地点：鼓楼区中山路18号培训中心3楼");
    }
}
