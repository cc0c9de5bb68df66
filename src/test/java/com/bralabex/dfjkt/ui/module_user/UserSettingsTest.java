/*
 * Opens the settings, feedback, about-us and my-questions screens directly, with the seeded user
 * logged in against the backend from AppTestSupport. Each test acts on views by id and checks the
 * outcome. The settings test covers a closed dialog, a started screen found through
 * UserViews.started, an RxBus login event, cleared user info and the screen finishing. The
 * feedback tests check the toast, whether the screen finishes, and the rows in the backend's
 * feedbacks table.
 */
package com.bralabex.dfjkt.ui.module_user;

import android.content.Intent;
import android.widget.ListView;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_user.activity.AboutWeActivity;
import com.bralabex.dfjkt.ui.module_user.activity.FeedBackactivity;
import com.bralabex.dfjkt.ui.module_user.activity.LogoutAccountActivity;
import com.bralabex.dfjkt.ui.module_user.activity.MyQuestionActivity;
import com.bralabex.dfjkt.ui.module_user.activity.SettingsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Settings, feedback, about us and my questions; an empty feedback is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {
    /**
     * Kept to read the feedbacks table directly after submitting.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    @Test
    public void settingsClearCacheOpenPagesAndLogOut() {
        SettingsActivity settings = UserViews.open(SettingsActivity.class, new Intent());
        UserViews.click(settings, R.id.ll_cache);
        // Confirming the cache dialog with its positive button must also dismiss it, which the
        // next assertion checks on the latest shown dialog.
        UserViews.clickIn(UserViews.dialog(), R.id.basic_md_positive);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        UserViews.click(settings, R.id.tv_protocol);
        // started drains the application's recorded started intents and returns the last one whose
        // class name ends with the given text; the page URL travels in the "content" extra.
        Intent page = UserViews.started("CommonWebViewActivity");
        assertTrue(page.getStringExtra("content").endsWith("/agreement.html"));

        UserViews.click(settings, R.id.tv_logout);
        // Robolectric only records the intent and does not launch the activity, so the logout
        // screen is built from that intent to check it renders.
        LogoutAccountActivity deletion = UserViews.open(LogoutAccountActivity.class, UserViews.started("LogoutAccountActivity"));
        UserViews.waitForText(deletion, "注销账号");

        List<Integer> events = new ArrayList<>();
        // The subscription is registered before the logout click so the event it posts is not
        // missed. The handler records only the login type, and the test waits for type 99.
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, e -> events.add(e.getLoginType()));
        UserViews.click(settings, R.id.btn_logout);
        UserViews.waitFor(() -> events.contains(99));
        // Unsubscribing keeps this test object from staying on the shared bus into later tests.
        RxBus.getInstanceBus().unSubscribe(this);
        // After logout the stored user info must be gone and the settings screen must be closing
        // itself.
        assertNull(AppUserInfoHelper.getInstance().getUserInfo());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackIsStoredAndTheScreenClosesWithTheServersMessage() {
        FeedBackactivity feedback = UserViews.open(FeedBackactivity.class, new Intent());
        UserViews.type(feedback, R.id.feedback_et_content, "希望增加夜间模式");
        UserViews.click(feedback, R.id.submit_txt);

        UserViews.waitForToast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // get(0) relies on the feedbacks table starting each test empty, the same state
        // anEmptyFeedbackIsRefused checks after a refused submit.
        JsonObject stored = server.store().table("feedbacks").get(0);
        assertEquals("希望增加夜间模式", stored.get("feedback_info").getAsString());
        assertEquals(1, stored.get("user_id").getAsInt());
    }

    @Test
    public void anEmptyFeedbackIsRefused() {
        FeedBackactivity feedback = UserViews.open(FeedBackactivity.class, new Intent());
        // Spaces only are typed, so the input is blank but not the empty string; it must still be
        // refused.
        UserViews.type(feedback, R.id.feedback_et_content, "  ");
        UserViews.click(feedback, R.id.submit_txt);

        UserViews.waitForToast("不能为空");
        assertFalse(feedback.isFinishing());
        assertTrue(server.store().table("feedbacks").isEmpty());
    }

    @Test
    public void aboutUsShowsTheServersRichText() {
        AboutWeActivity about = UserViews.open(AboutWeActivity.class, new Intent());
        UserViews.waitForText(about, "我们专注公务员");
        UserViews.waitForText(about, "关于我们");
    }

    @Test
    public void myQuestionsShowTheSolvedAndUnsolvedTabs() {
        MyQuestionActivity questions = UserViews.open(MyQuestionActivity.class, new Intent());
        UserViews.waitForText(questions, "王老师");
        UserViews.waitForText(questions, "消防安全技术实务");
        ListView solved = questions.findViewById(R.id.public_list);
        // The first tab's list adapter is expected to hold the backend's 4 seeded entries.
        assertEquals(4, solved.getAdapter().getCount());
    }
}
