/*
 * Taps lessons in the detail page's outline for the seeded user, logged in by setUp. It checks the
 * player, live-room and homework screens each lesson starts, or the toast shown when the course is
 * not bought. clickLesson finds the outline row by its exact title and performs the item click on
 * the expandable list, so the app's own row handler runs. started then returns the captured intent
 * so its extras can be checked.
 */
package com.bralabex.dfjkt.ui.module_course;

import android.content.Intent;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_course.activity.CourseInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.module_course.CourseViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The outline of a bought course: a lesson plays in the player, a live lesson opens the
 * live room with its code, homework opens its web page; an unbought lesson is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OutlineTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    @Test
    public void lessonPlaysAndHomeworkOpensItsPage() {
        CourseInfoActivity activity = openCourse("106");
        waitForText(activity, "职业理念");
        clickLesson(activity, "职业理念");
        Intent play = started();
        assertStarted(play, "com.baijiayun.player.stand.PlayerStandInActivity");
        // The play URL is the running backend's base URL plus the lesson's media path, so it is
        // compared against server.baseUrl().
        assertEquals(server.baseUrl() + "media/1061.mp4", play.getStringExtra("url"));
        assertEquals("职业理念", play.getStringExtra("title"));

        // The homework page content must hold the lesson id 1061 and the logged-in user's token.
        activity.findViewById(R.id.tv_study).performClick();
        Intent homework = started();
        assertTrue(homework.getStringExtra("content").contains("myJobList?id=1061&token=seedtoken13800000000"));
    }

    @Test
    public void liveLessonOpensTheRoomWithItsCode() {
        CourseInfoActivity activity = openCourse("101");
        waitForText(activity, "第2讲 言语理解：片段阅读");
        clickLesson(activity, "第2讲 言语理解：片段阅读");
        Intent replay = started();
        // This lesson of course 101 opens in the video proxy with type backplay and its room id.
        assertStarted(replay, "com.baijiayun.player.stand.VideoProxyStandInActivity");
        assertEquals("backplay", replay.getStringExtra("type"));
        assertEquals("room1012", replay.getStringExtra("pb_room_id"));

        CourseInfoActivity open = openCourse("105");
        waitForText(open, "立即观看");
        click(open, "立即观看");
        Intent live = started();
        // Course 105's watch button uses the same kind of intent with type live and a room code in
        // place of a room id.
        assertEquals("live", live.getStringExtra("type"));
        assertEquals("10510001", live.getStringExtra("code"));
    }

    @Test
    public void unboughtLessonIsRefusedButAFreeTrialPlays() {
        CourseInfoActivity activity = openCourse("102");
        waitForText(activity, "归纳概括题");
        clickLesson(activity, "归纳概括题");
        // Course 102 is not bought, yet the next lesson still plays, so refusal is decided per
        // lesson.
        waitForToast("请先购买");
        clickLesson(activity, "申论答题总论");
        assertEquals(server.baseUrl() + "media/1021.mp4", started().getStringExtra("url"));
    }
}
