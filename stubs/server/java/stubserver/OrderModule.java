package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Paths of module_order ({@code com.bralabex.dfjkt.ui.module_order.api.OrderApiService}): my
 * orders, one order's detail, what an item costs on the order page, the coupons usable on it,
 * the WeChat pay / Alipay requests of an unpaid order, cancelling, reviewing and confirming
 * receipt. ({@code api/down_order} is {@link CourseModule}'s route; it hands book and library
 * orders to {@link #goodsOrder(Request)}.)
 *
 * <ul>
 * <li>POST api/order (pay_states: 0 all or one state, page, user_id) - DataListResult&lt;OrderData&gt;, 10 a page (login)</li>
 * <li>POST api/order/orderdetails (order_id) - Result {info: OrderInfoData, group: OrderGroupInfo} (login)</li>
 * <li>POST api/order/shopinfo (shop_id, type: 1 course, 6 face course, 3 book, 4 library, [spell_id, group_id]) -
 *     InfoResult&lt;ShopInfoBean&gt; (login)</li>
 * <li>GET  api/app/userCanCouponList/classify_id={classify_id}?dis_type (1 course, 3 book, 4 library) -
 *     Result {is_can__use: [CouponBean], is_notcan_use: [CouponBean]} (login)</li>
 * <li>POST api/order/wxpay, api/order/alipay (order_number, tag_type) - Result {response} (login; unpaid orders)</li>
 * <li>POST api/order/cancelorder (order_id, user_id) - ListResult (login; unpaid orders; the coupon comes back)</li>
 * <li>POST api/app/storeComment (course_id, order_number, content, grade, type) - Result (login; paid orders, once)</li>
 * <li>POST api/order/receive (order_id, user_id) - Result (login; orders on their way)</li>
 * </ul>
 *
 * <p>Table {@code orders}: order_number, user_id, shop_id, shop_type (1 course, 3 book, 4 library,
 * 5 VIP, 6 face course, 7 system course), shop_name, price, coupon_id, coupon_account,
 * order_price, pay_states (1 unpaid, 2 paid, 3 cancelled, 6 refunded, 7 completed, 8 shipped),
 * pay_type (1 WeChat, 2 Alipay), spell_id, group_id, address_id or address {name, mobile,
 * detailed_address}, deliverys [{order_action, created_at}], is_evaluate, created_at.
 *
 * <p>No payment is ever made here: a pay request only hands out the request the payment service
 * would be given. An order becomes paid only by the payment service's notice,
 * {@link #payNotice(Store, String)}, which no path of this server calls.
 */
public final class OrderModule implements Module {

    static final int UNPAID = 1;
    static final int PAID = 2;
    static final int CANCELLED = 3;
    static final int COMPLETED = 7;
    static final int SHIPPED = 8;

    static final int SHOP_BOOK = 3;
    static final int SHOP_LIBRARY = 4;

    /** The app id the app's WeChat callback is built with. */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router r) {
        r.post("api/order", this::list);
        r.post("api/order/orderdetails", this::details);
        r.post("api/order/shopinfo", this::shopInfo);
        r.get("api/app/userCanCouponList/classify_id={classify_id}", this::usableCoupons);
        r.post("api/order/wxpay", this::wxPay);
        r.post("api/order/alipay", this::aliPay);
        r.post("api/order/cancelorder", this::cancel);
        r.post("api/app/storeComment", this::storeComment);
        r.post("api/order/receive", this::receive);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long epoch) {
        return Instant.ofEpochSecond(epoch).atZone(ZoneId.systemDefault()).format(TIME);
    }

    // ---- the payment service's notice ----

    /**
     * What the payment service tells the back-end when a WeChat payment went through: the order
     * that was given this prepay id becomes paid (a course is then bought). Returns false for an
     * unknown prepay id or an order that is not unpaid. Nothing in this server calls it.
     */
    public static boolean payNotice(Store store, String prepayId) {
        synchronized (store) {
            JsonObject o = store.first("orders", "prepay_id", prepayId);
            if (o == null || Js.i(o, "pay_states") != UNPAID) {
                return false;
            }
            markPaid(store, o, 1);
            return true;
        }
    }

    static void markPaid(Store s, JsonObject o, int payType) {
        o.addProperty("pay_states", PAID);
        o.addProperty("pay_type", payType);
        o.addProperty("paid_at", now());
        int type = Js.i(o, "shop_type");
        int uid = Js.i(o, "user_id");
        int shopId = Js.i(o, "shop_id");
        if ((type == 1 || type == 6 || type == 7) && CourseModule.userCourse(s, uid, shopId) == null) {
            s.insert("user_courses", Js.obj("user_id", uid, "course_id", shopId, "for_chapter_count", 0,
                    "is_del", 0, "created_at", now()));
        }
    }

    // ---- items ----

    /** The course, book or library an order is for, or null (VIP options and unknown rows). */
    static JsonObject shopRow(Store s, int shopType, int shopId) {
        switch (shopType) {
            case SHOP_BOOK:
                return s.byId("books", shopId);
            case SHOP_LIBRARY:
                return s.byId("libraries", shopId);
            case 1:
            case 6:
            case 7:
                return Catalog.course(s, shopId);
            default:
                return null;
        }
    }

    static String cover(Store s, JsonObject o) {
        int type = Js.i(o, "shop_type");
        JsonObject row = shopRow(s, type, Js.i(o, "shop_id"));
        if (row != null) {
            return type == SHOP_BOOK ? Js.s(row, "img") : type == SHOP_LIBRARY ? Js.s(row, "cover") : Js.s(row, "course_cover");
        }
        if (type == UserModule.ORDER_VIP) {
            JsonObject[] option = UserModule.vipOption(s, Js.i(o, "shop_id"));
            return option == null ? "" : Js.s(option[0], "vip_logo");
        }
        return "";
    }

    /** Whether the item of an order is no longer offered. */
    static boolean gone(Store s, JsonObject o) {
        int type = Js.i(o, "shop_type");
        if (type == UserModule.ORDER_VIP) {
            return UserModule.vipOption(s, Js.i(o, "shop_id")) == null;
        }
        JsonObject row = shopRow(s, type, Js.i(o, "shop_id"));
        return row == null || !Catalog.onSale(row);
    }

    static JsonObject ownOrder(Store s, int uid, int orderId) {
        JsonObject o = s.byId("orders", orderId);
        if (o == null || Js.i(o, "user_id") != uid) {
            throw ApiError.notFound("订单");
        }
        return o;
    }

    static JsonObject ownOrderByNumber(Store s, int uid, String number) {
        JsonObject o = s.first("orders", "order_number", number);
        if (o == null || Js.i(o, "user_id") != uid) {
            throw ApiError.notFound("订单");
        }
        return o;
    }

    // ---- group buy of an order ----

    /** [size, joined, end_time, status 1 finished / 2 waiting / 3 ended] of a group order's group. */
    static long[] group(Store s, JsonObject o) {
        JsonObject c = Catalog.course(s, Js.i(o, "shop_id"));
        int size = Js.i(c, "spell_user_num", 2);
        JsonObject g = s.byId("spell_groups", Js.i(o, "group_id"));
        int joined = g == null ? 1 : Js.i(g, "joined", 1) + (Js.i(o, "pay_states") == PAID ? 1 : 0);
        long end = g == null ? Js.l(o, "created_at") + Js.i(c, "spell_validtime", 24) * 3600L : Js.l(g, "end_time");
        int status = joined >= size ? 1 : end <= now() ? 3 : 2;
        return new long[]{size, Math.min(joined, size), end, status};
    }

    static JsonArray groupUsers(Store s, JsonObject o, int joined) {
        JsonArray users = new JsonArray();
        JsonObject g = s.byId("spell_groups", Js.i(o, "group_id"));
        if (g != null) {
            JsonObject creator = Js.has(g, "user_id") ? s.byId("users", Js.i(g, "user_id")) : null;
            users.add(Js.obj("avatar", creator != null ? Js.s(creator, "avatar") : Js.s(g, "avatar"), "is_open_user", 1));
        }
        JsonObject me = s.byId("users", Js.i(o, "user_id"));
        while (users.size() < joined) {
            users.add(Js.obj("avatar", Js.s(me, "avatar"), "is_open_user", users.size() == 0 ? 1 : 0));
        }
        return users;
    }

    // ---- my orders ----

    static JsonObject orderData(Store s, JsonObject o) {
        JsonObject out = Js.obj(
                "order_id", Js.i(o, "id"),
                "order_number", Js.s(o, "order_number"),
                "shop_id", Js.i(o, "shop_id"),
                "shop_name", Js.s(o, "shop_name"),
                "shop_type", Js.i(o, "shop_type"),
                "course_cover", cover(s, o),
                "price", Js.i(o, "price"),
                "order_price", Js.i(o, "order_price"),
                "pay_type", Js.i(o, "pay_type"),
                "pay_states", Js.i(o, "pay_states"),
                "prompt", Js.i(o, "pay_states") == UNPAID ? "请尽快完成支付" : "",
                "created_at", Js.l(o, "created_at"),
                "is_evaluate", Js.i(o, "is_evaluate"),
                "ship_status", Js.i(o, "pay_states") == SHIPPED ? 1 : 0,
                "spell_id", Js.i(o, "spell_id"),
                "group_id", Js.i(o, "group_id"),
                "is_del", gone(s, o) ? 1 : 0);
        if (Js.i(o, "spell_id") > 0) {
            long[] g = group(s, o);
            out.add("spell_info", Js.obj(
                    "type_id", Js.i(o, "shop_id"),
                    "group_id", Js.i(o, "group_id"),
                    "spell_id", Js.i(o, "spell_id"),
                    "start_time", Js.l(o, "created_at"),
                    "end_time", g[2],
                    "order_number", Js.s(o, "order_number"),
                    "status", g[3],
                    "user_num", g[0],
                    "spell_num", g[1],
                    "type", 1));
        }
        return out;
    }

    private Object list(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        int state = req.integer("pay_states", 0);
        List<JsonObject> rows = s.where("orders", o -> Js.i(o, "user_id") == uid
                && (state == 0 || Js.i(o, "pay_states") == state));
        rows.sort(Comparator.comparingLong((JsonObject o) -> -Js.l(o, "created_at")).thenComparing(o -> -Js.i(o, "id")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : Paging.of(req).slice(rows)) {
            out.add(orderData(s, o));
        }
        return Reply.dataList(out);
    }

    // ---- one order ----

    static JsonObject address(Store s, JsonObject o) {
        JsonObject kept = Js.child(o, "address");
        if (kept != null) {
            return kept;
        }
        JsonObject a = s.byId("addresses", Js.i(o, "address_id"));
        if (a == null) {
            return null;
        }
        return Js.obj("name", Js.s(a, "user_name"), "mobile", Js.s(a, "mobile"), "detailed_address", fullAddress(s, a));
    }

    static String fullAddress(Store s, JsonObject a) {
        StringBuilder sb = new StringBuilder();
        for (int lv = 1; lv <= 3; lv++) {
            try {
                JsonObject r = s.byId("regions", Integer.parseInt(Js.s(a, "region_lv" + lv)));
                sb.append(r == null ? "" : Js.s(r, "name"));
            } catch (NumberFormatException ignored) {
                // no region at this level
            }
        }
        return sb.append(Js.s(a, "consignee")).toString();
    }

    private Object details(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        JsonObject o = ownOrder(s, uid, req.requireInt("order_id"));
        boolean spell = Js.i(o, "spell_id") > 0;
        JsonObject course = spell ? Catalog.course(s, Js.i(o, "shop_id")) : null;
        JsonArray deliverys = new JsonArray();
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement e : Js.arr(o, "deliverys")) {
            events.add(e.getAsJsonObject());
        }
        events.sort(Comparator.comparingLong((JsonObject e) -> -Js.l(e, "created_at")));
        for (JsonObject e : events) {
            deliverys.add(Js.obj("order_action", Js.s(e, "order_action"), "created_at", time(Js.l(e, "created_at"))));
        }
        JsonObject info = Js.obj(
                "order_id", Js.i(o, "id"),
                "order_number", Js.s(o, "order_number"),
                "shop_id", Js.i(o, "shop_id"),
                "shop_type", Js.i(o, "shop_type"),
                "shop_name", Js.s(o, "shop_name"),
                "price", Js.i(o, "price"),
                "vip_price", Js.i(o, "vip_account"),
                "other_account", course == null ? 0 : Math.max(0, Js.i(course, "price") - Js.i(o, "price")),
                "coupon_account", Js.i(o, "coupon_account"),
                "order_price", Js.i(o, "order_price"),
                "pay_states", Js.i(o, "pay_states"),
                "pay_type", Js.i(o, "pay_type"),
                "created_at", Js.l(o, "created_at"),
                "spell_id", Js.i(o, "spell_id"),
                "group_id", Js.i(o, "group_id"),
                "is_del", gone(s, o) ? 1 : 0,
                "is_evaluate", Js.i(o, "is_evaluate"),
                "actulAddress", address(s, o),
                "deliverys", deliverys);
        JsonObject data = Js.obj("info", info, "group", null);
        if (spell) {
            long[] g = group(s, o);
            data.add("group", Js.obj("status", g[3], "end_time", g[2], "user_num", g[0],
                    "userList", groupUsers(s, o, (int) g[1])));
        }
        return Reply.ok(data);
    }

    // ---- the order page ----

    /** InfoResult: the item under a top-level "info". */
    private static JsonObject info(JsonObject info) {
        JsonObject o = Reply.envelope(Reply.OK, "请求成功");
        o.add("info", info);
        return o;
    }

    private Object shopInfo(Request req) {
        JsonObject user = req.requireUser();
        Store s = req.store;
        int shopId = req.requireInt("shop_id");
        int type = req.requireInt("type");
        boolean vip = CourseModule.isVip(user);
        if (type == SHOP_BOOK || type == SHOP_LIBRARY) {
            JsonObject row = CommonModule.requireRow(s, type == SHOP_BOOK ? "books" : "libraries", shopId,
                    type == SHOP_BOOK ? "图书" : "资料");
            int price = Js.i(row, "price");
            return info(Js.obj(
                    "id", shopId,
                    "name", Js.s(row, type == SHOP_BOOK ? "name" : "title"),
                    "img", Js.s(row, type == SHOP_BOOK ? "img" : "cover"),
                    "price", price,
                    "vip_price", price,
                    "user_is_vip", vip ? 1 : 0,
                    "is_setvip", 0));
        }
        if (type != 1 && type != 6) {
            throw ApiError.failed("不支持的商品类型");
        }
        JsonObject c = Catalog.requireCourse(s, shopId);
        int price = Js.i(c, "price");
        boolean setVip = Js.i(c, "is_setvip") == 1;
        int vipPrice = setVip ? Js.i(c, "vip_price") : price;
        JsonObject info = Js.obj(
                "id", shopId,
                "title", Js.s(c, "title"),
                "subtitle", Js.s(c, "subtitle"),
                "course_type", Js.i(c, "course_type"),
                "course_cover", Js.s(c, "course_cover"),
                "teacher_name", Catalog.teacherName(s, c),
                "price", price,
                "vip_price", vipPrice,
                "user_is_vip", vip ? 1 : 0,
                "is_setvip", setVip ? 1 : 0,
                "vip_discout", price - vipPrice,
                "min_price", String.valueOf(Catalog.minPrice(c)),
                "max_price", String.valueOf(Catalog.maxPrice(c)),
                "price4", String.valueOf(Js.i(c, "price4", price)),
                "price8", String.valueOf(Js.i(c, "price8", price)),
                "price12", String.valueOf(Js.i(c, "price12", price)),
                "price24", String.valueOf(Js.i(c, "price24", price)),
                "sales_num", Catalog.salesOf(s, c),
                "is_spell", 0);
        int spellId = req.integer("spell_id", -1);
        if (spellId != -1) {
            if (Js.i(c, "is_has_spell") != 1) {
                throw ApiError.failed("该课程不支持拼团");
            }
            int size = Js.i(c, "spell_user_num", 2);
            int groupId = req.integer("group_id", 0);
            JsonArray users = new JsonArray();
            if (groupId > 0) {
                JsonObject g = s.byId("spell_groups", groupId);
                if (g == null || Js.i(g, "course_id") != shopId || Js.i(g, "joined", 1) >= size || Js.l(g, "end_time") <= now()) {
                    throw ApiError.failed("该团已满或已结束");
                }
                JsonObject creator = Js.has(g, "user_id") ? s.byId("users", Js.i(g, "user_id")) : null;
                for (int k = 0; k < Js.i(g, "joined", 1); k++) {
                    users.add(Js.obj("avatar", creator != null ? Js.s(creator, "avatar") : Js.s(g, "avatar"),
                            "is_open_user", k == 0 ? 1 : 0));
                }
            }
            info.addProperty("is_spell", 1);
            info.addProperty("spell_discout", price - Js.i(c, "spell_price"));
            info.addProperty("user_num", size);
            info.addProperty("residue_num", size - Math.max(1, users.size()));
            info.addProperty("spell_id", spellId);
            info.addProperty("group_id", groupId);
            info.add("userList", users);
        }
        return info(info);
    }

    /** What an item costs the user before coupons, for the coupon thresholds. */
    static int itemPrice(Store s, JsonObject user, int disType, int id) {
        if (disType == SHOP_BOOK || disType == SHOP_LIBRARY) {
            JsonObject row = s.byId(disType == SHOP_BOOK ? "books" : "libraries", id);
            return row == null ? 0 : Js.i(row, "price");
        }
        JsonObject c = Catalog.course(s, id);
        return c == null ? 0 : CourseModule.priceFor(c, user);
    }

    /** Whether a coupon may be taken off this item. */
    static boolean applies(JsonObject coupon, int disType, int id, int price) {
        List<Integer> ids = Js.ints(coupon, "course_ids");
        String kind = Js.s(coupon, "classfiy_name");
        boolean forItem;
        if (!ids.isEmpty()) {
            forItem = disType == 1 && ids.contains(id);
        } else {
            String wanted = disType == SHOP_BOOK ? "图书" : disType == SHOP_LIBRARY ? "资料" : "课程";
            forItem = "全部".equals(kind) || wanted.equals(kind);
        }
        return forItem && price >= Js.i(coupon, "full_price");
    }

    private Object usableCoupons(Request req) {
        JsonObject user = req.requireUser();
        int uid = Js.i(user, "id");
        Store s = req.store;
        int id = req.requireInt("classify_id");
        int disType = req.integer("dis_type", 1);
        int price = itemPrice(s, user, disType, id);
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        List<JsonObject> held = s.where("user_coupons", h -> Js.i(h, "user_id") == uid && UserModule.couponState(h) == 0);
        held.sort(Comparator.comparingLong((JsonObject h) -> Js.l(h, "expire_at")).thenComparing(Catalog.BY_ID));
        for (JsonObject h : held) {
            JsonObject c = s.byId("coupons", Js.i(h, "coupon_id"));
            if (c == null) {
                continue;
            }
            long start = "2".equals(Js.s(c, "valid_type")) ? Js.l(c, "valid_start") : Js.l(h, "created_at");
            JsonObject bean = Js.obj(
                    "coupon_user_id", Js.i(h, "id"),
                    "name", Js.s(c, "name"),
                    "type", Js.i(c, "type"),
                    "classfiy_ids", "",
                    "classfiy_name", Js.s(c, "classfiy_name"),
                    "account", Js.i(c, "account"),
                    "valid_type", Js.i(c, "valid_type"),
                    "valid_day", Js.i(c, "valid_day"),
                    "valid_start", start,
                    "valid_end", Js.l(h, "expire_at"),
                    "expire_at", Js.l(h, "expire_at"),
                    "created_at", Js.l(h, "created_at"));
            (applies(c, disType, id, price) ? usable : unusable).add(bean);
        }
        return Reply.ok(Js.obj("is_can__use", usable, "is_notcan_use", unusable));
    }

    /**
     * POST api/down_order for a book (order_type 3, an address of the user needed) or a library
     * item (4), handed over by {@link CourseModule}: the item's price less the coupon taken; an
     * order that costs nothing is paid at once (zeroBuy), any other is left unpaid.
     */
    static Object goodsOrder(Request req) {
        JsonObject user = req.requireUser();
        int uid = Js.i(user, "id");
        Store s = req.store;
        int type = req.requireInt("order_type");
        int shopId = req.requireInt("shop_id");
        JsonObject row = CommonModule.requireRow(s, type == SHOP_BOOK ? "books" : "libraries", shopId,
                type == SHOP_BOOK ? "图书" : "资料");
        JsonObject address = null;
        if (type == SHOP_BOOK) {
            JsonObject a = s.byId("addresses", req.integer("address_id", 0));
            if (a == null || Js.i(a, "user_id") != uid) {
                throw ApiError.failed("请选择收货地址");
            }
            address = Js.obj("name", Js.s(a, "user_name"), "mobile", Js.s(a, "mobile"), "detailed_address", fullAddress(s, a));
        }
        int price = Js.i(row, "price");
        int couponId = req.integer("coupon_id", 0);
        int discount = 0;
        if (couponId > 0) {
            JsonObject held = s.byId("user_coupons", couponId);
            JsonObject coupon = held == null ? null : s.byId("coupons", Js.i(held, "coupon_id"));
            if (held == null || Js.i(held, "user_id") != uid || UserModule.couponState(held) != 0
                    || coupon == null || !applies(coupon, type, shopId, price)) {
                throw ApiError.failed("优惠券不可用");
            }
            discount = Js.i(coupon, "account");
            held.addProperty("status", 1);
        }
        int pay = Math.max(0, price - discount);
        String number = String.format(Locale.ROOT, "%d%04d%04d", now(), uid, s.nextId("orders"));
        JsonObject order = s.insert("orders", Js.obj(
                "order_number", number,
                "user_id", uid,
                "shop_id", shopId,
                "shop_type", type,
                "shop_name", Js.s(row, type == SHOP_BOOK ? "name" : "title"),
                "price", price,
                "coupon_id", couponId,
                "coupon_account", Math.min(price, discount),
                "order_price", pay,
                "address", address,
                "pay_states", pay == 0 ? PAID : UNPAID,
                "created_at", now()));
        JsonObject data = Js.obj(
                "order_number", number,
                "order_price", pay,
                "shop_type", String.valueOf(type),
                "shop_id", shopId,
                "zeroBuy", pay == 0,
                "order_id", Js.i(order, "id"));
        return Reply.ok(Js.obj("order_data", data), pay == 0 ? "购买成功" : "下单成功");
    }

    // ---- paying ----

    private static JsonObject payableOrder(Request req) {
        int uid = req.requireUserId();
        JsonObject o = ownOrderByNumber(req.store, uid, req.require("order_number"));
        if (Js.i(o, "pay_states") != UNPAID) {
            throw ApiError.failed("该订单不能支付");
        }
        return o;
    }

    private static String nonce() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** The WeChat pay request for the order; the payment service is not reached and signs nothing. */
    private Object wxPay(Request req) {
        JsonObject o = payableOrder(req);
        String prepayId = "wx" + nonce();
        o.addProperty("prepay_id", prepayId);
        // WeChat's app pay needs the merchant id in partnerid and a signature over these fields in
        // sign. Here both are left empty, so the app gets a request that WeChat itself would not
        // accept.
        JsonObject response = Js.obj(
                "appid", WX_APP_ID,
                "partnerid", "",
                "prepayid", prepayId,
                "package", "Sign=WXPay",
                "noncestr", nonce(),
                "timestamp", String.valueOf(now()),
                "sign", "");
        return Reply.ok(Js.obj("response", response));
    }

    /** The Alipay order string for the order, unsigned (the payment service is not reached). */
    private Object aliPay(Request req) {
        JsonObject o = payableOrder(req);
        String biz = "{\"out_trade_no\":\"" + Js.s(o, "order_number") + "\",\"total_amount\":\""
                + String.format(Locale.ROOT, "%.2f", Js.i(o, "order_price") / 100.0) + "\",\"subject\":\""
                + Js.s(o, "shop_name").replace("\"", "") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // Alipay's app pay needs the order string to carry the app's id in app_id and a signature
        // in sign, with sign_type set. Here app_id and sign are empty and sign_type is missing, so
        // Alipay would not take this string.
        String order = "app_id=&biz_content=" + encode(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&timestamp=" + encode(time(now())) + "&version=1.0&sign=";
        return Reply.ok(Js.obj("response", order));
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- cancelling, reviewing, receiving ----

    private Object cancel(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        JsonObject o = ownOrder(s, uid, req.requireInt("order_id"));
        if (Js.i(o, "pay_states") != UNPAID) {
            throw ApiError.failed("只能取消待付款的订单");
        }
        o.addProperty("pay_states", CANCELLED);
        JsonObject held = Js.i(o, "coupon_id") > 0 ? s.byId("user_coupons", Js.i(o, "coupon_id")) : null;
        if (held != null && Js.i(held, "user_id") == uid) {
            held.addProperty("status", 0);
        }
        JsonObject reply = Reply.listResult(Collections.<JsonElement>emptyList(), 0);
        reply.addProperty("msg", "订单已取消");
        return reply;
    }

    /** The comment type of an order's item (1 course, 3 book, 4 library). */
    static int commentType(int shopType) {
        return shopType == SHOP_BOOK || shopType == SHOP_LIBRARY ? shopType : 1;
    }

    private Object storeComment(Request req) {
        JsonObject user = req.requireUser();
        int uid = Js.i(user, "id");
        Store s = req.store;
        JsonObject o = ownOrderByNumber(s, uid, req.require("order_number"));
        String content = req.str("content", "");
        if (content.isEmpty()) {
            throw ApiError.failed("请输入评价内容");
        }
        int state = Js.i(o, "pay_states");
        if (state != PAID && state != COMPLETED) {
            throw ApiError.failed("该订单还不能评价");
        }
        if (Js.i(o, "is_evaluate") == 1) {
            throw ApiError.failed("该订单已评价");
        }
        int grade = Math.max(1, Math.min(5, req.integer("grade", 5)));
        s.insert("comments", Js.obj(
                "type", commentType(Js.i(o, "shop_type")),
                "basis_id", Js.i(o, "shop_id"),
                "user_id", uid,
                "order_number", Js.s(o, "order_number"),
                "content", content,
                "grade", String.valueOf(grade),
                "created_at", now()));
        o.addProperty("is_evaluate", 1);
        return Reply.ok(null, "评价成功");
    }

    private Object receive(Request req) {
        int uid = req.requireUserId();
        JsonObject o = ownOrder(req.store, uid, req.requireInt("order_id"));
        if (Js.i(o, "pay_states") != SHIPPED) {
            throw ApiError.failed("该订单不能确认收货");
        }
        o.addProperty("pay_states", COMPLETED);
        return Reply.ok(null, "已确认收货");
    }
}
