/*
 * Robolectric tests for the user's coupons and learning cards, with the seeded user logged in and
 * the server's store inspected directly. A helper finds the coupon tab for a status by its
 * fragment's "type" argument and waits until that list has rows. Redeeming a valid card through
 * the convert screen must add it to the card list and mark it used in the store. Half-filled,
 * wrong-password and already-used cards must each get their own refusal toast and leave the screen
 * open.
 */
package com.bralabex.dfjkt.ui.module_user;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.module_user.activity.CouponActivity;
import com.bralabex.dfjkt.ui.module_user.activity.LearningCardActivity;
import com.bralabex.dfjkt.ui.module_user.activity.LearningCardConvertActivity;
import com.bralabex.dfjkt.ui.module_user.fragment.CouponFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My coupons by status and learning cards: a known unused card is taken once; an unknown, used or
 * half-filled one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCardsTest {
    /**
     * Kept so the tests can check card status in the store after redeeming.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    /** The list of the coupon tab with this status, once it has rows. */
    private RecyclerView couponTab(CouponActivity screen, int status) {
        // A one-element array lets the polling lambda hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        UserViews.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A fragment's view is null until the pager creates it, so only tabs already built
                // are matched.
                if (f instanceof CouponFragment && f.getArguments().getInt("type") == status && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // The wait also requires rows, so asking for a tab whose list stays empty never
            // returns a list.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    @Test
    public void couponsAreListedByStatus() {
        CouponActivity screen = UserViews.open(CouponActivity.class, new Intent());
        // Status -1 is the all-coupons tab: three seeded coupons, one each for unused (0), used
        // (1) and expired (2).
        assertEquals(3, couponTab(screen, -1).getAdapter().getItemCount());
        RecyclerView unused = couponTab(screen, 0);
        assertEquals(1, unused.getAdapter().getItemCount());
        assertTrue(UserViews.shows(UserViews.row(unused, 0), "会员专享10元券"));
        RecyclerView used = couponTab(screen, 1);
        assertTrue(UserViews.shows(UserViews.row(used, 0), "图书满50减5"));

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(3);
        // The pager is moved to the fourth page first so that the expired tab's fragment gets a
        // view for the helper to find.
        RecyclerView expired = couponTab(screen, 2);
        assertEquals(1, expired.getAdapter().getItemCount());
        assertTrue(UserViews.shows(UserViews.row(expired, 0), "教资课程满100减10"));
    }

    @Test
    public void aRedeemedCardJoinsTheList() {
        LearningCardActivity cards = UserViews.open(LearningCardActivity.class, new Intent());
        UserViews.waitForText(cards, "行测精讲学习卡");

        UserViews.clickTopBarRight(cards);
        // The block drives the convert screen the top-bar tap started, then returns to the card
        // list.
        UserViews.forResult(cards, LearningCardConvertActivity.class, convert -> {
            UserViews.type(convert, R.id.code_number_edit, "XK20240002");
            UserViews.type(convert, R.id.pwd_edit, "100002");
            UserViews.click(convert, R.id.convert_txt);
            UserViews.waitFor(() -> UserViews.shows(UserViews.dialog().getWindow().getDecorView(), "兑换成功"));
            // Dismissing the success dialog with its positive button lets the convert screen
            // return to the list.
            UserViews.clickIn(UserViews.dialog(), R.id.basic_md_positive);
        });
        UserViews.waitForText(cards, "申论冲刺学习卡");
        UserViews.waitForText(cards, "XK20240002");
        // Status 1 in the store marks the card as taken, so it cannot be redeemed again.
        assertEquals(1, server.store().first("learning_cards", "card_number", "XK20240002").get("status").getAsInt());
    }

    @Test
    public void unknownUsedAndHalfFilledCardsAreRefused() {
        LearningCardConvertActivity convert = UserViews.open(LearningCardConvertActivity.class, new Intent());
        UserViews.type(convert, R.id.code_number_edit, "XK20240002");
        UserViews.click(convert, R.id.convert_txt);
        // A number without a password is refused before any request is made.
        UserViews.waitForToast("请输入学习卡卡号和密码");

        UserViews.type(convert, R.id.pwd_edit, "999999");
        UserViews.click(convert, R.id.convert_txt);
        UserViews.waitForToast("卡号或密码错误");

        UserViews.type(convert, R.id.code_number_edit, "XK20240001");
        UserViews.type(convert, R.id.pwd_edit, "100001");
        UserViews.click(convert, R.id.convert_txt);
        // A known card that is already used gets its own message, distinct from the wrong-password
        // one.
        UserViews.waitForToast("该学习卡已被使用");
        assertFalse(convert.isFinishing());
        // The refused attempts, including the wrong password for this number, leave its status at
        // 0, unused.
        assertEquals(0, server.store().first("learning_cards", "card_number", "XK20240002").get("status").getAsInt());
    }
}
