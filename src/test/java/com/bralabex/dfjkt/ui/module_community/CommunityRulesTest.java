/*
 * Checks the refusals of the community screens against a freshly seeded BackendServer. Each test
 * starts a screen with Robolectric, waits for a seeded text so that the data is known to be
 * loaded, and triggers the action. It then asserts both the visible result, a started login screen
 * or a toast, and the server's store. Page Intents come from CommunityTest's helpers, and view
 * lookups and waits come from CommunityViews.
 */
package com.bralabex.dfjkt.ui.module_community;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_community.activity.CommunityMainActivity;
import com.bralabex.dfjkt.ui.module_community.activity.GroupTopicActivity;
import com.bralabex.dfjkt.ui.module_community.activity.MyGroupListActivity;
import com.bralabex.dfjkt.ui.module_community.activity.TopicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.AppTestSupport.waitUntil;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.click;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.opensLogin;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.root;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.row;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules the community screens rest on: a guest is sent to log in, an empty comment is refused,
 * leaving a group one is not in is refused by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {
    /**
     * Kept so that the tests can count and remove store rows to prove what the app did or did not
     * send.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @Test
    public void guestWhoJoinsOrPublishesIsSentToLogIn() {
        // Group 2 is opened as a guest; its notice text shows that the page has loaded before join
        // is clicked.
        GroupTopicActivity page = Robolectric.buildActivity(GroupTopicActivity.class, CommunityTest.groupPage(2, "教资备考圈")).setup().get();
        waitForText(() -> root(page), "每周五晚八点线上模拟面试");
        page.findViewById(R.id.tv_join).performClick();
        assertTrue(opensLogin(page));
        // The guest's click must not have written any membership row for user 1 in group 2.
        assertEquals(0, server.store().count("group_members", m -> m.has("user_id") && m.get("user_id").getAsInt() == 1
                && m.get("group_id").getAsInt() == 2));

        CommunityMainActivity home = Robolectric.buildActivity(CommunityMainActivity.class).setup().get();
        home.findViewById(R.id.iv_edit).performClick();
        // The edit icon on the community home also sends a guest to log in.
        assertTrue(opensLogin(home));
    }

    @Test
    public void emptyCommentIsRefused() {
        // Logged in, so the send button reaches the empty-text check rather than the login
        // redirect.
        AppTestSupport.logInSeededUser();
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, CommunityTest.topicPage(1)).setup().get();
        waitForText(() -> root(topic), "先做有把握的题，难题直接跳过。");
        EditText box = topic.findViewById(R.id.et_comment);
        box.requestFocus();
        // Spaces only; the click is refused with a toast and the seed's single comment stays the
        // only row in question_comments.
        box.setText("   ");
        topic.findViewById(R.id.tv_send).performClick();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().table("question_comments").size());
    }

    @Test
    public void leavingAGroupOneIsNotInIsRefused() throws Exception {
        AppTestSupport.logInSeededUser();
        MyGroupListActivity mine = Robolectric.buildActivity(MyGroupListActivity.class).setup().get();
        waitForText(() -> root(mine), "国考交流圈");
        // Left meanwhile elsewhere: the row is stale.
        server.store().remove("group_members", m -> m.has("user_id") && m.get("user_id").getAsInt() == 1);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // The join button of a joined group's row leaves it, after the confirm dialog that the
        // next line accepts.
        row(list, 0).findViewById(R.id.tv_join).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.common_confirm));
        // The server's refusal arrives asynchronously, so the test polls for its toast.
        waitUntil(() -> "您未加入该圈子".equals(ShadowToast.getTextOfLatestToast()));
        // The refused leave keeps the now stale row in the list.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
