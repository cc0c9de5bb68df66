package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Paths of module_user ({@code com.bralabex.dfjkt.ui.module_user.config.HttpApiService}, URLs in
 * its HttpUrlConfig): the profile and its edits, about us, feedback, my coupons, learning cards,
 * the VIP tiers and state, and creating an order ({@code api/down_order}). The user attributes
 * (api/app/attribute/1) are MainModule's.
 *
 * <ul>
 * <li>GET  api/app/showone/id={id} - Result&lt;UserBean&gt; (login; only one's own profile)</li>
 * <li>PUT  api/app/updateInfo (id and any of user_nickname, sex, birthday, province_id + city_id +
 *     area_id, grade_id, user_attr, img = Base64 picture) - {status, code, msg, data: UserBean}
 *     (login; only one's own profile)</li>
 * <li>GET  uploads/{name} - an uploaded avatar</li>
 * <li>GET  api/app/about/type={type} - Result {about_info: {title, content}}</li>
 * <li>POST api/app/feedbackadd (user_id, feedback_info) - Result {id} (login)</li>
 * <li>GET  api/app/getUserCouponList [?states 0 unused / 1 used / 2 expired]&amp;page&amp;limit -
 *     ListItemResult&lt;CouponBean&gt; (login)</li>
 * <li>GET  api/app/studycard/usercard - Result [LearningCardBean] (login)</li>
 * <li>POST api/studycard/exchange (card_number, password, tag_type [, address_id]) - Result (login;
 *     status 210 when the card sends goods and no address is given)</li>
 * <li>POST api/app/vipList - ListItemResult&lt;VipInfoBean&gt;</li>
 * <li>POST api/app/isvip (id) - Result {is_vip, vip_data} (login)</li>
 * <li>POST api/down_order (shop_id, order_type 5 = VIP option, tag_type) - ListResult&lt;DownOrderData&gt;
 *     (login; the order is stored unpaid); the route is CourseModule's, which hands type 5 to
 *     {@link #vipOrder(Request)}</li>
 * </ul>
 *
 * <p>Tables: {@code users} (the profile fields; VIP state in is_vip, vip_classify_id = the option
 * bought, vip_end_at), {@code user_grades} (single: the grade row's name and its list),
 * {@code regions} (PublicModule's), {@code attributes} (type 1 = user attributes; the user's
 * choices in users.user_attr), {@code uploads} (name, data = Base64), {@code about_pages} (type,
 * title, content), {@code feedbacks}, {@code coupons} / {@code user_coupons} (status 1 = used),
 * {@code learning_cards} (card_number, password, name, need_address, user_id, status 1 = used),
 * {@code addresses} (PublicModule's), {@code vip_classifies} (tiers with their options in child),
 * {@code orders} (as CourseModule writes them: shop_type 5 = VIP, pay_states 1 = unpaid).
 */
final class UserModule implements Module {

    /** Status of a learning card that sends goods when no delivery address is given. */
    static final int NEEDS_ADDRESS = 210;
    /** order_type / shop_type of a VIP option. */
    static final int ORDER_VIP = 5;

    @Override
    public void register(Router r) {
        r.get("api/app/showone/id={id}", this::showOne);
        r.add("PUT", "api/app/updateInfo", this::updateInfo);
        r.get("uploads/{name}", this::upload);
        r.get("api/app/about/type={type}", this::about);
        r.post("api/app/feedbackadd", this::feedback);
        r.get("api/app/getUserCouponList", this::coupons);
        r.get("api/app/studycard/usercard", this::learningCards);
        r.post("api/studycard/exchange", this::exchangeCard);
        r.post("api/app/vipList", this::vipList);
        r.post("api/app/isvip", this::isVip);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- profile ----

    /** The logged-in user, who must be the one the request's id names. */
    private static JsonObject ownUser(Request req, String id) {
        JsonObject user = req.requireUser();
        JsonObject target = null;
        try {
            target = req.store.byId("users", Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // not a number: unknown
        }
        if (target == null) {
            throw ApiError.notFound("用户");
        }
        if (Js.i(target, "id") != Js.i(user, "id")) {
            throw ApiError.failed("只能查看和修改自己的资料");
        }
        return user;
    }

    /** Whether the user's VIP option is still running. */
    static boolean isVip(JsonObject user) {
        return Js.i(user, "is_vip") == 1 && Js.l(user, "vip_end_at", Long.MAX_VALUE) > now();
    }

    /** UserBean: unset birthday, region and grade are "0". */
    static JsonObject userBean(Store s, JsonObject u) {
        JsonObject grades = s.single("user_grades");
        JsonObject list = Js.child(grades, "list");
        String gradeId = Js.s(u, "grade_id", "0");
        String gradeName = list != null && Js.has(list, gradeId) ? Js.s(list, gradeId) : "0";
        JsonObject out = Js.obj(
                "user_id", Js.i(u, "id"),
                "avatar", Js.s(u, "avatar"),
                "user_nickname", Js.s(u, "user_nickname"),
                "tel", Js.s(u, "mobile"),
                "sex", Js.i(u, "sex"),
                "birthday", Js.s(u, "birthday", "0"),
                "grade_id", Js.i(u, "grade_id"),
                "grade_name", gradeName,
                "grade", Js.obj("name", Js.s(grades, "name", "年级"), "list", list == null ? new JsonObject() : list),
                "userType", Js.i(u, "user_type"),
                "vip", isVip(u));
        String[] levels = {"province", "city", "area"};
        for (String lv : levels) {
            String id = Js.s(u, lv + "_id", "0");
            JsonObject region = regionById(s, id);
            out.addProperty(lv + "_id", id);
            out.addProperty(lv + "_name", region == null ? "0" : Js.s(region, "name"));
        }
        JsonArray attrs = new JsonArray();
        for (JsonElement e : Js.arr(u, "user_attr")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject value = attributeValue(s, Js.i(a, "attr_id"), Js.i(a, "attr_val_id"));
            if (value != null) {
                attrs.add(Js.obj("attrId", Js.i(a, "attr_id"), "attrValId", Js.i(a, "attr_val_id"),
                        "attrValue", Js.s(value, "name")));
            }
        }
        out.add("user_attr", attrs);
        return out;
    }

    private static JsonObject regionById(Store s, String id) {
        try {
            return s.byId("regions", Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The value of a user attribute (attributes of type 1), or null. */
    private static JsonObject attributeValue(Store s, int attrId, int valueId) {
        JsonObject attr = s.first("attributes", "id", attrId);
        if (attr == null || Js.i(attr, "type") != 1) {
            return null;
        }
        for (JsonElement v : Js.arr(attr, "value")) {
            if (Js.i(v.getAsJsonObject(), "id") == valueId) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private Object showOne(Request req) {
        JsonObject user = ownUser(req, req.require("id"));
        return Reply.ok(userBean(req.store, user));
    }

    /**
     * Changes the fields given; each is checked before anything is stored, so a refused request
     * changes nothing.
     */
    private Object updateInfo(Request req) {
        Store s = req.store;
        JsonObject user = ownUser(req, req.require("id"));
        JsonObject changes = new JsonObject();
        if (req.param("user_nickname") != null) {
            String name = req.str("user_nickname", "");
            if (name.isEmpty()) {
                throw ApiError.failed("昵称不能为空");
            }
            if (name.length() > 20) {
                throw ApiError.failed("昵称不能超过20个字");
            }
            changes.addProperty("user_nickname", name);
        }
        if (req.param("sex") != null) {
            int sex = req.integer("sex", -1);
            if (sex != 0 && sex != 1) {
                throw ApiError.failed("性别不正确");
            }
            changes.addProperty("sex", sex);
        }
        if (req.param("birthday") != null) {
            changes.addProperty("birthday", birthday(req.str("birthday", "")));
        }
        if (req.param("province_id") != null || req.param("city_id") != null || req.param("area_id") != null) {
            JsonObject p = region(s, req.str("province_id", ""), 0, "省份");
            JsonObject c = region(s, req.str("city_id", ""), Js.i(p, "id"), "城市");
            JsonObject a = region(s, req.str("area_id", ""), Js.i(c, "id"), "区县");
            changes.addProperty("province_id", Js.s(p, "id"));
            changes.addProperty("city_id", Js.s(c, "id"));
            changes.addProperty("area_id", Js.s(a, "id"));
        }
        if (req.param("grade_id") != null) {
            String id = req.str("grade_id", "");
            JsonObject list = Js.child(s.single("user_grades"), "list");
            if (list == null || !Js.has(list, id)) {
                throw ApiError.failed("请选择年级");
            }
            changes.addProperty("grade_id", Integer.parseInt(id));
        }
        JsonArray userAttr = null;
        if (req.param("user_attr") != null) {
            userAttr = mergeAttrs(s, Js.arr(user, "user_attr"), req.str("user_attr", ""));
        }
        String avatar = null;
        if (req.param("img") != null) {
            avatar = saveAvatar(s, Js.i(user, "id"), req.str("img", ""));
        }
        if (changes.size() == 0 && userAttr == null && avatar == null) {
            throw ApiError.failed("没有要修改的内容");
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            user.add(e.getKey(), e.getValue());
        }
        if (userAttr != null) {
            user.add("user_attr", userAttr);
        }
        if (avatar != null) {
            user.addProperty("avatar", avatar);
        }
        return Reply.ok(userBean(s, user), "修改成功");
    }

    /** A date "y-m-d" (month and day with or without a leading zero), not in the future. */
    private static String birthday(String text) {
        String[] parts = text.split("-");
        try {
            if (parts.length == 3) {
                LocalDate d = LocalDate.of(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                        Integer.parseInt(parts[2].trim()));
                if (!d.isAfter(LocalDate.now())) {
                    return text.trim();
                }
            }
        } catch (RuntimeException ignored) {
            // not a date: refused below
        }
        throw ApiError.failed("生日格式不正确");
    }

    private static JsonObject region(Store s, String id, int parentId, String what) {
        JsonObject r = regionById(s, id);
        if (r == null || Js.i(r, "parent_id") != parentId) {
            throw ApiError.failed("请选择" + what);
        }
        return r;
    }

    /** The user's attribute choices with those of user_attr ([{attr_id, attr_val_id}]) put in. */
    private static JsonArray mergeAttrs(Store s, JsonArray current, String text) {
        JsonArray given;
        try {
            given = JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.failed("参数 user_attr 格式错误");
        }
        JsonArray out = current.deepCopy();
        for (JsonElement e : given) {
            if (!e.isJsonObject()) {
                throw ApiError.failed("参数 user_attr 格式错误");
            }
            int attrId = Js.i(e.getAsJsonObject(), "attr_id");
            int valueId = Js.i(e.getAsJsonObject(), "attr_val_id");
            if (attributeValue(s, attrId, valueId) == null) {
                throw ApiError.notFound("属性");
            }
            for (int k = out.size() - 1; k >= 0; k--) {
                if (Js.i(out.get(k).getAsJsonObject(), "attr_id") == attrId) {
                    out.remove(k);
                }
            }
            out.add(Js.obj("attr_id", attrId, "attr_val_id", valueId));
        }
        return out;
    }

    /** Keeps the Base64 picture and gives the URL it is served at. */
    private static String saveAvatar(Store s, int uid, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw ApiError.failed("头像图片不正确");
        }
        String name = "avatar_" + uid + "_" + s.nextId("uploads") + ".jpg";
        s.insert("uploads", Js.obj("name", name, "user_id", uid, "data", Base64.getEncoder().encodeToString(bytes)));
        return s.baseUrl() + "/uploads/" + name;
    }

    private Object upload(Request req) {
        JsonObject row = req.store.first("uploads", "name", req.param("name"));
        if (row == null) {
            return new Reply.Raw(404, "text/plain; charset=utf-8", new byte[0]);
        }
        return new Reply.Raw(200, "image/jpeg", Base64.getDecoder().decode(Js.s(row, "data")));
    }

    // ---- about, feedback ----

    private Object about(Request req) {
        int type = req.requireInt("type");
        JsonObject page = req.store.first("about_pages", "type", type);
        if (page == null) {
            throw ApiError.notFound("页面");
        }
        return Reply.ok(Js.obj("about_info", Js.obj("title", Js.s(page, "title"), "content", Js.s(page, "content"))));
    }

    private Object feedback(Request req) {
        JsonObject user = req.requireUser();
        String text = req.str("feedback_info", "");
        if (text.isEmpty()) {
            throw ApiError.failed("反馈内容不能为空");
        }
        if (text.length() > 500) {
            throw ApiError.failed("反馈内容不能超过500字");
        }
        JsonObject row = req.store.insert("feedbacks", Js.obj("user_id", Js.i(user, "id"),
                "feedback_info", text, "created_at", now()));
        return Reply.ok(Js.obj("id", Js.i(row, "id")), "提交成功，感谢您的反馈");
    }

    // ---- coupons ----

    /** A held coupon's state: 1 used, 2 expired, 0 usable. */
    static int couponState(JsonObject held) {
        if (Js.i(held, "status") == 1) {
            return 1;
        }
        return Js.l(held, "expire_at") < now() ? 2 : 0;
    }

    /** CouponBean of a held coupon: classfiy_name as a list, times as epoch seconds. */
    private static JsonObject couponBean(JsonObject held, JsonObject c) {
        JsonArray names = new JsonArray();
        names.add(Js.s(c, "classfiy_name", "全部"));
        long start = "2".equals(Js.s(c, "valid_type")) ? Js.l(c, "valid_start") : Js.l(held, "created_at");
        return Js.obj(
                "coupon_user_id", Js.i(held, "id"),
                "coupon_id", Js.i(c, "id"),
                "name", Js.s(c, "name"),
                "account", Js.i(c, "account"),
                "type", Js.i(c, "type"),
                "classfiy_ids", "",
                "classfiy_name", names,
                "valid_type", Js.i(c, "valid_type"),
                "valid_day", Js.i(c, "valid_day"),
                "valid_start", start,
                "valid_end", Js.l(held, "expire_at"),
                "expire_at", Js.l(held, "expire_at"),
                "created_at", Js.l(held, "created_at"),
                "states", couponState(held));
    }

    private Object coupons(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        int states = req.integer("states", -1);
        if (states < -1 || states > 2) {
            throw ApiError.failed("参数 states 格式错误");
        }
        List<JsonObject> held = s.where("user_coupons", h -> Js.i(h, "user_id") == uid
                && (states == -1 || couponState(h) == states));
        held.sort(Comparator.comparingLong((JsonObject h) -> -Js.l(h, "created_at")).thenComparing(h -> -Js.i(h, "id")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject h : held) {
            JsonObject c = s.byId("coupons", Js.i(h, "coupon_id"));
            if (c != null) {
                out.add(couponBean(h, c));
            }
        }
        return Reply.listItem(out, Paging.of(req));
    }

    // ---- learning cards ----

    private Object learningCards(Request req) {
        int uid = req.requireUserId();
        List<JsonObject> cards = req.store.where("learning_cards", c -> Js.i(c, "user_id") == uid && Js.i(c, "status") == 1);
        cards.sort(Comparator.comparingLong((JsonObject c) -> -Js.l(c, "used_at")));
        JsonArray out = new JsonArray();
        for (JsonObject c : cards) {
            out.add(Js.obj("name", Js.s(c, "name"), "number", Js.s(c, "card_number")));
        }
        return Reply.ok(out);
    }

    /**
     * Redeems a card: refused when the number and password do not match an unused card; a card
     * that sends goods needs one of the user's addresses.
     */
    private Object exchangeCard(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        String number = req.require("card_number");
        String password = req.require("password");
        JsonObject card = s.first("learning_cards", "card_number", number);
        if (card == null || !Js.s(card, "password").equals(password)) {
            throw ApiError.failed("卡号或密码错误");
        }
        if (Js.i(card, "status") == 1) {
            throw ApiError.failed("该学习卡已被使用");
        }
        if (Js.i(card, "need_address") == 1) {
            if (!req.has("address_id")) {
                throw new ApiError(NEEDS_ADDRESS, "该学习卡包含实物商品，请先设置收货地址");
            }
            int addressId = req.integer("address_id", 0);
            JsonObject address = s.byId("addresses", addressId);
            if (address == null || Js.i(address, "user_id") != uid) {
                throw ApiError.notFound("收货地址");
            }
            card.addProperty("address_id", addressId);
        }
        card.addProperty("status", 1);
        card.addProperty("user_id", uid);
        card.addProperty("used_at", now());
        return Reply.ok(Js.obj("name", Js.s(card, "name"), "number", number), "兑换成功");
    }

    // ---- VIP ----

    /** VipInfoBean: the tier with its options. */
    private static JsonObject vipInfo(JsonObject tier) {
        JsonArray child = new JsonArray();
        for (JsonElement e : Js.arr(tier, "child")) {
            JsonObject o = e.getAsJsonObject();
            child.add(Js.obj("id", Js.i(o, "id"), "classify_name", Js.s(o, "classify_name"), "price", Js.i(o, "price")));
        }
        return Js.obj(
                "id", Js.i(tier, "id"),
                "classify_name", Js.s(tier, "classify_name"),
                "remark", Js.s(tier, "remark"),
                "vip_logo", Js.s(tier, "vip_logo"),
                "book_discount", Js.s(tier, "book_discount"),
                "article_discount", Js.s(tier, "article_discount"),
                "course_discount", Js.s(tier, "course_discount"),
                "child", child);
    }

    /** The tier and the option of a VIP option id: [tier, option], or null. */
    static JsonObject[] vipOption(Store s, int optionId) {
        for (JsonObject tier : s.where("vip_classifies", t -> Js.i(t, "status") == 1)) {
            for (JsonElement e : Js.arr(tier, "child")) {
                if (Js.i(e.getAsJsonObject(), "id") == optionId) {
                    return new JsonObject[]{tier, e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private Object vipList(Request req) {
        List<JsonObject> tiers = req.store.where("vip_classifies", t -> Js.i(t, "status") == 1);
        tiers.sort(Catalog.BY_SORT);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : tiers) {
            out.add(vipInfo(t));
        }
        return Reply.listItem(out, Paging.of(req, Integer.MAX_VALUE));
    }

    /** {is_vip, vip_data}: vip_data is null unless the user's option is still running. */
    private Object isVip(Request req) {
        JsonObject user = ownUser(req, req.require("id"));
        JsonObject[] option = isVip(user) ? vipOption(req.store, Js.i(user, "vip_classify_id")) : null;
        if (option == null) {
            return Reply.ok(Js.obj("is_vip", 0, "vip_data", null));
        }
        JsonObject tier = option[0];
        JsonObject o = option[1];
        JsonObject data = Js.obj(
                "id", Js.i(o, "id"),
                "user_id", Js.i(user, "id"),
                "vip_classify_id", Js.i(o, "id"),
                "parent_id", Js.i(tier, "id"),
                "classify_name", Js.s(tier, "classify_name"),
                "rule", Js.s(tier, "rule"),
                "vip_logo", Js.s(tier, "vip_logo"),
                "course_discount", Js.s(tier, "course_discount"),
                "article_discount", Js.s(tier, "article_discount"),
                "book_discount", Js.s(tier, "book_discount"),
                "classify_year", 0,
                "classify_day", Js.s(o, "classify_day"),
                "price", Js.i(o, "price"),
                "type", 1,
                "status", 1,
                "end_at", Js.l(user, "vip_end_at"),
                "created_at", now(),
                "updated_at", now());
        return Reply.ok(Js.obj("is_vip", 1, "vip_data", data));
    }

    // ---- orders ----

    /**
     * POST api/down_order for a VIP option (order_type 5): stores an unpaid order and answers the
     * ListResult the member store reads. The path is registered by {@link CourseModule}, which
     * hands order_type 5 here (one route per path; the course orders answer another shape).
     */
    static Object vipOrder(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        int shopId = req.requireInt("shop_id");
        JsonObject[] option = vipOption(s, shopId);
        if (option == null) {
            throw ApiError.notFound("会员产品");
        }
        int price = Js.i(option[1], "price");
        String number = String.format("%d%04d%04d", now(), uid, s.nextId("orders"));
        JsonObject order = s.insert("orders", Js.obj(
                "order_number", number,
                "user_id", uid,
                "shop_id", shopId,
                "shop_type", ORDER_VIP,
                "shop_name", Js.s(option[0], "classify_name") + " " + Js.s(option[1], "classify_name"),
                "price", price,
                "coupon_id", 0,
                "coupon_account", 0,
                "order_price", price,
                "pay_states", 1,
                "created_at", now()));
        List<JsonElement> out = new ArrayList<>();
        out.add(Js.obj("order_number", number, "order_price", price, "shop_type", String.valueOf(ORDER_VIP),
                "shop_id", shopId, "zeroBuy", false, "order_id", Js.i(order, "id")));
        return Reply.listResult(out, 1);
    }
}
