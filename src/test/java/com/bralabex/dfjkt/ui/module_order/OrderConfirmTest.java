/*
 * Robolectric tests that open the order confirmation screen with a shop id, shop type and
 * need_address flag, as the /order/again route does, and then submit it. Each test waits for the
 * screen's texts and drives its controls. It then inspects the pay screen intent or the order row
 * appended to the backend store. One test also takes an address from the address list through a
 * started-for-result round trip.
 */
package com.bralabex.dfjkt.ui.module_order;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralabex.dfjkt.ui.AppTestSupport;
import com.bralabex.dfjkt.ui.R;
import com.bralabex.dfjkt.ui.module_order.ui.AgainOrderActivity;
import com.bralabex.dfjkt.ui.module_public.activity.AddressActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

import static com.bralabex.dfjkt.ui.module_order.OrderViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Confirming an order (item, period, coupon, address, price) and submitting it; the rules
 * it rests on: a book needs an address, a coupon above the price makes the order free.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.logInSeededUser();
    }

    /** The order page as /order/again opens it from a detail page. */
    private static AgainOrderActivity openOrder(int shopId, int shopType, boolean needAddress) {
        // Builds the same extras the route passes; in these tests shop type 1 is used for courses
        // and 3 for books.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgainOrderActivity.class)
                .putExtra("shop_id", shopId).putExtra("shop_type", shopType).putExtra("need_address", needAddress);
        return open(AgainOrderActivity.class, intent);
    }

    /**
     * The order just submitted, read as the last row of the orders table; on an empty table
     * get(-1) throws.
     */
    private JsonObject lastOrder() {
        java.util.List<JsonObject> orders = server.store().table("orders");
        return orders.get(orders.size() - 1);
    }

    @Test
    public void aCourseOrderTakesThePeriodAndCouponChosenAndOpensPayment() {
        AgainOrderActivity order = openOrder(104, 1, false);
        waitForText(order, "事业单位公基2000考点精讲");
        waitForText(order, "1张可用");
        assertTrue(shows(order, "¥99-99"));
        assertEquals("89.00", ((android.widget.TextView) order.findViewById(R.id.pay_price_txt)).getText().toString());

        order.findViewById(R.id.coupon_select_img).performClick();
        DialogFragment[] shown = new DialogFragment[1];
        // Waits until the fragment tagged s exists, has its dialog, and shows the 10-yuan coupon
        // row; the assignment inside the condition keeps the fragment in shown for the lines
        // after.
        waitFor(() -> (shown[0] = (DialogFragment) order.getSupportFragmentManager().findFragmentByTag("s")) != null
                && shown[0].getDialog() != null && shows(shown[0].getDialog().getWindow().getDecorView(), "会员专享10元券"));
        DialogFragment coupons = shown[0];
        View sheet = coupons.getDialog().getWindow().getDecorView();
        click(sheet, "会员专享10元券");
        click(sheet, "使用");
        // Tapping that coupon and then 使用 moves the payable price from 89.00 to 99.00.
        waitFor(() -> "99.00".equals(((android.widget.TextView) order.findViewById(R.id.pay_price_txt)).getText().toString()));

        // The 12-month option is stored as buy_length 3 on the new order.
        order.findViewById(R.id.rb_12_month).performClick();
        order.findViewById(R.id.post_order_tv).performClick();
        Intent pay = started("PayOrderActivity");
        // Amounts go in cents: the 99.00 shown is passed as orderPrice 9900.
        assertEquals(9900, pay.getIntExtra("orderPrice", 0));
        assertEquals(1, pay.getIntExtra("shopType", -1));
        assertEquals(104, pay.getIntExtra("shopId", -1));
        JsonObject made = lastOrder();
        // The pay screen gets the order number of the row just created, which is stored unpaid
        // with pay_states 1.
        assertEquals(pay.getStringExtra("orderNum"), made.get("order_number").getAsString());
        assertEquals(1, made.get("pay_states").getAsInt());
        assertEquals(3, made.get("buy_length").getAsInt());
    }

    @Test
    public void aBookNeedsAnAddressPickedFromMyAddresses() {
        // Even with need_address false, the book order refuses to submit until an address is
        // chosen.
        AgainOrderActivity order = openOrder(1, 3, false);
        waitForText(order, "国考行测真题汇编");
        waitForText(order, "添加收货地址");
        order.findViewById(R.id.post_order_tv).performClick();
        waitForToast("请选择收货地址");
        // Rows with id above 4 count as newly made, so zero means the refused submission wrote no
        // book order.
        assertEquals(0, server.store().count("orders", o -> o.get("shop_type").getAsInt() == 3 && o.get("id").getAsInt() > 4));

        JsonObject a = new JsonObject();
        a.addProperty("user_id", 1);
        a.addProperty("user_name", "李四");
        a.addProperty("mobile", "13900000000");
        a.addProperty("consignee", "长安街1号");
        a.addProperty("region_lv1", "110000");
        a.addProperty("region_lv2", "110100");
        a.addProperty("region_lv3", "110101");
        a.addProperty("is_default", 1);
        server.store().insert("addresses", a);
        click(order, "添加收货地址");
        // The tap starts the address list for a result; row 0 is tapped once its holder is laid
        // out, and the list's result fills the order page with 李四.
        forResult(order, AddressActivity.class, list -> {
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        waitForText(order, "李四");

        order.findViewById(R.id.post_order_tv).performClick();
        started("PayOrderActivity");
        JsonObject made = lastOrder();
        assertEquals(3, made.get("shop_type").getAsInt());
        assertEquals(5800, made.get("order_price").getAsInt()); // less the ¥10 coupon taken for any item
        // coupon_account 1000 is the ¥10.00 coupon in cents; the order keeps the chosen address as
        // a nested object whose name is the address's user_name.
        assertEquals(1000, made.get("coupon_account").getAsInt());
        assertEquals("李四", made.getAsJsonObject("address").get("name").getAsString());
    }

    @Test
    public void aCouponAboveThePriceMakesTheOrderFreeNotNegative() {
        // A ¥50.00 coupon (account 5000) with full_price 0, limited by course_ids to course 107.
        JsonArray only107 = new JsonArray();
        only107.add(107);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", 9);
        coupon.addProperty("name", "试听课立减50元");
        coupon.addProperty("classfiy_name", "课程");
        coupon.addProperty("account", 5000);
        coupon.addProperty("full_price", 0);
        coupon.addProperty("valid_type", "1");
        coupon.addProperty("valid_day", 30);
        coupon.add("course_ids", only107);
        server.store().insert("coupons", coupon);
        // The user holds that coupon with status 0, created now and expiring 86400 seconds (one
        // day) later, both in Unix seconds.
        JsonObject held = new JsonObject();
        held.addProperty("user_id", 1);
        held.addProperty("coupon_id", 9);
        held.addProperty("status", 0);
        held.addProperty("created_at", System.currentTimeMillis() / 1000);
        held.addProperty("expire_at", System.currentTimeMillis() / 1000 + 86400);
        server.store().insert("user_coupons", held);

        AgainOrderActivity order = openOrder(107, 1, false);
        waitForText(order, "-¥50.00");
        // The discount exceeds the price, yet the payable amount reads 0.00 rather than a negative
        // value.
        assertEquals("0.00", ((android.widget.TextView) order.findViewById(R.id.pay_price_txt)).getText().toString());
        // A free submission skips the pay screen: the page toasts 购买成功 and finishes, the order is
        // stored paid with pay_states 2, and the course is granted to user 1.
        order.findViewById(R.id.post_order_tv).performClick();
        waitForToast("购买成功");
        assertTrue(order.isFinishing());
        assertEquals(2, lastOrder().get("pay_states").getAsInt());
        assertEquals(1, server.store().count("user_courses", r -> r.get("user_id").getAsInt() == 1 && r.get("course_id").getAsInt() == 107));
    }
}
