/*
 * Robolectric tests for the pay screen of order 4. They open it with that order's extras, pick
 * WeChat pay or Alipay, and follow the WeChat callback screen that the payment starts. By default
 * the payment is answered unpaid. One test installs PaidWxPayManager over the backend store so
 * that WeChat pay answers paid, and tearDown uninstalls it after every test.
 */
package com.bralabex.dfjkt.ui.module_order;

import android.content.Intent;

import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxPayMessage;
import com.baijiayun.www.paylibs.wxpay.PaidWxPayManager;
import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.R;
import com.bralabex.dfjkt.ui.module_order.ui.OrderInfoActivity;
import com.bralabex.dfjkt.ui.module_order.ui.PayOrderActivity;
import com.bralabex.dfjkt.ui.wxapi.WXPayEntryActivity;

import org.junit.After;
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
 * Paying an order with WeChat pay or Alipay (the billing stand-in answers unpaid),
 * the WeChat callback posting the result on the bus, and a payment the test-side billing answers
 * paid reaching the order's paid state.
 */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    /**
     * Runs after every test, so a paid-answering manager installed by one test cannot carry into
     * the next.
     */
    @After
    public void tearDown() {
        PaidWxPayManager.uninstall();
    }

    /** The pay screen as the order list opens it for the seeded unpaid order. */
    private static PayOrderActivity openPay() {
        // orderPrice is in cents: 9900 is shown as ¥99.00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("orderNum", "20240601000100004").putExtra("orderPrice", 9900)
                .putExtra("shopType", 1).putExtra("shopId", 104);
        return open(PayOrderActivity.class, intent);
    }

    private int payState() {
        return server.store().byId("orders", 4).get("pay_states").getAsInt();
    }

    @Test
    public void wechatPayAndAlipayAreAnsweredUnpaidAndTheOrderStaysUnpaid() {
        PayOrderActivity pay = openPay();
        waitForText(pay, "¥99.00");
        // Submitting without choosing a method goes through WeChat pay: its callback screen opens,
        // toasts 支付失败 and finishes, while the pay screen stays open.
        pay.findViewById(R.id.post_order_tv).performClick();
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, started("WXPayEntryActivity"));
        waitForToast("支付失败");
        assertTrue(entry.isFinishing());
        assertFalse(pay.isFinishing());

        // Tapping the Alipay row selects its radio image; submitting then toasts 支付未完成, and order
        // 4 stays at pay_states 1.
        pay.findViewById(R.id.alpay_ll).performClick();
        assertTrue(pay.findViewById(R.id.al_img).isSelected());
        pay.findViewById(R.id.post_order_tv).performClick();
        waitForToast("支付未完成");
        assertFalse(pay.isFinishing());
        assertEquals(1, payState());
    }

    @Test
    public void theWechatCallbackPostsACancelForThePayScreen() {
        List<Integer> posted = new ArrayList<>();
        RxBus.getInstanceBus().registerRxBus(this, RxPayMessage.class, m -> posted.add(m.getPayState()));
        PayOrderActivity pay = openPay();
        // Sends a WeChat pay response with errCode -2, the SDK's user-cancel code, straight to the
        // callback screen without any payment being started.
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, wechatAnswer(pay, -2));
        waitFor(entry::isFinishing);
        // The callback posts pay state 902 on the bus and toasts the cancel message, leaving the
        // pay screen open.
        assertEquals(902, (int) posted.get(0));
        assertTrue(pay.getString(R.string.order_pay_cancel), org.robolectric.shadows.ShadowToast.showedToast("支付已取消"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aPaymentTheBillingAnswersPaidMakesTheOrderPaid() {
        // Installs the paid-answering manager over the store so the payment can mark order 4 paid
        // there.
        PaidWxPayManager.install(server.store());
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("orderId", 4);
        OrderInfoActivity info = open(OrderInfoActivity.class, detail);
        waitForText(info, "立即支付");
        click(info, "立即支付");
        PayOrderActivity pay = open(PayOrderActivity.class, started("PayOrderActivity"));
        pay.findViewById(R.id.post_order_tv).performClick();
        open(WXPayEntryActivity.class, started("WXPayEntryActivity"));
        // The pay screen finishes on success, and the still-open detail screen refreshes to show
        // the WeChat payment method without its pay button.
        waitFor(pay::isFinishing);
        waitForText(info, "支付方式：微信支付");
        assertFalse(shows(info, "立即支付"));
        assertEquals(2, payState());
        // Paying also grants course 104 to user 1, once.
        assertEquals(1, server.store().count("user_courses", r -> r.get("user_id").getAsInt() == 1 && r.get("course_id").getAsInt() == 104));
    }
}
