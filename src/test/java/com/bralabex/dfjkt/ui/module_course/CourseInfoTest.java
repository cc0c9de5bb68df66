/*
 * Checks the course detail screen on seeded courses: the header, price, description, outline, the
 * comment and related-course tabs, and the page's buttons. Taps go through CourseViews, writes are
 * confirmed in the stub backend's store, and started screens are read as intents. routeOrderScreen
 * in setUp lets the group-buy taps be captured at the order route without the order page loading.
 * Dialogs and the share sheet come from Robolectric's latest-dialog shadows, so each check looks
 * at the dialog opened by the tap just before it.
 */
package com.bralabex.dfjkt.ui.module_course;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_course.activity.CourseInfoActivity;
import com.bralabex.dfjkt.ui.module_course.fragment.CourseRelativeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;
import www.baijiayun.module_common.comment.fragment.CommentFragment;

import static com.bralabex.dfjkt.ui.module_course.CourseViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A course's detail page on the common detail template, its tabs, and what can be done
 * from it (star, share, coupons, group buy, VIP, service, materials).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        routeOrderScreen();
    }

    @Test
    public void detailShowsPriceDescriptionOutlineAndComments() {
        CourseInfoActivity activity = openCourse("101");
        waitForText(activity, "国考行测高分突破直播班");
        // The counts line is matched as a substring, so the whole line must appear within one
        // TextView.
        assertTrue(shows(activity, "共6课时 | 1287人已购买"));
        assertTrue(shows(activity, "¥299.00"));
        // The description tab shows the text of the course's page.
        waitForText(activity, "主讲：");
        assertTrue(shows(activity, "第一章 言语理解与表达"));
        assertTrue(shows(activity, "第2讲 言语理解：片段阅读"));
        // Index 2 selects the comments tab. Its rows arrive from a request, so the count is polled
        // rather than read once.
        activity.selectPage(2);
        // Page one of the course's 12 seeded comments.
        AppTestSupport.waitUntil(() -> rowsOf(activity, CommentFragment.class) == 10);
    }

    @Test
    public void freeCourseShowsTheFreeLabelAndSystemCourseItsRelatedCourses() {
        CourseInfoActivity free = openCourse("112");
        waitForText(free, "名师面试点评：高分考生答题示范");
        assertTrue(shows(free, "免费"));
        CourseInfoActivity system = openCourse("108");
        waitForText(system, "关联课程");
        // rowsOf gives -1 until the related tab's fragment, list and adapter exist, so waiting for
        // 3 also waits for the load of course 108's related courses.
        AppTestSupport.waitUntil(() -> rowsOf(system, CourseRelativeFragment.class) == 3);
    }

    @Test
    public void starShareAndCollectACoupon() {
        AppTestSupport.logInSeededUser();
        CourseInfoActivity activity = openCourse("101");
        waitForText(activity, "国考行测高分突破直播班");

        activity.findViewById(R.id.iv_star).performClick();
        // The favorite is written on the server asynchronously, so the store is polled for a
        // favorites row with basis_id 101.
        AppTestSupport.waitUntil(() -> server.store().count("favorites", f -> f.get("basis_id").getAsInt() == 101) == 1);

        activity.findViewById(R.id.iv_share).performClick();
        // The share sheet counts as shown only once the latest alert dialog has a list view, not
        // merely once a dialog exists.
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);

        activity.findViewById(R.id.coupon_img).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        ListView list = coupons.findViewById(R.id.coupon_select_dialog_listView);
        // A ListView has no child views until it is laid out, so frames run before getChildAt(0)
        // is used.
        frames();
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitForToast("领取成功");
        // One user_coupons row for coupon 1 shows that the tap claimed the first coupon exactly
        // once.
        assertEquals(1, server.store().count("user_coupons", c -> c.get("coupon_id").getAsInt() == 1));
    }

    @Test
    public void joinAnOpenGroupOrStartOne() {
        AppTestSupport.logInSeededUser();
        CourseInfoActivity activity = openCourse("102");
        waitForText(activity, "考编小李");

        // group_item_view1 is the first open group. Joining it passes shop_group_id 1, with the
        // course id 102 as both shop_id and shop_spell_id.
        activity.findViewById(R.id.group_item_view1).findViewById(R.id.tv_group_buy).performClick();
        Intent join = started();
        assertEquals(102, join.getIntExtra("shop_id", 0));
        assertEquals(1, join.getIntExtra("shop_group_id", -1));
        assertEquals(102, join.getIntExtra("shop_spell_id", -1));

        // The start-group text has a line break before the price, so the exact match needs it. A
        // new group carries shop_group_id 0, and the -1 default tells that apart from a missing
        // extra.
        click(activity, "发起拼团\n¥99.00");
        Intent start = started();
        assertEquals(0, start.getIntExtra("shop_group_id", -1));
    }

    @Test
    public void vipRowServiceAndMaterials() {
        CourseInfoActivity vip = openCourse("104");
        waitForText(vip, "事业单位公基2000考点精讲");
        vip.findViewById(R.id.tv_join_vip).performClick();
        // No login in this test, so the VIP action sends the guest to login.
        assertStarted(started(), "com.bralabex.dfjkt.ui.module_public.activity.LoginActivity");

        CourseInfoActivity activity = openCourse("101");
        waitForText(activity, "随课赠送《行测高频考点手册》");
        activity.findViewById(R.id.rl_service).performClick();
        // The service row opens the dialler with ACTION_DIAL instead of an app screen.
        assertEquals(Intent.ACTION_DIAL, started().getAction());
        click(activity, "查看");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The materials text lives in the dialog's own window, not the activity's, so the search
        // starts at the dialog's decor view.
        assertNotNull(find(dialog.getWindow().getDecorView(), "五大模块共计300个高频考点", false));
    }
}
