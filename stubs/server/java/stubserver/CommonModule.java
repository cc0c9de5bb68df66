package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Paths of the common module ({@code www.baijiayun.module_common.config.CommonHttpService}):
 * SMS codes, favourites, sharing, question likes/collects, coupons and comments. Also the
 * community module's query-string form of the question like (same rule).
 *
 * <ul>
 * <li>POST api/app/getsmscode (mobile, sms_type) - Result (msg tells the code: no SMS is sent)</li>
 * <li>POST api/app/verifySmscode (mobile, sms_code, sms_type) - Result</li>
 * <li>POST api/app/collect (basis_id, type: 1 course, 2 library, 3 book, 6 face course) -
 *     Result {is_collect} (login; toggles)</li>
 * <li>GET  api/app/share/share_id={share_id}/type={type} [?group_id&amp;us] - Result&lt;ShareInfo&gt;</li>
 * <li>GET  api/app/discuss/questionLike/question_id={question_id} [?status] - Result {status, num} (login)</li>
 * <li>GET  api/app/discuss/questionLike?question_id&amp;status - same (module_community's form)</li>
 * <li>POST api/app/discuss/userCollect (question_id) - Result {is_collect} (login; toggles)</li>
 * <li>GET  api/app/getUserCoupon/{id} - Result {is_continue_get} (login)</li>
 * <li>POST api/app/getAllCommentByType (course_id, type: 1 course, 3 book, 4 library, page) -
 *     ListItemResult&lt;CommentsBean&gt;, 10 a page</li>
 * </ul>
 */
final class CommonModule implements Module {

    /** favourites.type of a community question (the share type of a topic is 5 too). */
    static final int FAVORITE_QUESTION = 5;

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    @Override
    public void register(Router r) {
        r.post("api/app/getsmscode", this::smsCode);
        r.post("api/app/verifySmscode", this::verifySmsCode);
        r.post("api/app/collect", this::collect);
        r.get("api/app/share/share_id={share_id}/type={type}", this::share);
        r.get("api/app/discuss/questionLike/question_id={question_id}", this::questionLike);
        r.get("api/app/discuss/questionLike", this::questionLike);
        r.post("api/app/discuss/userCollect", this::questionCollect);
        r.get("api/app/getUserCoupon/{id}", this::collectCoupon);
        r.post("api/app/getAllCommentByType", this::comments);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- SMS ----

    private Object smsCode(Request req) {
        String mobile = req.require("mobile");
        String type = req.require("sms_type");
        if (!MOBILE.matcher(mobile).matches()) {
            throw ApiError.failed("请输入正确的手机号");
        }
        Store s = req.store;
        boolean registered = s.userByMobile(mobile) != null;
        if ("register".equals(type) && registered) {
            throw ApiError.failed("该手机号已注册，请直接登录");
        }
        if (("getpassword".equals(type) || "editmobile_old".equals(type)) && !registered) {
            throw ApiError.failed("该手机号未注册");
        }
        if ("editmobile".equals(type) && registered) {
            throw ApiError.failed("该手机号已被其他账号使用");
        }
        for (JsonObject row : s.table("sms_codes")) {
            if (mobile.equals(Js.s(row, "mobile")) && type.equals(Js.s(row, "sms_type"))
                    && now() - Js.l(row, "sent_at") < Store.SMS_RESEND_SECONDS) {
                throw ApiError.failed("验证码发送过于频繁，请稍后再试");
            }
        }
        String code = s.newSmsCode(mobile, type);
        return Reply.ok(Js.obj("mobile", mobile, "sms_type", type, "expire_in", Store.SMS_VALID_SECONDS),
                "验证码已发送（测试环境验证码：" + code + "）");
    }

    private Object verifySmsCode(Request req) {
        String mobile = req.require("mobile");
        String code = req.require("sms_code");
        String type = req.require("sms_type");
        if (!req.store.checkSmsCode(mobile, type, code)) {
            throw ApiError.failed("验证码错误或已过期");
        }
        return Reply.ok(Js.obj("mobile", mobile), "验证成功");
    }

    // ---- favourites ----

    /** The table and the rule each favourite type checks its basis_id against. */
    static JsonObject requireCollectable(Store s, int type, int id) {
        switch (type) {
            case 1:
                return Catalog.requireCourse(s, id);
            case 6: {
                JsonObject c = Catalog.requireCourse(s, id);
                if (!Catalog.isFace(c)) {
                    throw ApiError.notFound("面授课程");
                }
                return c;
            }
            case 2:
                return requireRow(s, "libraries", id, "资料");
            case 3:
                return requireRow(s, "books", id, "图书");
            case FAVORITE_QUESTION:
                return requireRow(s, "questions", id, "问题");
            default:
                throw ApiError.failed("不支持的收藏类型");
        }
    }

    static JsonObject requireRow(Store s, String table, int id, String what) {
        JsonObject row = s.byId(table, id);
        if (row == null || !Catalog.onSale(row)) {
            throw ApiError.notFound(what);
        }
        return row;
    }

    /** Adds or removes the user's favourite; returns 1 when it is now collected. */
    static int toggleFavorite(Store s, int uid, int type, int basisId) {
        int removed = s.remove("favorites", f -> Js.i(f, "user_id") == uid && Js.i(f, "type") == type
                && Js.i(f, "basis_id") == basisId);
        if (removed > 0) {
            return 0;
        }
        s.insert("favorites", Js.obj("user_id", uid, "type", type, "basis_id", basisId, "created_at", now()));
        return 1;
    }

    static boolean isFavorite(Store s, int uid, int type, int basisId) {
        return s.count("favorites", f -> Js.i(f, "user_id") == uid && Js.i(f, "type") == type
                && Js.i(f, "basis_id") == basisId) > 0;
    }

    private Object collect(Request req) {
        int uid = req.requireUserId();
        int basisId = req.requireInt("basis_id");
        int type = req.requireInt("type");
        requireCollectable(req.store, type, basisId);
        int collected = toggleFavorite(req.store, uid, type, basisId);
        return Reply.ok(Js.obj("is_collect", collected), collected == 1 ? "收藏成功" : "已取消收藏");
    }

    // ---- sharing ----

    /**
     * What a share of (type, id) shows: {title, content, img}. Types: 1 course, 6 face course,
     * 7 system course, 2 library, 3 book, 4 news (NewsDetailModel), 5 community question.
     */
    static JsonObject shareTarget(Store s, int type, int id) {
        switch (type) {
            case 1:
            case 6:
            case 7: {
                JsonObject c = Catalog.requireCourse(s, id);
                return Js.obj("title", Js.s(c, "title"),
                        "content", Js.s(c, "subtitle", "主讲：" + Catalog.teacherName(s, c)),
                        "img", Js.s(c, "course_cover"));
            }
            case 4:
                return PublicModule.newsShareTarget(s, id);
            case 2: {
                JsonObject l = requireRow(s, "libraries", id, "资料");
                return Js.obj("title", Js.s(l, "title"), "content", Js.s(l, "intro"), "img", Js.s(l, "cover"));
            }
            case 3: {
                JsonObject b = requireRow(s, "books", id, "图书");
                return Js.obj("title", Js.s(b, "name"), "content", Js.s(b, "intro"), "img", Js.s(b, "img"));
            }
            case 5: {
                JsonObject q = requireRow(s, "questions", id, "问题");
                return Js.obj("title", Js.s(q, "title"), "content", Js.s(q, "content"),
                        "img", s.baseUrl() + "/img/share_question.png");
            }
            default:
                throw ApiError.failed("不支持的分享类型");
        }
    }

    /** ShareInfo (only setShareTip is called): title, content, url, img, shareTip. */
    private Object share(Request req) throws java.io.UnsupportedEncodingException {
        int type = req.requireInt("type");
        int id = req.requireInt("share_id");
        JsonObject info = shareTarget(req.store, type, id);
        StringBuilder url = new StringBuilder(req.store.baseUrl()).append("/share/").append(type).append('/').append(id);
        String sep = "?";
        for (String key : new String[]{"group_id", "us"}) {
            if (req.has(key)) {
                url.append(sep).append(key).append('=').append(java.net.URLEncoder.encode(req.str(key, ""), "UTF-8"));
                sep = "&";
            }
        }
        info.addProperty("url", url.toString());
        info.addProperty("shareTip", req.has("group_id") ? "邀请好友一起拼团，立享优惠" : "分享给好友一起备考");
        return Reply.ok(info);
    }

    // ---- community question like / collect ----

    static int likeCount(Store s, JsonObject q) {
        int id = Js.i(q, "id");
        return Js.i(q, "like_count") + s.count("question_likes", l -> Js.i(l, "question_id") == id);
    }

    /** status 1 = like, 2 = cancel, absent = toggle. Replies {status: 1 liked / 2 not, num}. */
    private Object questionLike(Request req) {
        int uid = req.requireUserId();
        int qid = req.requireInt("question_id");
        Store s = req.store;
        JsonObject q = requireRow(s, "questions", qid, "问题");
        boolean liked = s.count("question_likes", l -> Js.i(l, "user_id") == uid && Js.i(l, "question_id") == qid) > 0;
        int wanted = req.integer("status", liked ? 2 : 1);
        if (wanted != 1 && wanted != 2) {
            throw ApiError.failed("参数 status 错误");
        }
        if (wanted == 1 && !liked) {
            s.insert("question_likes", Js.obj("user_id", uid, "question_id", qid, "created_at", now()));
        } else if (wanted == 2 && liked) {
            s.remove("question_likes", l -> Js.i(l, "user_id") == uid && Js.i(l, "question_id") == qid);
        }
        return Reply.ok(Js.obj("status", wanted, "num", likeCount(s, q)), wanted == 1 ? "点赞成功" : "已取消点赞");
    }

    private Object questionCollect(Request req) {
        int uid = req.requireUserId();
        int qid = req.requireInt("question_id");
        requireRow(req.store, "questions", qid, "问题");
        int collected = toggleFavorite(req.store, uid, FAVORITE_QUESTION, qid);
        return Reply.ok(Js.obj("is_collect", collected), collected == 1 ? "收藏成功" : "已取消收藏");
    }

    // ---- coupons ----

    /**
     * Gives the user one coupon. Refused when the coupon is unknown, expired, all given out, or
     * the user already holds per_user_limit (default 1) of it. is_continue_get = 1 when the user
     * may take another.
     */
    private Object collectCoupon(Request req) {
        int uid = req.requireUserId();
        String idText = req.require("id");
        int id;
        try {
            id = Integer.parseInt(idText);
        } catch (NumberFormatException e) {
            throw ApiError.notFound("优惠券");
        }
        Store s = req.store;
        JsonObject coupon = requireRow(s, "coupons", id, "优惠券");
        if ("2".equals(Js.s(coupon, "valid_type")) && Js.l(coupon, "valid_end") < now()) {
            throw ApiError.failed("优惠券已过期");
        }
        int total = Js.i(coupon, "total", 0);
        int given = s.count("user_coupons", u -> Js.i(u, "coupon_id") == id);
        if (total > 0 && given >= total) {
            throw ApiError.failed("优惠券已被领完");
        }
        int limit = Js.i(coupon, "per_user_limit", 1);
        int mine = s.count("user_coupons", u -> Js.i(u, "coupon_id") == id && Js.i(u, "user_id") == uid);
        if (mine >= limit) {
            throw ApiError.failed(limit == 1 ? "您已领取过该优惠券" : "该优惠券每人限领" + limit + "张");
        }
        long expire = "2".equals(Js.s(coupon, "valid_type"))
                ? Js.l(coupon, "valid_end") : now() + Js.i(coupon, "valid_day", 30) * 86400L;
        s.insert("user_coupons", Js.obj("user_id", uid, "coupon_id", id, "status", 0,
                "created_at", now(), "expire_at", expire));
        boolean more = mine + 1 < limit && (total <= 0 || given + 1 < total);
        return Reply.ok(Js.obj("is_continue_get", more ? 1 : 0, "coupon_id", id), "领取成功");
    }

    // ---- comments ----

    /** The item a comment type refers to: 1 course, 3 book, 4 library. */
    static void requireCommentTarget(Store s, int type, int id) {
        switch (type) {
            case 1:
                Catalog.requireCourse(s, id);
                return;
            case 3:
                requireRow(s, "books", id, "图书");
                return;
            case 4:
                requireRow(s, "libraries", id, "资料");
                return;
            default:
                throw ApiError.failed("不支持的评论类型");
        }
    }

    /** Average grade ("4.5") of the comments on an item, or {@code def} when there are none. */
    static String averageGrade(Store s, int type, int id, String def) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : s.table("comments")) {
            if (Js.i(c, "type") == type && Js.i(c, "basis_id") == id) {
                try {
                    sum += Double.parseDouble(Js.s(c, "grade", "5"));
                    n++;
                } catch (NumberFormatException ignored) {
                    // grade not a number: left out
                }
            }
        }
        return n == 0 ? def : String.format(Locale.ROOT, "%.1f", sum / n);
    }

    /** CommentsBean: id, user_nickname, avatar, content, grade (String), created_at (String). */
    static JsonObject commentBean(Store s, JsonObject c) {
        JsonObject user = Js.has(c, "user_id") ? s.byId("users", Js.i(c, "user_id")) : null;
        return Js.obj(
                "id", Js.i(c, "id"),
                "user_nickname", user != null ? Js.s(user, "user_nickname") : Js.s(c, "user_nickname"),
                "avatar", user != null ? Js.s(user, "avatar") : Js.s(c, "avatar"),
                "content", Js.s(c, "content"),
                "grade", Js.s(c, "grade", "5"),
                "created_at", Js.s(c, "created_at"));
    }

    private Object comments(Request req) {
        int id = req.requireInt("course_id");
        int type = req.requireInt("type");
        Store s = req.store;
        requireCommentTarget(s, type, id);
        List<JsonObject> rows = s.where("comments", c -> Js.i(c, "type") == type && Js.i(c, "basis_id") == id);
        rows.sort(Catalog.NEWEST_FIRST);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(commentBean(s, c));
        }
        return Reply.listItem(out, Paging.of(req));
    }
}
