package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Paths of module_public ({@code com.bralabex.dfjkt.ui.module_public.config.HttpApiService}, URLs
 * in its HttpUrlConfig): logging in, registering, third-party sign-in, passwords, messages, news,
 * news comments, addresses and the promotion centre. The SMS codes themselves
 * (api/app/getsmscode, api/app/verifySmscode) are served by {@link CommonModule}; the notice flag
 * api/app/message/getMessage/getNewMessage by {@link MainModule}, which adds
 * {@link #newestMessages(Store, int)} to it.
 *
 * <ul>
 * <li>POST api/app/login (mobile, user_pass | sms_code, device_id, device_type) - Result&lt;LoginBean&gt;;
 *     an SMS login of an unknown number makes the account (is_new_user 1 until a password is set)</li>
 * <li>POST api/app/appOauths (openid, type 1 WeChat / 2 QQ, device_type [, mobile, sms_code, user_pass])
 *     - Result&lt;LoginBean&gt;; an openid not yet bound answers status 210 until a phone is given
 *     with its "loginOauths" code</li>
 * <li>POST api/app/register (mobile, sms_code, user_pass) - Result {id, mobile}</li>
 * <li>POST api/app/getpassword (mobile, sms_code, user_pass) - Result (sets the password)</li>
 * <li>POST api/getprotocol - Result {content: URL of the agreement page}</li>
 * <li>GET  api/app/message/getMessage/message_classify={classify}?page - ListItemResult&lt;MessageBean&gt;
 *     (login; 1 system, 2 course, 3 order; the page shown is marked read)</li>
 * <li>GET  api/app/message/getone/m_id={id} - Result&lt;MessageDetailsBean&gt; (login; marks it read)</li>
 * <li>GET  api/app/informationType - ListItemResult&lt;NewsTypeBean&gt;</li>
 * <li>POST api/app/information (classify_id, page, limit) - ListItemResult&lt;NewsListItemBean&gt;</li>
 * <li>POST api/app/informationInfo (information_id) - Result&lt;NewsInfoBean&gt; (counts a click)</li>
 * <li>GET  information/{id}.html - the article page (NewsInfoBean.appDetailUrl)</li>
 * <li>POST api/app/commentList (information_id, page, st, limit) - ListItemResult&lt;NewsCommentBean&gt;</li>
 * <li>POST api/app/comment (id, content) - Result (login)</li>
 * <li>POST api/app/doComment (id, status 1 like / 2 unlike / 3 oppose / 4 un-oppose) - Result (login)</li>
 * <li>GET  api/app/address - ListResult&lt;AddressBean&gt; (login; the default first)</li>
 * <li>POST api/app/address, PUT api/app/address/{id} (user_name, mobile, consignee, region_lv1..3 ids)
 *     - Result {id} (login)</li>
 * <li>DELETE api/app/address/{id}, GET api/app/address/is_def/address_id={address_id} - Result (login)</li>
 * <li>POST api/app/isBecome - Result {deneralize_id} (login; status 210 when not a promoter)</li>
 * <li>POST api/app/become - Result {id} (login)</li>
 * <li>POST api/app/denCenterIndex (dis_type 1 course / 3 book / 4 library, page, limit) -
 *     ListItemResult&lt;PromotionBean&gt; (login, promoters only)</li>
 * <li>GET|POST api/app/deneralizeAgreementPage - the promoter agreement page</li>
 * </ul>
 *
 * <p>Tables: {@code users} (password, is_new_user), {@code oauths} (type, openid, user_id),
 * {@code messages} / {@code message_reads}, {@code news}, {@code news_comments} (news_id, user_id,
 * content, support, oppose, created_at), {@code news_comment_votes} (comment_id, user_id, kind
 * "like"|"oppose"), {@code addresses} (user_id, user_name, mobile, consignee, region ids,
 * is_default), {@code regions} (id, name, parent_id: the app's own region list), {@code promoters}
 * (user_id), {@code promotion_goods} (dis_type, basis_id, proportion).
 */
final class PublicModule implements Module {

    /** Status of an openid that has no phone bound yet (LoginPresent.oauthLogin), and of a non-promoter. */
    static final int NEEDS_BINDING = 210;

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String[] CLASSIFIES = {null, "system", "course", "order"};

    @Override
    public void register(Router r) {
        r.post("api/app/login", this::login);
        r.post("api/app/appOauths", this::oauthLogin);
        r.post("api/app/register", this::register);
        r.post("api/app/getpassword", this::setPassword);
        r.post("api/getprotocol", req -> Reply.ok(Js.obj("content", req.store.baseUrl() + "/agreement.html")));
        r.get("api/app/message/getMessage/message_classify={classify}", this::messages);
        r.get("api/app/message/getone/m_id={id}", this::message);
        r.get("api/app/informationType", this::newsTypes);
        r.post("api/app/information", this::newsList);
        r.post("api/app/informationInfo", this::newsInfo);
        r.get("information/{id}.html", this::newsPage);
        r.post("api/app/commentList", this::comments);
        r.post("api/app/comment", this::addComment);
        r.post("api/app/doComment", this::voteComment);
        r.get("api/app/address", this::addresses);
        r.post("api/app/address", this::addAddress);
        r.add("PUT", "api/app/address/{id}", this::editAddress);
        r.add("DELETE", "api/app/address/{id}", this::deleteAddress);
        r.get("api/app/address/is_def/address_id={address_id}", this::setDefaultAddress);
        r.post("api/app/isBecome", this::isPromoter);
        r.post("api/app/become", this::becomePromoter);
        r.post("api/app/denCenterIndex", this::promotionList);
        r.get("api/app/deneralizeAgreementPage", this::promoterAgreement);
        r.post("api/app/deneralizeAgreementPage", this::promoterAgreement);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- accounts ----

    private static String requireMobile(Request req) {
        String mobile = req.str("mobile", "");
        if (mobile.isEmpty()) {
            throw ApiError.failed("手机号不能为空");
        }
        if (!MOBILE.matcher(mobile).matches()) {
            throw ApiError.failed("请输入正确的手机号");
        }
        return mobile;
    }

    private static String requirePassword(Request req) {
        String pass = req.str("user_pass", "");
        if (pass.length() < 6 || pass.length() > 20) {
            throw ApiError.failed("密码长度为6-20位");
        }
        return pass;
    }

    private static void requireCode(Store s, String mobile, String smsType, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw ApiError.failed("验证码不能为空");
        }
        if (!s.checkSmsCode(mobile, smsType, code.trim())) {
            throw ApiError.failed("验证码错误或已过期");
        }
    }

    /** A new account: no password yet (is_new_user 1) unless one is given. */
    private static JsonObject newUser(Store s, String mobile, String password) {
        JsonObject u = Js.obj(
                "mobile", mobile,
                "password", password == null ? "" : password,
                "is_new_user", password == null ? 1 : 0,
                "user_nickname", "用户" + mobile.substring(mobile.length() - 4),
                "avatar", s.baseUrl() + "/img/avatar_default.png",
                "sex", 0, "birthday", "", "signature", "",
                "is_vip", 0, "user_type", 1, "status", 1,
                "created_at", now());
        return s.insert("users", u);
    }

    /** LoginBean of the user with a fresh token. */
    private static JsonObject loginReply(Store s, JsonObject u) {
        if (Js.i(u, "status", 1) != 1) {
            throw ApiError.failed("账号已被禁用");
        }
        String token = s.issueToken(u);
        return Reply.ok(Js.obj(
                "id", Js.i(u, "id"),
                "mobile", Js.s(u, "mobile"),
                "user_nickname", Js.s(u, "user_nickname"),
                "avatar", Js.s(u, "avatar"),
                "sex", Js.i(u, "sex"),
                "birthday", Js.s(u, "birthday"),
                "signature", Js.s(u, "signature"),
                "user_type", Js.i(u, "user_type"),
                "status", Js.i(u, "status", 1),
                "is_vip", Js.i(u, "is_vip"),
                "is_new_user", Js.i(u, "is_new_user"),
                "remember_token", token), "登录成功");
    }

    private Object login(Request req) {
        Store s = req.store;
        String mobile = requireMobile(req);
        JsonObject u = s.userByMobile(mobile);
        if (req.has("sms_code")) {
            requireCode(s, mobile, "login", req.param("sms_code"));
            if (u == null) {
                u = newUser(s, mobile, null);
            }
            return loginReply(s, u);
        }
        String pass = req.str("user_pass", "");
        if (pass.isEmpty()) {
            throw ApiError.failed("密码不能为空");
        }
        if (u == null) {
            throw ApiError.failed("该手机号未注册");
        }
        if (Js.s(u, "password").isEmpty()) {
            throw ApiError.failed("该账号未设置密码，请使用验证码登录");
        }
        if (!Js.s(u, "password").equals(pass)) {
            throw ApiError.failed("手机号或密码错误");
        }
        return loginReply(s, u);
    }

    private Object oauthLogin(Request req) {
        Store s = req.store;
        String openid = req.require("openid");
        int type = req.requireInt("type");
        if (type != 1 && type != 2) {
            throw ApiError.failed("不支持的登录方式");
        }
        JsonObject bound = s.where("oauths", o -> Js.i(o, "type") == type && openid.equals(Js.s(o, "openid")))
                .stream().findFirst().orElse(null);
        if (bound != null) {
            JsonObject u = s.byId("users", Js.i(bound, "user_id"));
            if (u != null) {
                return loginReply(s, u);
            }
        }
        if (!req.has("mobile")) {
            throw new ApiError(NEEDS_BINDING, "请先绑定手机号");
        }
        String mobile = requireMobile(req);
        requireCode(s, mobile, "loginOauths", req.param("sms_code"));
        String pass = requirePassword(req);
        JsonObject u = s.userByMobile(mobile);
        if (u == null) {
            u = newUser(s, mobile, pass);
        } else if (Js.s(u, "password").isEmpty()) {
            u.addProperty("password", pass);
            u.addProperty("is_new_user", 0);
        }
        int uid = Js.i(u, "id");
        s.remove("oauths", o -> Js.i(o, "type") == type && Js.i(o, "user_id") == uid);
        s.insert("oauths", Js.obj("type", type, "openid", openid, "user_id", uid, "created_at", now()));
        return loginReply(s, u);
    }

    private Object register(Request req) {
        Store s = req.store;
        String mobile = requireMobile(req);
        if (s.userByMobile(mobile) != null) {
            throw ApiError.failed("该手机号已注册，请直接登录");
        }
        requireCode(s, mobile, "register", req.param("sms_code"));
        JsonObject u = newUser(s, mobile, requirePassword(req));
        return Reply.ok(Js.obj("id", Js.i(u, "id"), "mobile", mobile), "注册成功");
    }

    /** Sets the password with a code sent for login (the app's choice) or for getpassword. */
    private Object setPassword(Request req) {
        Store s = req.store;
        String mobile = requireMobile(req);
        String code = req.str("sms_code", "");
        if (code.isEmpty()) {
            throw ApiError.failed("验证码不能为空");
        }
        if (!s.checkSmsCode(mobile, "login", code) && !s.checkSmsCode(mobile, "getpassword", code)) {
            throw ApiError.failed("验证码错误或已过期");
        }
        String pass = requirePassword(req);
        JsonObject u = s.userByMobile(mobile);
        if (u == null) {
            throw ApiError.failed("该手机号未注册");
        }
        u.addProperty("password", pass);
        u.addProperty("is_new_user", 0);
        return Reply.ok(null, "密码设置成功");
    }

    // ---- messages ----

    private static boolean visibleTo(JsonObject m, int uid) {
        int owner = Js.i(m, "user_id");
        return owner == 0 || owner == uid;
    }

    private static int messId(JsonObject m) {
        return Js.i(m, "mess_id", Js.i(m, "id"));
    }

    private static boolean isRead(Store s, int uid, int messId) {
        return s.count("message_reads", r -> Js.i(r, "user_id") == uid && Js.i(r, "mess_id") == messId) > 0;
    }

    private static void markRead(Store s, int uid, int messId) {
        if (!isRead(s, uid, messId)) {
            s.insert("message_reads", Js.obj("user_id", uid, "mess_id", messId, "created_at", now()));
        }
    }

    /** MessageBean {mess_id, message_info, created_at (epoch seconds), classify_name, is_new}. */
    private static JsonObject messageBean(Store s, int uid, JsonObject m) {
        return Js.obj(
                "mess_id", messId(m),
                "message_info", Js.s(m, "message_info"),
                "created_at", Js.l(m, "created_at"),
                "classify_name", Js.s(m, "classify_name"),
                "is_new", isRead(s, uid, messId(m)) ? 0 : 1);
    }

    private static List<JsonObject> messagesOf(Store s, int uid, String classify) {
        List<JsonObject> rows = s.where("messages", m -> visibleTo(m, uid) && classify.equals(Js.s(m, "classify")));
        rows.sort(Catalog.NEWEST_FIRST);
        return rows;
    }

    /**
     * NewestNoticeBean.Message: the newest message of each category the user can see
     * ({system, course, order}, a category without messages is left out).
     */
    static JsonObject newestMessages(Store s, int uid) {
        JsonObject out = new JsonObject();
        for (String classify : new String[]{"system", "course", "order"}) {
            List<JsonObject> rows = messagesOf(s, uid, classify);
            if (!rows.isEmpty()) {
                out.add(classify, messageBean(s, uid, rows.get(0)));
            }
        }
        return out;
    }

    private Object messages(Request req) {
        int uid = req.requireUserId();
        int type = req.integer("classify", 0);
        if (type < 1 || type >= CLASSIFIES.length) {
            throw ApiError.failed("不支持的消息类型");
        }
        Store s = req.store;
        Paging paging = Paging.of(req);
        List<JsonObject> rows = messagesOf(s, uid, CLASSIFIES[type]);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : rows) {
            out.add(messageBean(s, uid, m));
        }
        // The messages shown are read from now on (their is_new above is still the old state).
        for (JsonObject m : paging.slice(rows)) {
            markRead(s, uid, messId(m));
        }
        return Reply.listItem(out, paging);
    }

    private Object message(Request req) {
        int uid = req.requireUserId();
        int id = req.requireInt("id");
        Store s = req.store;
        JsonObject m = s.where("messages", x -> messId(x) == id && visibleTo(x, uid)).stream().findFirst().orElse(null);
        if (m == null) {
            throw ApiError.notFound("消息");
        }
        markRead(s, uid, id);
        return Reply.ok(Js.obj("mess_id", id, "message_info", Js.s(m, "message_info"),
                "created_at", Js.l(m, "created_at"), "classify_name", Js.s(m, "classify_name")));
    }

    // ---- news ----

    private Object newsTypes(Request req) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : Catalog.topClassifies(req.store, "news")) {
            out.add(Js.obj("id", Js.i(c, "id"), "name", Js.s(c, "name")));
        }
        return Reply.listItem(out, new Paging(1, Math.max(1, out.size())));
    }

    private static JsonObject requireNews(Store s, String idText) {
        JsonObject n = null;
        try {
            n = s.byId("news", Integer.parseInt(idText.trim()));
        } catch (NumberFormatException ignored) {
            // not a number: unknown
        }
        if (n == null || !Catalog.onSale(n)) {
            throw ApiError.notFound("资讯");
        }
        return n;
    }

    private Object newsList(Request req) {
        Store s = req.store;
        int cid = req.integer("classify_id", 0);
        Catalog.requireClassify(s, cid, "news");
        List<JsonObject> rows = s.where("news", n -> Catalog.onSale(n)
                && (cid <= 0 || Catalog.inClassify(s, cid, Js.i(n, "classify_id"))));
        rows.sort(Comparator.comparingLong((JsonObject n) -> -Js.l(n, "updated_at")).thenComparing(Catalog.BY_ID));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : rows) {
            out.add(MainModule.indexNews(s, n));
        }
        return Reply.listItem(out, Paging.of(req));
    }

    private Object newsInfo(Request req) {
        Store s = req.store;
        JsonObject n = requireNews(s, req.str("information_id", ""));
        n.addProperty("click_rate", Js.i(n, "click_rate") + 1);
        int id = Js.i(n, "id");
        return Reply.ok(Js.obj(
                "id", id,
                "information_title", Js.s(n, "information_title"),
                "source", Js.s(n, "source", ""),
                "abstract", Js.s(n, "abstract"),
                "click_rate", Js.i(n, "click_rate"),
                "content", Js.s(n, "content"),
                "updated_at", Js.l(n, "updated_at"),
                "comment_num", MainModule.newsCommentCount(s, n),
                "appDetailUrl", s.baseUrl() + "/information/" + id + ".html"));
    }

    /** What a share of a news article (share type 4) shows. */
    static JsonObject newsShareTarget(Store s, int id) {
        JsonObject n = requireNews(s, String.valueOf(id));
        return Js.obj("title", Js.s(n, "information_title"), "content", Js.s(n, "abstract"),
                "img", Js.s(n, "picture"));
    }

    private Object newsPage(Request req) {
        JsonObject n;
        try {
            n = requireNews(req.store, req.param("id"));
        } catch (ApiError e) {
            byte[] body = PagesModule.html("资讯不存在", "<h1>资讯不存在</h1>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return new Reply.Raw(404, "text/html; charset=utf-8", body);
        }
        String title = Js.s(n, "information_title");
        // content is the article's own HTML, shown as it is.
        return Reply.html(PagesModule.html(title, Js.s(n, "content")));
    }

    private static boolean voted(Store s, int uid, int commentId, String kind) {
        return s.count("news_comment_votes", v -> Js.i(v, "user_id") == uid
                && Js.i(v, "comment_id") == commentId && kind.equals(Js.s(v, "kind"))) > 0;
    }

    private static int votes(Store s, JsonObject c, String kind) {
        int id = Js.i(c, "id");
        return Js.i(c, "like".equals(kind) ? "support" : "oppose")
                + s.count("news_comment_votes", v -> Js.i(v, "comment_id") == id && kind.equals(Js.s(v, "kind")));
    }

    private Object comments(Request req) {
        Store s = req.store;
        JsonObject n = requireNews(s, req.str("information_id", ""));
        int nid = Js.i(n, "id");
        JsonObject me = req.user();
        int uid = me == null ? 0 : Js.i(me, "id");
        List<JsonObject> rows = s.where("news_comments", c -> Js.i(c, "news_id") == nid);
        rows.sort(Catalog.NEWEST_FIRST);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject u = s.byId("users", Js.i(c, "user_id"));
            int cid = Js.i(c, "id");
            out.add(Js.obj(
                    "id", cid,
                    "user_nickname", u == null ? "" : Js.s(u, "user_nickname"),
                    "avatar", u == null ? "" : Js.s(u, "avatar"),
                    "content", Js.s(c, "content"),
                    "created_at", Js.l(c, "created_at"),
                    "support", votes(s, c, "like"),
                    "oppose", votes(s, c, "oppose"),
                    "like_status", uid != 0 && voted(s, uid, cid, "like") ? 1 : 2,
                    "oppose_status", uid != 0 && voted(s, uid, cid, "oppose") ? 1 : 2));
        }
        return Reply.listItem(out, Paging.of(req));
    }

    private Object addComment(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        JsonObject n = requireNews(s, req.str("id", ""));
        String content = req.str("content", "");
        if (content.isEmpty()) {
            throw ApiError.failed("评论内容不能为空");
        }
        s.insert("news_comments", Js.obj("news_id", Js.i(n, "id"), "user_id", uid, "content", content,
                "support", 0, "oppose", 0, "created_at", now()));
        return Reply.ok(null, "评论成功");
    }

    private Object voteComment(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        int cid = req.requireInt("id");
        if (s.byId("news_comments", cid) == null) {
            throw ApiError.notFound("评论");
        }
        int status = req.requireInt("status");
        if (status < 1 || status > 4) {
            throw ApiError.failed("参数 status 错误");
        }
        String kind = status <= 2 ? "like" : "oppose";
        s.remove("news_comment_votes", v -> Js.i(v, "user_id") == uid && Js.i(v, "comment_id") == cid
                && kind.equals(Js.s(v, "kind")));
        if (status == 1 || status == 3) {
            s.insert("news_comment_votes", Js.obj("user_id", uid, "comment_id", cid, "kind", kind));
        }
        return Reply.ok(null, "操作成功");
    }

    // ---- addresses ----

    private static JsonObject region(Store s, String id, int parentId, String what) {
        JsonObject r = null;
        try {
            r = s.byId("regions", Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // not a number: unknown
        }
        if (r == null || Js.i(r, "parent_id") != parentId) {
            throw ApiError.failed("请选择" + what);
        }
        return r;
    }

    /** AddressBean: region names looked up from the stored ids. */
    private static JsonObject addressBean(Store s, JsonObject a) {
        JsonObject out = Js.obj("id", Js.i(a, "id"), "user_name", Js.s(a, "user_name"),
                "mobile", Js.s(a, "mobile"), "consignee", Js.s(a, "consignee"),
                "is_default", Js.i(a, "is_default"));
        for (int lv = 1; lv <= 3; lv++) {
            String id = Js.s(a, "region_lv" + lv);
            JsonObject r = null;
            try {
                r = s.byId("regions", Integer.parseInt(id));
            } catch (NumberFormatException ignored) {
                // left without a name
            }
            out.addProperty("region_lv" + lv, r == null ? "" : Js.s(r, "name"));
            out.addProperty("region_lv" + lv + "_id", id);
        }
        return out;
    }

    private static JsonObject ownAddress(Request req, int uid, String idText) {
        JsonObject a = null;
        try {
            a = req.store.byId("addresses", Integer.parseInt(idText));
        } catch (NumberFormatException ignored) {
            // not a number: unknown
        }
        if (a == null || Js.i(a, "user_id") != uid) {
            throw ApiError.notFound("地址");
        }
        return a;
    }

    /** Checks and copies the form's fields into the row. */
    private static void fillAddress(Request req, JsonObject a) {
        Store s = req.store;
        String name = req.str("user_name", "");
        String detail = req.str("consignee", "");
        if (name.isEmpty() || detail.isEmpty()) {
            throw ApiError.failed("请填写收货人和详细地址");
        }
        String mobile = requireMobile(req);
        JsonObject lv1 = region(s, req.str("region_lv1", ""), 0, "省份");
        JsonObject lv2 = region(s, req.str("region_lv2", ""), Js.i(lv1, "id"), "城市");
        JsonObject lv3 = region(s, req.str("region_lv3", ""), Js.i(lv2, "id"), "区县");
        a.addProperty("user_name", name);
        a.addProperty("mobile", mobile);
        a.addProperty("consignee", detail);
        a.addProperty("region_lv1", Js.s(lv1, "id"));
        a.addProperty("region_lv2", Js.s(lv2, "id"));
        a.addProperty("region_lv3", Js.s(lv3, "id"));
    }

    private Object addresses(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        List<JsonObject> rows = s.where("addresses", a -> Js.i(a, "user_id") == uid);
        rows.sort(Comparator.comparingInt((JsonObject a) -> -Js.i(a, "is_default")).thenComparing(Catalog.BY_ID));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : rows) {
            out.add(addressBean(s, a));
        }
        return Reply.listResult(out, out.size());
    }

    private Object addAddress(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        JsonObject a = Js.obj("user_id", uid);
        fillAddress(req, a);
        // The first address of a user is the default one.
        a.addProperty("is_default", s.count("addresses", x -> Js.i(x, "user_id") == uid) == 0 ? 1 : 0);
        s.insert("addresses", a);
        return Reply.ok(Js.obj("id", Js.i(a, "id")), "添加成功");
    }

    private Object editAddress(Request req) {
        int uid = req.requireUserId();
        JsonObject a = ownAddress(req, uid, req.param("id"));
        fillAddress(req, a);
        return Reply.ok(Js.obj("id", Js.i(a, "id")), "修改成功");
    }

    private Object deleteAddress(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        JsonObject a = ownAddress(req, uid, req.param("id"));
        int id = Js.i(a, "id");
        s.remove("addresses", x -> Js.i(x, "id") == id);
        if (Js.i(a, "is_default") == 1) {
            s.where("addresses", x -> Js.i(x, "user_id") == uid).stream()
                    .min(Catalog.BY_ID).ifPresent(x -> x.addProperty("is_default", 1));
        }
        return Reply.ok(null, "删除成功");
    }

    private Object setDefaultAddress(Request req) {
        int uid = req.requireUserId();
        JsonObject a = ownAddress(req, uid, req.param("address_id"));
        for (JsonObject x : req.store.where("addresses", x -> Js.i(x, "user_id") == uid)) {
            x.addProperty("is_default", x == a ? 1 : 0);
        }
        return Reply.ok(null, "设置成功");
    }

    // ---- promotion centre ----

    private static JsonObject promoterOf(Store s, int uid) {
        return s.first("promoters", "user_id", uid);
    }

    private Object isPromoter(Request req) {
        int uid = req.requireUserId();
        JsonObject p = promoterOf(req.store, uid);
        if (p == null) {
            throw new ApiError(NEEDS_BINDING, "您还不是推广员");
        }
        return Reply.ok(Js.obj("deneralize_id", Js.i(p, "id")));
    }

    private Object becomePromoter(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        JsonObject p = promoterOf(s, uid);
        if (p == null) {
            p = s.insert("promoters", Js.obj("user_id", uid, "created_at", now()));
        }
        return Reply.ok(Js.obj("id", Js.i(p, "id")), "您已成为推广员");
    }

    private Object promotionList(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        if (promoterOf(s, uid) == null) {
            throw new ApiError(NEEDS_BINDING, "您还不是推广员");
        }
        int type = req.requireInt("dis_type");
        if (type != 1 && type != 3 && type != 4) {
            throw ApiError.failed("不支持的推广类型");
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : s.where("promotion_goods", g -> Js.i(g, "dis_type") == type)) {
            int basisId = Js.i(g, "basis_id");
            JsonObject item = s.byId(type == 1 ? "courses" : type == 3 ? "books" : "libraries", basisId);
            if (item == null || !Catalog.onSale(item)) {
                continue;
            }
            JsonObject bean = Js.obj(
                    "id", Js.i(g, "id"),
                    "course_basis_id", basisId,
                    "proportion", Js.i(g, "proportion"),
                    "price", Js.i(item, "price"),
                    "states", 1,
                    "created_at", Js.s(g, "created_at", ""));
            if (type == 1) {
                bean.addProperty("title", Js.s(item, "title"));
                bean.addProperty("course_cover", Js.s(item, "course_cover"));
                bean.addProperty("course_type", Js.i(item, "course_type"));
                bean.addProperty("sales_num", Catalog.salesOf(s, item));
                bean.addProperty("is_has_coupon", Js.i(item, "is_has_coupon"));
            } else {
                bean.addProperty("title", Js.s(item, type == 3 ? "name" : "title"));
                bean.addProperty("course_cover", Js.s(item, type == 3 ? "img" : "cover"));
                bean.addProperty("course_type", type);
                bean.addProperty("sales_num", Js.i(item, type == 3 ? "sales_num" : "download_num"));
                bean.addProperty("is_has_coupon", 0);
            }
            out.add(bean);
        }
        return Reply.listItem(out, Paging.of(req));
    }

    private Object promoterAgreement(Request req) {
        return Reply.html(PagesModule.html("推广员协议", "<h1>推广员协议</h1>\n"
                + "<p>成为推广员后，您可以将课程、图书和资料分享给好友。好友通过您的分享链接购买后，您将按商品设定的比例获得分成。</p>\n"
                + "<p>推广员不得以虚假宣传、刷单等不正当方式获取分成，违者将取消推广资格。</p>"));
    }
}
