/*
 * Drives the course detail screen against the stub backend to check which action each course
 * offers and what tapping it does. A free course is joined on the server. A paid or face-to-face
 * course starts the order route with its id, type and price. A guest is sent to login, and an
 * unknown id shows the server's message. Each test opens the screen through CourseViews, waits for
 * text because loading is asynchronous, then reads the captured start intent or the backend store.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Buying or joining from the detail page; the rules it rests on (guest, free or paid, a
 * course that does not exist).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCourseTest {
    /**
     * Set before each test by setUp; its store is read to confirm writes such as the joined course
     * row.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        // The order route then leads to a plain Activity, so started() can read the extras the
        // detail page sends without the order page running.
        routeOrderScreen();
    }

    @Test
    public void freeCourseIsJoinedAndShowsAsBought() {
        AppTestSupport.logInSeededUser();
        CourseInfoActivity activity = openCourse("112");
        waitForText(activity, "加入学习");
        click(activity, "加入学习");
        waitForText(activity, "立即学习");
        // Exactly one row for seeded user 1 and course 112 shows that the join reached the server
        // once, not only that the label changed.
        assertEquals(1, server.store().count("user_courses",
                r -> r.get("user_id").getAsInt() == 1 && r.get("course_id").getAsInt() == 112));
    }

    @Test
    public void paidCourseGoesToTheOrderScreenWithItsPrice() {
        AppTestSupport.logInSeededUser();
        CourseInfoActivity activity = openCourse("110");
        waitForText(activity, "立即购买");
        click(activity, "立即购买");
        Intent order = started();
        assertEquals(110, order.getIntExtra("shop_id", 0));
        assertEquals(1, order.getIntExtra("shop_type", 0));
        assertEquals(12900, order.getIntExtra("shop_price", 0));
        // The default of true makes this fail when the extra is absent, so it checks that a course
        // order explicitly asks for no address.
        assertFalse(order.getBooleanExtra("need_address", true));
    }

    @Test
    public void guestIsSentToLogInFirst() {
        // No login here, so the buy tap runs as a guest.
        CourseInfoActivity activity = openCourse("110");
        waitForText(activity, "立即购买");
        click(activity, "立即购买");
        assertStarted(started(), "com.bralabex.dfjkt.ui.module_public.activity.LoginActivity");
    }

    @Test
    public void boughtCourseOffersStudyAndFaceCourseSignUp() {
        AppTestSupport.logInSeededUser();
        CourseInfoActivity bought = openCourse("106");
        waitForText(bought, "立即学习");
        CourseInfoActivity face = openCourse("201");
        waitForText(face, "立即报名");
        assertTrue(shows(face, "上课地点：鼓楼区中山路18号培训中心3楼"));
        click(face, "立即报名");
        Intent order = started();
        assertEquals(6, order.getIntExtra("shop_type", 0));
        assertEquals(298000, order.getIntExtra("shop_price", 0));
    }

    @Test
    public void unknownCourseShowsTheErrorAndTheServerMessage() {
        CourseInfoActivity activity = openCourse("999");
        waitForToast("课程不存在");
        assertFalse(shows(activity, "立即购买"));
    }
}
