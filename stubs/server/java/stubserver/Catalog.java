package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Shared reading of the catalogue tables, for every module that lists or shows courses.
 *
 * <p>Tables: {@code classifies} (id, name, parent_id, kind "course"|"face"|"book"|"news", sort),
 * {@code courses} (see seed; course_type 1 live, 4 public, 5 recording, 7 face-to-face, 8 audio,
 * 9 system; prices are ints in fen, 1/100 yuan), {@code teachers}, {@code user_courses}
 * (user_id, course_id, for_chapter_count, is_del, created_at).
 */
final class Catalog {

    static final int COURSE_TYPE_LIVE = 1;
    static final int COURSE_TYPE_PUBLIC = 4;
    static final int COURSE_TYPE_FACE = 7;

    private Catalog() {
    }

    static JsonObject course(Store store, int id) {
        return store.byId("courses", id);
    }

    /** The course or the error envelope "课程不存在". */
    static JsonObject requireCourse(Store store, int id) {
        JsonObject c = course(store, id);
        if (c == null || !onSale(c)) {
            throw ApiError.notFound("课程");
        }
        return c;
    }

    static boolean onSale(JsonObject row) {
        return Js.i(row, "status", 1) == 1;
    }

    static boolean isFace(JsonObject course) {
        return Js.i(course, "course_type") == COURSE_TYPE_FACE;
    }

    static JsonObject teacherOf(Store store, JsonObject course) {
        JsonObject t = store.byId("teachers", Js.i(course, "teacher_id"));
        return t == null ? new JsonObject() : t;
    }

    static String teacherName(Store store, JsonObject course) {
        return Js.s(teacherOf(store, course), "name");
    }

    static String teacherAvatar(Store store, JsonObject course) {
        return Js.s(teacherOf(store, course), "avatar");
    }

    /** Seeded sales plus the purchases made in the store. */
    static int salesOf(Store store, JsonObject course) {
        int id = Js.i(course, "id");
        return Js.i(course, "sales_num") + store.count("user_courses", r -> Js.i(r, "course_id") == id);
    }

    static int minPrice(JsonObject course) {
        return Js.i(course, "min_price", Js.i(course, "price"));
    }

    static int maxPrice(JsonObject course) {
        return Js.i(course, "max_price", Js.i(course, "price"));
    }

    static int stockOf(Store store, JsonObject course) {
        if (!Js.has(course, "stock")) {
            return 999;
        }
        int id = Js.i(course, "id");
        return Math.max(0, Js.i(course, "stock") - store.count("user_courses", r -> Js.i(r, "course_id") == id));
    }

    static int chapterCount(JsonObject course) {
        return Js.arr(course, "chapters").size();
    }

    // ---- classifies ----

    static List<JsonObject> topClassifies(Store store, String kind) {
        List<JsonObject> out = store.where("classifies",
                r -> kind.equals(Js.s(r, "kind")) && Js.i(r, "parent_id") == 0);
        out.sort(BY_SORT);
        return out;
    }

    static List<JsonObject> childClassifies(Store store, int parentId) {
        List<JsonObject> out = store.where("classifies", r -> Js.i(r, "parent_id") == parentId);
        out.sort(BY_SORT);
        return out;
    }

    /**
     * Whether a row filed under {@code rowClassifyId} falls in the classify {@code wanted}: the
     * same classify or one of its children. 0 and -1 mean "all".
     */
    static boolean inClassify(Store store, int wanted, int rowClassifyId) {
        if (wanted <= 0 || wanted == rowClassifyId) {
            return true;
        }
        JsonObject c = store.byId("classifies", rowClassifyId);
        while (c != null && Js.i(c, "parent_id") != 0) {
            int parent = Js.i(c, "parent_id");
            if (parent == wanted) {
                return true;
            }
            c = store.byId("classifies", parent);
        }
        return false;
    }

    /** Checks a classify_id filter: 0 / -1 (all) or an existing classify of that kind. */
    static void requireClassify(Store store, int id, String kind) {
        if (id <= 0) {
            return;
        }
        JsonObject c = store.byId("classifies", id);
        if (c == null || !kind.equals(Js.s(c, "kind"))) {
            throw ApiError.notFound("分类");
        }
    }

    // ---- course lists ----

    /**
     * The courses matching the list filters of {@code api/app/courseBasis} and
     * {@code api/app/faceCourseList}: classify_id (0/-1 = all; a parent takes its children),
     * course_type (0 = all; without it face-to-face courses are left out of the online list),
     * free_type (0 all, 1 free, 2 paid), title (contained in the title or the teacher's name),
     * attr_val_ids (comma list; 0 = any; every other id must be among the course's
     * attr_val_ids), order_by (0 recommended, 1 newest, 2 best-selling, 3 price up, 4 price down).
     */
    static List<JsonObject> filterCourses(Store store, Request req, boolean face) {
        int classifyId = req.integer("classify_id", 0);
        requireClassify(store, classifyId, face ? "face" : "course");
        int courseType = face ? COURSE_TYPE_FACE : req.integer("course_type", 0);
        int freeType = req.integer("free_type", 0);
        String title = req.str("title", "").toLowerCase(Locale.ROOT);
        List<Integer> attrs = new ArrayList<>();
        for (String part : req.str("attr_val_ids", "").split(",")) {
            part = part.trim();
            if (!part.isEmpty()) {
                try {
                    int v = Integer.parseInt(part);
                    if (v > 0) {
                        attrs.add(v);
                    }
                } catch (NumberFormatException e) {
                    throw ApiError.failed("参数 attr_val_ids 格式错误");
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.table("courses")) {
            if (!onSale(c)) {
                continue;
            }
            int type = Js.i(c, "course_type");
            if (courseType != 0 ? type != courseType : type == COURSE_TYPE_FACE) {
                continue;
            }
            if (!inClassify(store, classifyId, Js.i(c, "classify_id"))) {
                continue;
            }
            int price = Js.i(c, "price");
            if ((freeType == 1 && price != 0) || (freeType == 2 && price == 0)) {
                continue;
            }
            if (!title.isEmpty()
                    && !Js.s(c, "title").toLowerCase(Locale.ROOT).contains(title)
                    && !teacherName(store, c).toLowerCase(Locale.ROOT).contains(title)) {
                continue;
            }
            if (!Js.ints(c, "attr_val_ids").containsAll(attrs)) {
                continue;
            }
            out.add(c);
        }
        out.sort(order(store, req.integer("order_by", 0)));
        return out;
    }

    static Comparator<JsonObject> order(Store store, int orderBy) {
        switch (orderBy) {
            case 1:
                return Comparator.comparingLong((JsonObject c) -> -Js.l(c, "created_at")).thenComparing(BY_ID);
            case 2:
                return Comparator.comparingInt((JsonObject c) -> -salesOf(store, c)).thenComparing(BY_ID);
            case 3:
                return Comparator.comparingInt(Catalog::minPrice).thenComparing(BY_ID);
            case 4:
                return Comparator.comparingInt((JsonObject c) -> -maxPrice(c)).thenComparing(BY_ID);
            default:
                return BY_SORT;
        }
    }

    static final Comparator<JsonObject> BY_ID = Comparator.comparingInt(r -> Js.i(r, "id"));
    static final Comparator<JsonObject> BY_SORT =
            Comparator.comparingInt((JsonObject r) -> Js.i(r, "sort", 999)).thenComparing(BY_ID);
    static final Comparator<JsonObject> NEWEST_FIRST =
            Comparator.comparingLong((JsonObject r) -> -Js.l(r, "created_at")).thenComparing(BY_ID);

    // ---- reply shapes shared by several screens ----

    /** module_main {@code CourseItem} (keys from its fields / @SerializedName). */
    static JsonObject courseItem(Store store, JsonObject c) {
        return Js.obj(
                "id", Js.s(c, "id"),
                "title", Js.s(c, "title"),
                "course_cover", Js.s(c, "course_cover"),
                "price", Js.s(c, "price"),
                "course_classify_id", Js.s(c, "classify_id"),
                "browse_num", String.valueOf(Js.i(c, "browse_num")),
                "teacher_name", teacherName(store, c),
                "sales_num", String.valueOf(salesOf(store, c)),
                "course_type", Js.i(c, "course_type"),
                "is_has_spell", Js.i(c, "is_has_spell"),
                "spell_price", Js.i(c, "spell_price"),
                "is_has_coupon", Js.i(c, "is_has_coupon"),
                "del_price", Js.i(c, "del_price"),
                "min_price", String.valueOf(minPrice(c)),
                "max_price", String.valueOf(maxPrice(c)),
                "stock", stockOf(store, c));
    }

    /** module_main {@code CourseFaceBean} (keys from the getters its adapter calls). */
    static JsonObject courseFaceBean(Store store, JsonObject c) {
        return Js.obj(
                "id", Js.i(c, "id"),
                "course_cover", Js.s(c, "course_cover"),
                "avatar", teacherAvatar(store, c),
                "title", Js.s(c, "title"),
                "is_has_spell", Js.i(c, "is_has_spell"),
                "is_has_coupon", Js.i(c, "is_has_coupon"),
                "teacher", teacherName(store, c),
                "start_play_date", Js.s(c, "start_play_date"),
                "end_play_date", Js.l(c, "end_play_date"),
                "sales_num", salesOf(store, c),
                "address", Js.s(c, "address"),
                "price", Js.i(c, "price"),
                "spell_price", Js.i(c, "spell_price"));
    }

    /** {@code BannerBean} (module_common). */
    static JsonObject banner(JsonObject b) {
        return Js.obj(
                "id", Js.i(b, "id"),
                "title", Js.s(b, "title"),
                "sorc", Js.i(b, "sorc"),
                "link", Js.s(b, "link"),
                "banner_img", Js.s(b, "banner_img"),
                "banner_type_id", Js.i(b, "banner_type_id"),
                "status", Js.i(b, "status", 1),
                "states", Js.s(b, "states", "1"),
                "link_type", Js.i(b, "link_type"),
                "link_style", Js.i(b, "link_style"));
    }

    static List<JsonElement> map(List<JsonObject> rows, java.util.function.Function<JsonObject, JsonElement> f) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(f.apply(r));
        }
        return out;
    }
}
