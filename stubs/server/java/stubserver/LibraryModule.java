/*
 * Serves the library paths from the in-memory store: register binds each route to a handler, and
 * the handlers read the libraries, coupons, user_coupons and orders tables on every request. An
 * item counts as bought, and adds to its sales on top of download_num, only through an order row
 * with shop_type 4 in the paid state. bought and couponsOf take the shop type or the coupon key
 * list as arguments. The detail view looks up the token's user only when st is "1"; otherwise
 * is_buy, is_collect and the coupons' is_can_get are worked out for user id 0. A document download
 * returns the item's title, the file name and the intro as UTF-8 text, under the MIME type mapped
 * from file_type.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Paths of the library module ({@code module_library.config.LibraryApiService}) and the document
 * files and pages its items name.
 *
 * <ul>
 * <li>GET  api/app/library/classify - ListResult&lt;LibraryClassifyBean&gt; {id, title} (classifies of kind library)</li>
 * <li>POST api/app/library (classify_id: 0 all, page, order_by: 0 sort / 1 newest / 2 most sold, limit) -
 *     ListItemResult&lt;LibraryItemBean&gt;</li>
 * <li>GET  api/app/libraryInfo/library_id={library_id}/st={st} - Result&lt;LibraryDetailBean&gt;
 *     {info, couponList, spellGroup}; is_buy / is_collect / is_vip follow the token</li>
 * <li>GET  api/app/myLibrary - ListResult&lt;MyLibraryBean&gt; of the items bought (login)</li>
 * <li>GET  library/detail/{id} - the item's description page (appDetailUrl)</li>
 * <li>GET  library/file/{id}/{name} - one of the item's document files (file_path)</li>
 * </ul>
 *
 * <p>Table {@code libraries} (title, cover, intro, author, classify_id, price, del_price,
 * vip_price, is_setvip, need_address, download_num, browse_num, files: [{file_name, file_type,
 * file_size}]). An item is bought by a paid order of shop_type 4 ({@code orders}, pay_states 2);
 * coupons apply to the items in their {@code library_ids}.
 */
final class LibraryModule implements Module {

    static final int SHOP_TYPE_LIBRARY = 4;

    @Override
    public void register(Router r) {
        r.get("api/app/library/classify", this::classify);
        r.post("api/app/library", this::list);
        r.get("api/app/libraryInfo/library_id={library_id}/st={st}", this::detail);
        r.get("api/app/myLibrary", this::mine);
        r.get("library/detail/{id}", this::page);
        r.get("library/file/{id}/{name}", this::file);
    }

    // ---- shared with BooksModule ----

    /** Whether the user has a paid order of the item (shop_type 3 book, 4 library). */
    static boolean bought(Store s, int uid, int shopType, int id) {
        return uid != 0 && s.count("orders", o -> Js.i(o, "user_id") == uid && Js.i(o, "shop_type") == shopType
                && Js.i(o, "shop_id") == id && Js.i(o, "pay_states") == OrderModule.PAID) > 0;
    }

    /** CouponBean of the valid coupons whose {@code idsKey} list holds the item; is_can_get per user. */
    static JsonArray couponsOf(Store s, String idsKey, int id, int uid) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject cp : s.table("coupons")) {
            if (Js.i(cp, "status", 1) != 1 || !Js.ints(cp, idsKey).contains(id)) {
                continue;
            }
            if ("2".equals(Js.s(cp, "valid_type")) && Js.l(cp, "valid_end") < now) {
                continue;
            }
            int cid = Js.i(cp, "id");
            int total = Js.i(cp, "total", 0);
            int given = s.count("user_coupons", u -> Js.i(u, "coupon_id") == cid);
            int mine = uid == 0 ? 0 : s.count("user_coupons", u -> Js.i(u, "coupon_id") == cid && Js.i(u, "user_id") == uid);
            // A coupon can be taken while its stock is unlimited (total 0 or less) or not yet all
            // given out, and while the user holds fewer than per_user_limit, which defaults to 1.
            // For example, total 10 with 10 given gives 0, and total 0 with mine 1 and no limit
            // set also gives 0.
            boolean canGet = (total <= 0 || given < total) && mine < Js.i(cp, "per_user_limit", 1);
            out.add(Js.obj(
                    "id", String.valueOf(cid),
                    "name", Js.s(cp, "name"),
                    "classfiy_name", Js.s(cp, "classfiy_name"),
                    "account", Js.i(cp, "account"),
                    "valid_type", Js.s(cp, "valid_type"),
                    "valid_start", Js.l(cp, "valid_start"),
                    "valid_end", Js.l(cp, "valid_end"),
                    "valid_day", Js.i(cp, "valid_day"),
                    "is_can_get", canGet ? 1 : 0));
        }
        return out;
    }

    /** The user of the token when the app says it is logged in (st 1), else null. */
    static JsonObject viewer(Request req, String st) {
        return "1".equals(st) ? req.user() : null;
    }

    static String page(String title, String text) {
        return PagesModule.html(title, "<h1>" + CourseModule.esc(title) + "</h1>\n<p>" + CourseModule.esc(text) + "</p>");
    }

    // ---- the library ----

    static JsonObject requireLibrary(Store s, String idText) {
        try {
            return CommonModule.requireRow(s, "libraries", Integer.parseInt(idText), "资料");
        } catch (NumberFormatException e) {
            throw ApiError.notFound("资料");
        }
    }

    private static int salesOf(Store s, JsonObject l) {
        int id = Js.i(l, "id");
        return Js.i(l, "download_num") + s.count("orders", o -> Js.i(o, "shop_type") == SHOP_TYPE_LIBRARY
                && Js.i(o, "shop_id") == id && Js.i(o, "pay_states") == OrderModule.PAID);
    }

    private static JsonArray files(Store s, JsonObject l) {
        int id = Js.i(l, "id");
        JsonArray out = new JsonArray();
        for (JsonElement e : Js.arr(l, "files")) {
            JsonObject f = e.getAsJsonObject();
            String name = Js.s(f, "file_name");
            out.add(Js.obj(
                    "library_id", id,
                    "file_name", name,
                    "file_type", Js.s(f, "file_type"),
                    "file_size", Js.s(f, "file_size"),
                    "file_path", s.baseUrl() + "/library/file/" + id + "/" + encode(name)));
        }
        return out;
    }

    private static String encode(String name) {
        try {
            return java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object classify(Request req) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : Catalog.topClassifies(req.store, "library")) {
            out.add(Js.obj("id", Js.i(c, "id"), "title", Js.s(c, "name")));
        }
        return Reply.listResult(out, out.size());
    }

    private Object list(Request req) {
        Store s = req.store;
        int classifyId = req.integer("classify_id", 0);
        Catalog.requireClassify(s, classifyId, "library");
        List<JsonObject> rows = s.where("libraries", l -> Catalog.onSale(l)
                && Catalog.inClassify(s, classifyId, Js.i(l, "classify_id")));
        int orderBy = req.integer("order_by", 0);
        rows.sort(orderBy == 2 ? java.util.Comparator.comparingInt((JsonObject l) -> -salesOf(s, l)).thenComparing(Catalog.BY_ID)
                : orderBy == 1 ? Catalog.NEWEST_FIRST : Catalog.BY_SORT);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject l : rows) {
            out.add(Js.obj(
                    "id", Js.i(l, "id"),
                    "name", Js.s(l, "title"),
                    "img", Js.s(l, "cover"),
                    "author", Js.s(l, "author"),
                    "price", Js.i(l, "price"),
                    "del_price", Js.i(l, "del_price"),
                    "spell_price", 0,
                    "is_has_spell", 0,
                    "is_has_coupon", couponsOf(s, "library_ids", Js.i(l, "id"), 0).size() > 0 ? 1 : 0));
        }
        return Reply.listItem(out, Paging.of(req));
    }

    private Object detail(Request req) {
        Store s = req.store;
        JsonObject l = requireLibrary(s, req.require("library_id"));
        JsonObject user = viewer(req, req.str("st", "0"));
        int uid = user == null ? 0 : Js.i(user, "id");
        int id = Js.i(l, "id");
        JsonObject info = Js.obj(
                "id", id,
                "name", Js.s(l, "title"),
                "img", Js.s(l, "cover"),
                "abstract", Js.s(l, "intro"),
                "details", Js.s(l, "intro"),
                "author", Js.s(l, "author"),
                "classify_id", Js.i(l, "classify_id"),
                "price", Js.i(l, "price"),
                "vip_price", Js.i(l, "vip_price"),
                "del_price", Js.i(l, "del_price"),
                "is_setvip", Js.i(l, "is_setvip"),
                "is_vip", CourseModule.isVip(user) ? 1 : 0,
                "browse_num", Js.i(l, "browse_num"),
                "sales_num", salesOf(s, l),
                "is_buy", bought(s, uid, SHOP_TYPE_LIBRARY, id) ? 1 : 0,
                "is_collect", uid != 0 && CommonModule.isFavorite(s, uid, 2, id) ? 1 : 0,
                "need_address", Js.i(l, "need_address"),
                "appDetailUrl", s.baseUrl() + "/library/detail/" + id,
                "files", files(s, l));
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("couponList", couponsOf(s, "library_ids", id, uid));
        data.add("spellGroup", null);
        return Reply.ok(data);
    }

    private Object mine(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject l : s.table("libraries")) {
            if (!bought(s, uid, SHOP_TYPE_LIBRARY, Js.i(l, "id"))) {
                continue;
            }
            out.add(Js.obj(
                    "shop_id", Js.i(l, "id"),
                    "shop_name", Js.s(l, "title"),
                    "author", Js.s(l, "author"),
                    "img", Js.s(l, "cover"),
                    "abstract", Js.s(l, "intro"),
                    "files", files(s, l)));
        }
        return Reply.listResult(out, out.size());
    }

    private Object page(Request req) {
        JsonObject l = requireLibrary(req.store, req.require("id"));
        return Reply.html(page(Js.s(l, "title"), Js.s(l, "intro")));
    }

    /** The document itself: a small file of the named type whose text tells what it is. */
    private Object file(Request req) {
        JsonObject l = requireLibrary(req.store, req.require("id"));
        String name = req.require("name");
        for (JsonElement e : Js.arr(l, "files")) {
            JsonObject f = e.getAsJsonObject();
            if (name.equals(Js.s(f, "file_name"))) {
                String type = Js.s(f, "file_type");
                String text = Js.s(l, "title") + " - " + name + "\n" + Js.s(l, "intro") + "\n";
                return new Reply.Raw(200, mimeOf(type), text.getBytes(StandardCharsets.UTF_8));
            }
        }
        throw ApiError.notFound("文件");
    }

    private static String mimeOf(String type) {
        switch (type) {
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            default:
                return "application/octet-stream";
        }
    }
}
