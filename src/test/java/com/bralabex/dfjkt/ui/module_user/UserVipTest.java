/*
 * Navigates the route /user/membercenter through ARouter and checks which member screen the app
 * starts. The screen depends on the seeded user's VIP fields and on the status of the
 * vip_classifies rows in the backend. setUp starts the backend and re-initialises the VIP
 * interceptor for this test's Application. Each test then changes store rows or the local login,
 * navigates, and reads the resulting intent with UserViews.started. The purchase test follows the
 * tier list into the store screen and checks the order row the backend records.
 */
package com.bralabex.dfjkt.ui.module_user;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_user.activity.MemberCenterActivity;
import com.bralabex.dfjkt.ui.module_user.activity.MemberListActivity;
import com.bralabex.dfjkt.ui.module_user.activity.MemberStoreActivity;
import com.bralabex.dfjkt.ui.module_user.bean.VipInfoBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * VIP: the gate in front of the member centre sends a user without VIP to the
 * tiers (or to "no products") and lets a VIP in; buying a tier creates the order.
 */
@RunWith(RobolectricTestRunner.class)
public class UserVipTest {
    /**
     * Kept to edit users and vip_classifies rows before navigating and to read the orders table
     * afterwards.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        // Must run after each fresh start, because otherwise the interceptor keeps the Application
        // of the first test run in this process.
        UserViews.resetVipGate();
    }

    private void openMemberCentre() {
        // Navigation has no context argument, so the resulting start is read from the
        // application's shadow by UserViews.started.
        ARouter.getInstance().build("/user/membercenter").navigation();
    }

    @Test
    public void aUserWithoutVipIsShownTheTiersAndBuysOne() {
        AppTestSupport.logInSeededUser();
        openMemberCentre();
        MemberListActivity tiers = UserViews.open(MemberListActivity.class, UserViews.started("MemberListActivity"));
        RecyclerView list = tiers.findViewById(R.id.recyclerView);
        UserViews.waitForText(tiers, "黄金会员");
        UserViews.waitForText(tiers, "钻石会员");

        // The join button sits inside row 0, so the row's view is looked up and its child clicked
        // rather than the row itself.
        UserViews.row(list, 0).findViewById(R.id.join_vip_txt).performClick();
        MemberStoreActivity store = UserViews.open(MemberStoreActivity.class, UserViews.started("MemberStoreActivity"));
        UserViews.waitForText(store, "3个月");
        // The option clicked is the second child of the first row inside vip_container_layout.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) store.findViewById(R.id.vip_container_layout)).getChildAt(0);
        firstRow.getChildAt(1).performClick();
        // Counting before the click means the new order is the row at index before, whatever the
        // table already held.
        int before = server.store().table("orders").size();
        UserViews.click(store, R.id.action_txt);

        UserViews.waitFor(() -> server.store().table("orders").size() > before);
        JsonObject order = server.store().table("orders").get(before);
        // The expected shop id, type, price and user id are the values the backend is expected to
        // store for this tier and option.
        assertEquals(12, order.get("shop_id").getAsInt());
        assertEquals(5, order.get("shop_type").getAsInt());
        assertEquals(8000, order.get("order_price").getAsInt());
        assertEquals(1, order.get("user_id").getAsInt());
    }

    @Test
    public void aVipEntersTheMemberCentre() {
        // The stored user is edited before logging in, so the login and any later user fetch
        // return the VIP fields. vip_end_at is seconds since the epoch: now plus 200 times 86400,
        // which is 17,280,000 seconds ahead. The long literal keeps the product in long
        // arithmetic.
        JsonObject user = server.store().byId("users", 1);
        user.addProperty("is_vip", 1);
        user.addProperty("vip_classify_id", 13);
        user.addProperty("vip_end_at", System.currentTimeMillis() / 1000 + 200 * 86400L);
        UserLoginBean login = AppTestSupport.logInSeededUser();
        // The local login bean is also marked VIP and saved, so the app's locally held user agrees
        // with the store.
        login.setVip(true);
        AppUserInfoHelper.getInstance().saveLoginInfo(login);

        openMemberCentre();
        MemberCenterActivity centre = UserViews.open(MemberCenterActivity.class, UserViews.started("MemberCenterActivity"));
        UserViews.waitForText(centre, "黄金会员");
        UserViews.waitForText(centre, "课程8.5折");
        UserViews.waitForText(centre, "备考小王");
    }

    @Test
    public void withoutProductsTheGateShowsTheEmptyPage() {
        AppTestSupport.logInSeededUser();
        List<JsonObject> tiers = server.store().table("vip_classifies");
        for (JsonObject t : tiers) {
            // Status 0 on every tier row leaves no active tier, and the gate is then expected to
            // start MemberEmptyActivity.
            t.addProperty("status", 0);
        }
        openMemberCentre();
        UserViews.started("MemberEmptyActivity");
    }

    @Test
    public void oneTierGoesStraightToItsStore() {
        AppTestSupport.logInSeededUser();
        // Setting tier 2 to status 0 leaves one active tier, and the gate is expected to skip the
        // list and pass that tier to the store in the "member" extra.
        server.store().byId("vip_classifies", 2).addProperty("status", 0);
        openMemberCentre();
        Intent store = UserViews.started("MemberStoreActivity");
        assertEquals("黄金会员", ((VipInfoBean) store.getParcelableExtra("member")).getClassify_name());
    }
}
