package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Paths of the books module ({@code module_books.config.BookApiService}) and the books' pages.
 *
 * <ul>
 * <li>GET  api/app/book/index - Result&lt;BookHomeBean&gt; {banner (banner_type_id 3), cateList,
 *     recList (book_recommends), roundList (the 4 best-selling books)}</li>
 * <li>GET  api/app/book/classify - ListResult&lt;BookClassifyBean&gt; {id, title, img}</li>
 * <li>POST api/app/book (order_by, page, limit, classify_id: 0 all | name: part of the name or
 *     author) - ListItemResult&lt;BookInfoBean&gt;</li>
 * <li>GET  api/app/bookInfo/book_id={book_id}/st={st} - Result&lt;BookDetailBean&gt; {info,
 *     couponList, spellGroup}</li>
 * <li>GET  book/detail/{id} - the book's description page (appDetailUrl)</li>
 * </ul>
 *
 * <p>Tables {@code books}, {@code book_recommends} (name, book_ids), {@code comments} of type 3
 * (the grade and comment count); coupons apply to the books in their {@code book_ids}; a book is
 * bought by a paid order of shop_type 3.
 */
final class BooksModule implements Module {

    static final int SHOP_TYPE_BOOK = 3;

    @Override
    public void register(Router r) {
        r.get("api/app/book/index", this::home);
        r.get("api/app/book/classify", this::classify);
        r.post("api/app/book", this::list);
        r.get("api/app/bookInfo/book_id={book_id}/st={st}", this::detail);
        r.get("book/detail/{id}", this::page);
    }

    static JsonObject requireBook(Store s, String idText) {
        try {
            return CommonModule.requireRow(s, "books", Integer.parseInt(idText), "图书");
        } catch (NumberFormatException e) {
            throw ApiError.notFound("图书");
        }
    }

    private static int salesOf(Store s, JsonObject b) {
        int id = Js.i(b, "id");
        return Js.i(b, "sales_num") + s.count("orders", o -> Js.i(o, "shop_type") == SHOP_TYPE_BOOK
                && Js.i(o, "shop_id") == id && Js.i(o, "pay_states") == OrderModule.PAID);
    }

    /** BookInfoBean; the user-specific flags follow {@code user} (null for a guest). */
    static JsonObject bookInfo(Store s, JsonObject b, JsonObject user) {
        int id = Js.i(b, "id");
        int uid = user == null ? 0 : Js.i(user, "id");
        List<JsonObject> comments = s.where("comments", c -> Js.i(c, "type") == SHOP_TYPE_BOOK && Js.i(c, "basis_id") == id);
        double sum = 0;
        for (JsonObject c : comments) {
            try {
                sum += Double.parseDouble(Js.s(c, "grade", "0"));
            } catch (NumberFormatException ignored) {
                // not a number: counts as 0
            }
        }
        return Js.obj(
                "id", id,
                "name", Js.s(b, "name"),
                "img", Js.s(b, "img"),
                "abstract", Js.s(b, "intro"),
                "details", Js.s(b, "intro"),
                "author", Js.s(b, "author"),
                "classify_id", Js.i(b, "classify_id"),
                "price", Js.i(b, "price"),
                "vip_price", Js.i(b, "vip_price"),
                "del_price", Js.i(b, "del_price"),
                "is_setvip", Js.i(b, "is_setvip"),
                "is_vip", CourseModule.isVip(user) ? 1 : 0,
                "inventory", Js.i(b, "stock"),
                "grade", comments.isEmpty() ? 0 : (int) Math.round(sum / comments.size()),
                "comment_num", comments.size(),
                "sales_num", String.valueOf(salesOf(s, b)),
                "browse_num", String.valueOf(Js.i(b, "browse_num")),
                "spell_price", 0,
                "is_has_spell", 0,
                "is_has_coupon", LibraryModule.couponsOf(s, "book_ids", id, 0).size() > 0 ? 1 : 0,
                "is_buy", LibraryModule.bought(s, uid, SHOP_TYPE_BOOK, id) ? 1 : 0,
                "is_collect", uid != 0 && CommonModule.isFavorite(s, uid, SHOP_TYPE_BOOK, id) ? 1 : 0,
                "appDetailUrl", s.baseUrl() + "/book/detail/" + id);
    }

    private static List<JsonElement> classifies(Store s) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : Catalog.topClassifies(s, "book")) {
            int id = Js.i(c, "id");
            out.add(Js.obj("id", id, "title", Js.s(c, "name"), "img", s.baseUrl() + "/img/book_classify_" + id + ".png"));
        }
        return out;
    }

    private Object home(Request req) {
        Store s = req.store;
        List<JsonObject> banners = s.where("banners", b -> Js.i(b, "status", 1) == 1 && Js.i(b, "banner_type_id") == 3);
        banners.sort(Comparator.comparingInt((JsonObject b) -> Js.i(b, "sorc")).thenComparing(Catalog.BY_ID));
        JsonArray groups = new JsonArray();
        for (JsonObject g : s.table("book_recommends")) {
            JsonArray books = new JsonArray();
            for (int id : Js.ints(g, "book_ids")) {
                JsonObject b = s.byId("books", id);
                if (b != null && Catalog.onSale(b)) {
                    books.add(bookInfo(s, b, null));
                }
            }
            groups.add(Js.obj("name", Js.s(g, "name"), "book_list", books));
        }
        List<JsonObject> best = s.where("books", Catalog::onSale);
        best.sort(Comparator.comparingInt((JsonObject b) -> -salesOf(s, b)).thenComparing(Catalog.BY_ID));
        JsonArray round = new JsonArray();
        for (JsonObject b : best.subList(0, Math.min(4, best.size()))) {
            round.add(bookInfo(s, b, null));
        }
        JsonObject data = new JsonObject();
        data.add("banner", Js.array(Catalog.map(banners, Catalog::banner)));
        data.add("cateList", Js.array(classifies(s)));
        data.add("recList", groups);
        data.add("roundList", round);
        return Reply.ok(data);
    }

    private Object classify(Request req) {
        List<JsonElement> out = classifies(req.store);
        return Reply.listResult(out, out.size());
    }

    private Object list(Request req) {
        Store s = req.store;
        int classifyId = req.integer("classify_id", 0);
        Catalog.requireClassify(s, classifyId, "book");
        String name = req.str("name", "").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = s.where("books", b -> Catalog.onSale(b)
                && Catalog.inClassify(s, classifyId, Js.i(b, "classify_id"))
                && (name.isEmpty() || Js.s(b, "name").toLowerCase(Locale.ROOT).contains(name)
                || Js.s(b, "author").toLowerCase(Locale.ROOT).contains(name)));
        int orderBy = req.integer("order_by", 0);
        rows.sort(orderBy == 2 ? Comparator.comparingInt((JsonObject b) -> -salesOf(s, b)).thenComparing(Catalog.BY_ID)
                : Catalog.BY_SORT);
        JsonObject user = req.user();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject b : rows) {
            out.add(bookInfo(s, b, user));
        }
        return Reply.listItem(out, Paging.of(req));
    }

    private Object detail(Request req) {
        Store s = req.store;
        JsonObject b = requireBook(s, req.require("book_id"));
        JsonObject user = LibraryModule.viewer(req, req.str("st", "0"));
        int id = Js.i(b, "id");
        JsonObject data = new JsonObject();
        data.add("info", bookInfo(s, b, user));
        data.add("couponList", LibraryModule.couponsOf(s, "book_ids", id, user == null ? 0 : Js.i(user, "id")));
        data.add("spellGroup", null);
        return Reply.ok(data);
    }

    private Object page(Request req) {
        JsonObject b = requireBook(req.store, req.require("id"));
        return Reply.html(LibraryModule.page(Js.s(b, "name"), Js.s(b, "author") + "：" + Js.s(b, "intro")));
    }
}
