/*
 * Exercises the community screens on the seeded groups, topics and members through a BackendServer
 * restarted for each test. Screens are opened through ARouter paths or explicit Intents, and
 * CommunityViews waits until the expected texts are drawn on the main looper. A test then clicks
 * through joins, leaves, likes, comments and publishing, and checks the next started Intents, the
 * toasts and dialogs, and how the lists change. Some tests change the server's store first, so
 * that the screens load rows the seed lacks. The static Intent builders are shared with
 * CommunityRulesTest.
 */
package com.bralabex.dfjkt.ui.module_community;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_community.activity.CommunityMainActivity;
import com.bralabex.dfjkt.ui.module_community.activity.GroupInfoActivity;
import com.bralabex.dfjkt.ui.module_community.activity.GroupListActivity;
import com.bralabex.dfjkt.ui.module_community.activity.GroupTopicActivity;
import com.bralabex.dfjkt.ui.module_community.activity.MyCommunityActivity;
import com.bralabex.dfjkt.ui.module_community.activity.MyGroupListActivity;
import com.bralabex.dfjkt.ui.module_community.activity.TopicDetailActivity;
import com.bralabex.dfjkt.ui.module_community.activity.TopicPublishActivity;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.fragment.CommunityMainFragment;
import com.bralabex.dfjkt.ui.module_community.fragment.MyCommunityFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.AppTestSupport.waitUntil;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.choiceDialog;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.click;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.drawableOf;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.listOf;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.nextStarted;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.root;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.row;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.shows;
import static com.bralabex.dfjkt.ui.module_community.CommunityViews.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community screens on the seeded groups and topics: home, groups, one group, a topic, publishing,
 * my community.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Each test gets a fresh server from setUp; a test may insert rows into its store before
     * opening a screen.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    /**
     * Builds the extra a group row would pass: Gson parses a GroupInfoBean holding only the id and
     * name. The name is pasted in unescaped, so it must hold no quote or backslash; groupPage(2,
     * "教资备考圈") parses {"id":2,"name":"教资备考圈"}.
     */
    static Intent groupPage(int id, String name) {
        GroupInfoBean group = new Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}", GroupInfoBean.class);
        return new Intent(RuntimeEnvironment.getApplication(), GroupTopicActivity.class)
                .putExtra(GroupTopicActivity.EXTRA_GROUP_INFO, group);
    }

    /**
     * Opens one topic by its id through EXTRA_TOPIC_ID; the rules test uses it too.
     */
    static Intent topicPage(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra(TopicDetailActivity.EXTRA_TOPIC_ID, id);
    }

    /**
     * The label of a row's join button; the tests compare it with 加入 and 已加入.
     */
    static String joinText(View row) {
        return ((TextView) row.findViewById(R.id.tv_join)).getText().toString();
    }

    @Test
    public void homeShowsHotGroupsAndTopicsAndPagesTheNewest() throws Exception {
        // The route carries no activity, so nextStarted(null) falls back to the application's
        // started Intents.
        ARouter.getInstance().build("/community/main").navigation();
        CommunityMainActivity home = CommunityViews.<CommunityMainActivity>start(nextStarted(null)).get();
        waitForText(() -> root(home), "国考交流圈");
        waitForText(() -> root(home), "资料分析速算技巧汇总");

        // Switches to the newest tab; listOf takes the list of the first CommunityMainFragment.
        click(root(home), "最新");
        RecyclerView newest = listOf(home, CommunityMainFragment.class, 0);
        // The first page holds 10 topics.
        waitUntil(() -> newest.getAdapter().getItemCount() == 10);
        waitForText(() -> newest, "申论大作文怎么拿高分？");
        // Scrolling far past the end asks for the next page, and the count grows from 10 to 12.
        newest.scrollBy(0, 100000);
        waitUntil(() -> newest.getAdapter().getItemCount() == 12);
    }

    @Test
    public void joiningAndLeavingGroupsUpdatesBothLists() throws Exception {
        AppTestSupport.logInSeededUser();
        // The controller is kept so that the list screen can be paused and resumed around the
        // second screen.
        ActivityController<GroupListActivity> all = Robolectric.buildActivity(GroupListActivity.class).setup();
        waitForText(() -> root(all.get()), "考研政治圈");
        RecyclerView allList = all.get().findViewById(R.id.recyclerView);
        // For user 1 in the seed, row 0 is already joined and row 2 is not.
        assertEquals("已加入", joinText(row(allList, 0)));
        assertEquals("加入", joinText(row(allList, 2)));
        row(allList, 2).findViewById(R.id.tv_join).performClick();
        // The label flips only after the server's reply, hence the poll.
        waitUntil(() -> "已加入".equals(joinText(row(allList, 2))));

        all.get().findViewById(R.id.basic_topbar_right_tv).performClick();
        Intent next = nextStarted(all.get());
        // Paused like a screen left in the background; resume() below must bring back the change
        // made on the other screen.
        all.pause();
        MyGroupListActivity mine = CommunityViews.<MyGroupListActivity>start(next).get();
        waitForText(() -> root(mine), "考研政治圈");
        assertTrue(shows(root(mine), "国考交流圈"));
        RecyclerView myList = mine.findViewById(R.id.recyclerView);
        // Leaving row 1 needs the confirm dialog; afterwards one group remains in this list.
        row(myList, 1).findViewById(R.id.tv_join).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.common_confirm));
        waitUntil(() -> myList.getAdapter().getItemCount() == 1);

        all.resume();
        // The list screen shows row 0's leave, made on the other screen, only after it is resumed.
        waitUntil(() -> "加入".equals(joinText(row(allList, 0))));
    }

    @Test
    public void groupPageShowsItsNoticeAndTopicsJoinsAndListsMembers() throws Exception {
        AppTestSupport.logInSeededUser();
        GroupTopicActivity page = Robolectric.buildActivity(GroupTopicActivity.class, groupPage(2, "教资备考圈")).setup().get();
        waitForText(() -> root(page), "每周五晚八点线上模拟面试");
        waitForText(() -> root(page), "综合素质作文素材分享");
        // A topic of another group must not appear on group 2's page.
        assertFalse(shows(root(page), "资料分析速算技巧汇总"));
        TextView join = page.findViewById(R.id.tv_join);
        assertEquals("加入", join.getText().toString());
        join.performClick();
        // Joining the group also waits for the server, then shows the joined label.
        waitUntil(() -> "已加入".equals(join.getText().toString()));

        // The top bar's right icon opens the group's info screen, which lists members such as the
        // seeded 阿杰.
        page.findViewById(R.id.basic_topbar_right_iv).performClick();
        Intent next = nextStarted(page);
        assertEquals(GroupInfoActivity.class.getName(), next.getComponent().getClassName());
        GroupInfoActivity members = CommunityViews.<GroupInfoActivity>start(next).get();
        waitForText(() -> root(members), "阿杰");
        assertTrue(shows(root(members), "教资备考圈"));
    }

    @Test
    public void topicIsLikedStarredAndShared() throws Exception {
        AppTestSupport.logInSeededUser();
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, topicPage(1)).setup().get();
        waitForText(() -> root(topic), "行测数量关系总是做不完怎么办？");
        ImageView like = topic.findViewById(R.id.iv_top_rate);
        ImageView star = topic.findViewById(R.id.iv_star);
        like.performClick();
        // Like toggles: the first click shows the liked drawable and the second restores the plain
        // one; drawableOf compares the resource ids.
        waitUntil(() -> drawableOf(like) == R.drawable.community_top_rated);
        like.performClick();
        waitUntil(() -> drawableOf(like) == R.drawable.community_top_rate);
        star.performClick();
        // The star drawable comes from the common module's resources, not this module's R.
        waitUntil(() -> drawableOf(star) == www.baijiayun.module_common.R.drawable.common_star_after);

        topic.findViewById(R.id.iv_share).performClick();
        // choiceDialog waits past any loading dialog for the share dialog and checks its title.
        assertEquals("分享给好友一起备考", shadowOf(choiceDialog()).getTitle().toString());
    }

    @Test
    public void commentAndReplyAppearUnderTheTopic() throws Exception {
        AppTestSupport.logInSeededUser();
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, topicPage(1)).setup().get();
        waitForText(() -> root(topic), "先做有把握的题，难题直接跳过。");
        // Commenting waits for the topic itself, which loads beside its comments.
        waitForText(() -> root(topic), "行测数量关系总是做不完怎么办？");
        EditText box = topic.findViewById(R.id.et_comment);
        box.requestFocus();
        box.setText("我一般先做资料分析");
        RecyclerView comments = topic.findViewById(R.id.recyclerView);
        topic.findViewById(R.id.tv_send).performClick();
        waitForText(() -> row(comments, 0), "我一般先做资料分析");

        // Clicking an earlier comment puts the box into reply mode, shown by the @name hint.
        row(comments, 1).performClick();
        assertEquals("@小李", box.getHint().toString());
        box.setText("谢谢建议");
        topic.findViewById(R.id.tv_send).performClick();
        waitForText(() -> row(comments, 0), "谢谢建议");
        // The new reply is the top row and quotes its parent comment inside rl_parent.
        assertTrue(shows(row(comments, 0).findViewById(R.id.rl_parent), "先做有把握的题，难题直接跳过。"));
    }

    @Test
    public void publishedTopicAppearsInTheNewestList() throws Exception {
        AppTestSupport.logInSeededUser();
        CommunityMainActivity home = Robolectric.buildActivity(CommunityMainActivity.class).setup().get();
        home.findViewById(R.id.iv_edit).performClick();
        TopicPublishActivity publish = CommunityViews.<TopicPublishActivity>start(nextStarted(home)).get();
        View send = publish.findViewById(R.id.basic_topbar_right_tv);

        // Missing fields are refused in a fixed order, group then title then content, and each
        // toast is checked right after its click.
        send.performClick();
        assertEquals("请选择圈子", ShadowToast.getTextOfLatestToast());
        publish.findViewById(R.id.tv_group).performClick();
        // Item 2 of the group choices is 考研政治圈.
        shadowOf(choiceDialog()).clickOnItem(2);
        assertEquals("考研政治圈", ((TextView) publish.findViewById(R.id.tv_group)).getText().toString());
        send.performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_title)).setText("政治选择题怎么提分");
        send.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("选择题总是错得多，求方法。");
        send.performClick();
        // A successful publish finishes the screen.
        waitUntil(publish::isFinishing);

        // A new home is built so that its newest list loads after the publish and includes the new
        // topic.
        CommunityMainActivity again = Robolectric.buildActivity(CommunityMainActivity.class).setup().get();
        click(root(again), "最新");
        waitForText(() -> listOf(again, CommunityMainFragment.class, 0), "政治选择题怎么提分");
    }

    @Test
    public void myCommunityListsMyStarsAndTheTopicsITookPartIn() throws Exception {
        AppTestSupport.logInSeededUser();
        // A favorites row for user 1 with basis_id 6 goes straight into the store; created_at is
        // in seconds.
        JsonObject star = new JsonObject();
        star.addProperty("user_id", 1);
        star.addProperty("type", 5);
        star.addProperty("basis_id", 6);
        star.addProperty("created_at", System.currentTimeMillis() / 1000);
        server.store().insert("favorites", star);

        ARouter.getInstance().build("/community/mycommunity").navigation();
        MyCommunityActivity mine = CommunityViews.<MyCommunityActivity>start(nextStarted(null)).get();
        RecyclerView stars = listOf(mine, MyCommunityFragment.class, 0);
        waitForText(() -> stars, "资料分析速算技巧汇总");
        // Only the inserted row is listed under stars.
        assertEquals(1, stars.getAdapter().getItemCount());
        click(root(mine), "我参与的");
        RecyclerView part = listOf(mine, MyCommunityFragment.class, 1);
        waitForText(() -> part, "教资面试结构化题目怎么准备？");
        // The second tab lists the two topics the seeded user took part in.
        assertEquals(2, part.getAdapter().getItemCount());

        row(stars, 0).performClick();
        // The starred row opens topic 6, the basis_id inserted above.
        assertEquals(6, nextStarted(mine).getIntExtra(TopicDetailActivity.EXTRA_TOPIC_ID, 0));
    }
}
