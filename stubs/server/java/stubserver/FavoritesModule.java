package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Paths of module_favorites ({@code com.bralabex.dfjkt.ui.module_favorites.config.FavoriteApiService}):
 * the user's favourites of one kind, newest first. (Adding and removing one is
 * {@code POST api/app/collect}, served by {@link CommonModule}.)
 *
 * <ul>
 * <li>GET api/app/collect?type&amp;page&amp;limit - ListItemResult&lt;CourseInfoBean&gt; (login); type 6
 *     lists the courses (favourite types 1 course and 6 face course), 3 the books, 2 the library
 *     items</li>
 * </ul>
 *
 * <p>Table {@code favorites}: user_id, type (1 course, 2 library, 3 book, 6 face course), basis_id,
 * created_at. A favourite whose item is no longer offered stays in the list with is_del 1.
 */
final class FavoritesModule implements Module {

    @Override
    public void register(Router r) {
        r.get("api/app/collect", this::list);
    }

    private Object list(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        int type = req.requireInt("type");
        if (type != 6 && type != 3 && type != 2) {
            throw ApiError.failed("不支持的收藏类型");
        }
        List<JsonObject> rows = s.where("favorites", f -> Js.i(f, "user_id") == uid
                && (type == 6 ? Js.i(f, "type") == 1 || Js.i(f, "type") == 6 : Js.i(f, "type") == type));
        rows.sort(Comparator.comparingLong((JsonObject f) -> -Js.l(f, "created_at")).thenComparing(f -> -Js.i(f, "id")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject f : rows) {
            JsonObject bean = bean(s, f);
            if (bean != null) {
                out.add(bean);
            }
        }
        return Reply.listItem(out, Paging.of(req));
    }

    /** CourseInfoBean of a favourite, or null when its item was never there. */
    private static JsonObject bean(Store s, JsonObject f) {
        int type = Js.i(f, "type");
        int id = Js.i(f, "basis_id");
        JsonObject out = Js.obj("id", Js.i(f, "id"), "type", type, "course_basis_id", id);
        if (type == 3 || type == 2) {
            JsonObject row = s.byId(type == 3 ? "books" : "libraries", id);
            if (row == null) {
                return null;
            }
            out.addProperty("title", Js.s(row, type == 3 ? "name" : "title"));
            out.addProperty("course_cover", Js.s(row, type == 3 ? "img" : "cover"));
            out.addProperty("teacher_name", Js.s(row, "author"));
            out.addProperty("price", Js.i(row, "price"));
            int commentType = type == 3 ? 3 : 4;
            out.addProperty("comment_num", s.count("comments", c -> Js.i(c, "type") == commentType && Js.i(c, "basis_id") == id));
            out.addProperty("grade", (int) Math.round(Double.parseDouble(CommonModule.averageGrade(s, commentType, id, "5"))));
            out.addProperty("sale_nums", Js.i(row, "sales_num"));
            out.addProperty("is_del", Catalog.onSale(row) ? 0 : 1);
            return out;
        }
        JsonObject c = Catalog.course(s, id);
        if (c == null) {
            return null;
        }
        out.addProperty("title", Js.s(c, "title"));
        out.addProperty("course_cover", Js.s(c, "course_cover"));
        out.addProperty("course_type", Js.i(c, "course_type"));
        out.addProperty("teacher_name", Catalog.teacherName(s, c));
        out.addProperty("teacher_id", String.valueOf(Js.i(c, "teacher_id")));
        out.addProperty("avatar", Catalog.teacherAvatar(s, c));
        out.addProperty("price", Js.i(c, "price"));
        out.addProperty("address", Js.s(c, "address"));
        out.addProperty("chapter_count", Catalog.chapterCount(c));
        out.addProperty("sale_nums", Catalog.salesOf(s, c));
        out.addProperty("is_has_spell", Js.i(c, "is_has_spell"));
        out.addProperty("spell_price", Js.i(c, "spell_price"));
        out.addProperty("is_has_coupon", CourseModule.couponsOf(s, id, 0).size() > 0 ? 1 : 0);
        out.addProperty("is_del", Catalog.onSale(c) ? 0 : 1);
        return out;
    }
}
