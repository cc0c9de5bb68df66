/*
 * Robolectric tests that drive the order screens against the stub backend, with the seeded user
 * logged in. Each test reaches a screen through the router or a direct intent. It then uses the
 * OrderViews helpers to wait for texts, tap, and catch the next started screen. Finally it checks
 * both what the screen shows and the rows the app wrote to the backend store.
 */
package com.bralabex.dfjkt.ui.module_order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.R;
import com.bralabex.dfjkt.ui.module_order.ui.OrderDeliverActivity;
import com.bralabex.dfjkt.ui.module_order.ui.OrderInfoActivity;
import com.bralabex.dfjkt.ui.module_order.ui.OrderMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.module_order.OrderViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A free item taken without the order page; my orders by status with their row
 * actions; an order's detail with cancelling, and a book order's delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    /**
     * Set before each test; the tests read its store to check what the app wrote.
     */
    private BackendServer server;

    /**
     * Starts the backend before logging in the seeded user, whose orders the tests below read by
     * id.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    /**
     * Opens an order's detail screen directly with the orderId extra, as the order list would, and
     * returns the activity once it is set up.
     */
    private static OrderInfoActivity openDetail(int orderId) {
        return open(OrderInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("orderId", orderId));
    }

    @Test
    public void myOrdersByStatusOfferPayingAndReviewing() {
        // The router starts the list screen itself, so the started intent is caught and rebuilt
        // with open to get an activity the test can drive.
        ARouter.getInstance().build("/order/orderlist").navigation();
        OrderMainActivity main = open(OrderMainActivity.class, started("OrderMainActivity"));
        View all = page(main, 0);
        waitForText(all, "事业单位公基2000考点精讲");

        // Page 1 lists only unpaid orders: the pay button shows there while the book order's title
        // does not.
        View unpaid = page(main, 1);
        waitForText(unpaid, "立即支付");
        assertFalse(shows(unpaid, "国考行测真题汇编"));
        // Paying from a row starts the pay screen with order 4's number, shop type 1 and shop id
        // 104, the same extras PayOrderTest passes for that order.
        click(unpaid, "立即支付");
        Intent pay = started("PayOrderActivity");
        assertEquals("20240601000100004", pay.getStringExtra("orderNum"));
        assertEquals(1, pay.getIntExtra("shopType", -1));
        assertEquals(104, pay.getIntExtra("shopId", -1));

        View done = page(main, 3);
        waitForText(done, "国考行测高分突破直播班");
        // Committing a review on the finished page also starts order 1's detail, flips the row's
        // label to 已评价 and sets is_evaluate to 1 in the store.
        click(done, "立即评价");
        Dialog review = dialog();
        ((EditText) review.findViewById(R.id.basic_comment_edit)).setText("讲得很清楚");
        review.findViewById(R.id.basic_comment_commit).performClick();
        assertEquals(1, started("OrderInfoActivity").getIntExtra("orderId", 0));
        waitForText(done, "已评价");
        assertEquals(1, server.store().byId("orders", 1).get("is_evaluate").getAsInt());
    }

    @Test
    public void cancellingAnUnpaidOrderFromItsDetail() {
        List<Integer> posted = new ArrayList<>();
        // Collects each bus message type posted while the test runs; cancelling is expected to
        // post 3401.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, m -> posted.add(m.getMessageType()));
        OrderInfoActivity info = openDetail(4);
        waitForText(info, "待付款");
        assertTrue(shows(info, "立即支付"));
        click(info, "取消订单");
        dialog().findViewById(R.id.basic_md_positive).performClick();
        waitForText(info, "已取消");
        assertFalse(shows(info, "立即支付"));
        assertFalse(shows(info, "取消订单"));
        // After cancelling, pay_states for order 4 is 3 and both action buttons are gone.
        assertEquals(3, server.store().byId("orders", 4).get("pay_states").getAsInt());
        assertTrue(posted.contains(3401));
    }

    @Test
    public void aBookOrderShowsItsAddressAndDelivery() {
        OrderInfoActivity info = openDetail(2);
        waitForText(info, "王小明");
        assertTrue(shows(info, "快件已到达鼓楼营业部\n派送员：李师傅"));
        info.findViewById(R.id.ll_status).performClick();
        OrderDeliverActivity deliver = open(OrderDeliverActivity.class, started("OrderDeliverActivity"));
        waitForText(deliver, "订单编号：20240601000100002");
        waitForText(deliver, "【南京】商家已发货");
    }

    @Test
    public void aFreeCourseIsTakenWithoutTheOrderPage() {
        List<Integer> posted = new ArrayList<>();
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, m -> posted.add(m.getActionType()));
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals; onInterrupt sets it when the free order stops the route before the order page
        // opens.
        boolean[] interrupted = new boolean[1];
        ARouter.getInstance().build("/order/again").withInt("shop_id", 112).withInt("shop_type", 1)
                .withInt("shop_price", 0).withBoolean("need_address", false)
                .navigation(RuntimeEnvironment.getApplication(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                        interrupted[0] = true;
                    }
                });
        waitFor(() -> interrupted[0] && posted.contains(333));

        ARouter.getInstance().build("/order/orderlist").navigation();
        OrderMainActivity main = open(OrderMainActivity.class, started("OrderMainActivity"));
        View all = page(main, 0);
        waitForText(all, "名师面试点评：高分考生答题示范");
        assertTrue(shows(all, "已付款"));
        // Exactly one user_courses row for user 1 and course 112 shows the free course was granted
        // once.
        assertEquals(1, server.store().count("user_courses", r -> r.get("user_id").getAsInt() == 1 && r.get("course_id").getAsInt() == 112));
    }
}
