/*
 * Serves the course screens from the seed held in the request's Store, which every handler reads
 * and some write. courseForPath, lessons and sections turn a path id and a course's chapters into
 * the outline. playType compares the current epoch second with a lesson's start_play and end_play,
 * and that result decides the lesson's video_url, download flag and play data. mayWatch gates
 * roomCode and playList on a user_courses row, a course that costs nothing, or a free lesson.
 * downOrder passes VIP and goods orders to other modules. It prices a course order from the group
 * price or priceFor, less a held coupon, which it marks used. It inserts the order, and when the
 * price comes to 0 it also inserts the user_courses row that later calls check.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths of module_course ({@code com.bralabex.dfjkt.ui.module_course.api.CourseApiService}): the
 * course detail (with the common detail template's coupons and group buy), the chapters of a
 * bought course, the room code or video of a lesson, a subject's courses, the year-grouped course
 * list and the play list; the course description page and the lesson media behind the URLs they
 * give; and the free order the course's "join" button makes through {@code /order/again}'s
 * free-price interceptor. ({@code api/app/faceCourseList} and {@code api/app/courseClassify} are
 * served by {@link MainModule}.)
 *
 * <ul>
 * <li>GET  api/app/courseInfo/basis_id={basis_id}/st={st} - Result&lt;CourseInfoBean&gt; (user
 *     optional: is_buy, is_collect, is_vip follow the token)</li>
 * <li>GET  api/app/myVideodetail/course_id={course_id} - Result&lt;CourseChapterInfo&gt; (login;
 *     bought courses only)</li>
 * <li>GET  api/app/getAppRoomCode/chapter_id={chapter_id}?mobile - Result&lt;BjyTokenBean&gt;
 *     (login; a bought course, a free course or a free lesson)</li>
 * <li>POST api/app/getPlayList (course_id) - Result {course_id, list: [lesson play data]} (login)</li>
 * <li>GET  api/app/subjectCourseList/subject_id={subject_id} - ListItemResult&lt;SubjectItemBean&gt;</li>
 * <li>GET  api/app/courseBasis/classify_id={classify_id}?page - Result&lt;CourseItemList&gt;, 10 a page</li>
 * <li>POST api/down_order (shop_id, order_type, coupon_id, [spell_id, group_id, buy_length,
 *     address_id]) - Result {order_data: DownOrderData} (login); a course that costs nothing is
 *     bought at once (zeroBuy), any other gets an unpaid order</li>
 * <li>GET  course/detail/{id} - the course description page (appDetailUrl)</li>
 * <li>GET  media/{name} - a lesson's video or audio file (video_url)</li>
 * </ul>
 *
 * <p>Seed: each course's {@code chapters} are its lessons (id, name; live lessons start_play,
 * end_play, {@code replay} 0 when none was recorded; {@code is_free} 1 for a free trial lesson),
 * grouped for the outline by {@code sections} ([{id, title, lessons: [lesson ids]}], default one
 * section); {@code is_home_work}, {@code attachment_remark}, {@code is_setvip}/{@code vip_price},
 * {@code relative_ids} (courses of a system course), {@code spell_*} (group buy: spell_id,
 * spell_price, spell_user_num, spell_start, spell_end, spell_validtime hours); table
 * {@code spell_groups} (id, course_id, user_id or user_nickname/avatar, start_time, end_time,
 * joined); table {@code orders} (written here).
 */
final class CourseModule implements Module {

    /** Error code the app reads as "this course is no longer offered": the screen closes. */
    static final int INVALID = 207;

    private static final DateTimeFormatter LESSON_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm");

    @Override
    public void register(Router r) {
        r.get("api/app/courseInfo/basis_id={basis_id}/st={st}", this::courseInfo);
        r.get("api/app/myVideodetail/course_id={course_id}", this::chapters);
        r.get("api/app/getAppRoomCode/chapter_id={chapter_id}", this::roomCode);
        r.post("api/app/getPlayList", this::playList);
        r.get("api/app/subjectCourseList/subject_id={subject_id}", this::subjectCourses);
        r.get("api/app/courseBasis/classify_id={classify_id}", this::yearList);
        r.post("api/down_order", this::downOrder);
        r.get("course/detail/{id}", this::detailPage);
        r.get("media/{name}", this::media);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- reading the seed ----

    /** The course for a path id: unknown -> "课程不存在" (201), off sale -> 207. */
    static JsonObject courseForPath(Store s, String idText) {
        int id;
        try {
            id = Integer.parseInt(idText);
        } catch (NumberFormatException e) {
            throw ApiError.notFound("课程");
        }
        JsonObject c = Catalog.course(s, id);
        if (c == null) {
            throw ApiError.notFound("课程");
        }
        if (!Catalog.onSale(c)) {
            throw new ApiError(INVALID, "该课程已下架");
        }
        return c;
    }

    static List<JsonObject> lessons(JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Js.arr(course, "chapters")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The outline: section (id, title) -> its lessons in order. */
    static Map<JsonObject, List<JsonObject>> sections(JsonObject course) {
        Map<JsonObject, List<JsonObject>> out = new LinkedHashMap<>();
        List<JsonObject> all = lessons(course);
        JsonArray declared = Js.arr(course, "sections");
        if (declared.size() == 0) {
            if (!all.isEmpty()) {
                out.put(Js.obj("id", Js.i(course, "id") * 100 + 1, "title", "全部课时"), all);
            }
            return out;
        }
        for (JsonElement e : declared) {
            JsonObject sec = e.getAsJsonObject();
            List<JsonObject> rows = new ArrayList<>();
            for (int lessonId : Js.ints(sec, "lessons")) {
                for (JsonObject l : all) {
                    if (Js.i(l, "id") == lessonId) {
                        rows.add(l);
                    }
                }
            }
            out.put(sec, rows);
        }
        return out;
    }

    static boolean isLive(JsonObject lesson) {
        return Js.l(lesson, "start_play") > 0;
    }

    /** Live lessons: 1 not started, 2 live now, 3 ended without replay, 4 replay; others 0. */
    static int playType(JsonObject lesson) {
        if (!isLive(lesson)) {
            return 0;
        }
        long now = now();
        if (now < Js.l(lesson, "start_play")) {
            return 1;
        }
        if (now <= Js.l(lesson, "end_play")) {
            return 2;
        }
        return Js.i(lesson, "replay", 1) == 1 ? 4 : 3;
    }

    /** The media URL of a recorded or audio lesson or of a live replay; "" for the others. */
    static String videoUrl(Store s, JsonObject course, JsonObject lesson) {
        int type = playType(lesson);
        if (isLive(lesson) && type != 4) {
            return "";
        }
        String ext = Js.i(course, "course_type") == 8 ? ".mp3" : ".mp4";
        return s.baseUrl() + "/media/" + Js.i(lesson, "id") + ext;
    }

    static int downloadable(JsonObject course, JsonObject lesson) {
        return Js.i(lesson, "is_download", !isLive(lesson) || playType(lesson) == 4 ? 1 : 0);
    }

    static String lessonTime(long epoch) {
        return epoch <= 0 ? "" : Instant.ofEpochSecond(epoch).atZone(ZoneId.systemDefault()).format(LESSON_TIME);
    }

    static JsonObject userCourse(Store s, int uid, int courseId) {
        for (JsonObject r : s.table("user_courses")) {
            if (Js.i(r, "user_id") == uid && Js.i(r, "course_id") == courseId && Js.i(r, "is_del") != 1) {
                return r;
            }
        }
        return null;
    }

    static boolean isVip(JsonObject user) {
        return user != null && Js.i(user, "is_vip") == 1;
    }

    /** What a course costs the user: 0 when free, vip_price for a VIP where the course sets one. */
    static int priceFor(JsonObject course, JsonObject user) {
        if (isVip(user) && Js.i(course, "is_setvip") == 1) {
            return Js.i(course, "vip_price");
        }
        return Js.i(course, "price");
    }

    // ---- course detail ----

    private Object courseInfo(Request req) {
        Store s = req.store;
        JsonObject c = courseForPath(s, req.require("basis_id"));
        JsonObject user = req.user();
        int uid = user == null ? 0 : Js.i(user, "id");
        int id = Js.i(c, "id");
        int type = Js.i(c, "course_type");
        List<JsonObject> lessons = lessons(c);
        long firstStart = 0;
        long lastEnd = 0;
        for (JsonObject l : lessons) {
            if (isLive(l)) {
                firstStart = firstStart == 0 ? Js.l(l, "start_play") : Math.min(firstStart, Js.l(l, "start_play"));
                lastEnd = Math.max(lastEnd, Js.l(l, "end_play"));
            }
        }
        JsonObject uc = user == null ? null : userCourse(s, uid, id);
        int max = Catalog.maxPrice(c);
        JsonObject info = Js.obj(
                "id", id,
                "title", Js.s(c, "title"),
                "subtitle", Js.s(c, "subtitle"),
                "course_cover", Js.s(c, "course_cover"),
                "course_type", type,
                "price", Js.i(c, "price"),
                "max_price", String.valueOf(max),
                "min_price", String.valueOf(Catalog.minPrice(c)),
                "del_price", Js.i(c, "del_price"),
                "vip_price", Js.i(c, "vip_price"),
                "is_vip", isVip(user) ? 1 : 0,
                "is_setvip", Js.i(c, "is_setvip"),
                "is_free", max == 0 && Js.i(c, "price") == 0 ? 1 : 0,
                "is_buy", uc != null ? 1 : 0,
                "is_collect", user != null && CommonModule.isFavorite(s, uid, Catalog.isFace(c) ? 6 : 1, id) ? 1 : 0,
                "is_home_work", Js.i(c, "is_home_work"),
                "store_num", Catalog.stockOf(s, c),
                "need_address", Js.i(c, "need_address"),
                "chapter_id", lessons.isEmpty() ? 0 : Js.i(lessons.get(0), "id"),
                "chapter_count", lessons.size(),
                "sales_num", Catalog.salesOf(s, c),
                "browse_num", Js.i(c, "browse_num"),
                "start_play", firstStart == 0 ? "" : String.valueOf(firstStart),
                "end_play", lastEnd == 0 ? "" : String.valueOf(lastEnd),
                "start_play_date", Catalog.isFace(c) ? Js.s(c, "start_play_date")
                        : firstStart == 0 ? "" : String.valueOf(firstStart),
                "end_play_date", Js.l(c, "end_play_date"),
                "address", Js.s(c, "address"),
                "attachment_remark", Js.s(c, "attachment_remark"),
                "appDetailUrl", s.baseUrl() + "/course/detail/" + id,
                "expire_time", uc == null ? "" : String.valueOf(Js.l(uc, "created_at") + 365 * 86400L));

        JsonArray outline = new JsonArray();
        for (Map.Entry<JsonObject, List<JsonObject>> e : sections(c).entrySet()) {
            JsonArray child = new JsonArray();
            for (JsonObject l : e.getValue()) {
                child.add(Js.obj(
                        "id", Js.i(l, "id"),
                        "parent_id", Js.i(e.getKey(), "id"),
                        "chapter_title", Js.s(e.getKey(), "title"),
                        "periods_title", Js.s(l, "name"),
                        "course_type", type,
                        "type", isLive(l) ? 1 : 0,
                        "play_type", playType(l),
                        "is_free", Js.i(l, "is_free"),
                        "is_download", downloadable(c, l),
                        "start_play", lessonTime(Js.l(l, "start_play")),
                        "end_play", lessonTime(Js.l(l, "end_play")),
                        "video_url", videoUrl(s, c, l)));
            }
            outline.add(Js.obj("id", Js.i(e.getKey(), "id"), "title", Js.s(e.getKey(), "title"), "child", child));
        }

        JsonArray related = new JsonArray();
        for (int rid : Js.ints(c, "relative_ids")) {
            JsonObject r = Catalog.course(s, rid);
            if (r != null && Catalog.onSale(r)) {
                related.add(Js.obj(
                        "id", rid,
                        "title", Js.s(r, "title"),
                        "course_cover", Js.s(r, "course_cover"),
                        "teacher_name", Catalog.teacherName(s, r),
                        "course_type", Js.i(r, "course_type"),
                        "price", Js.i(r, "price"),
                        "max_price", String.valueOf(Catalog.maxPrice(r)),
                        "min_price", String.valueOf(Catalog.minPrice(r)),
                        "sales_num", Catalog.salesOf(s, r)));
            }
        }

        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("couponList", couponsOf(s, id, uid));
        data.add("spellGroup", spellGroupOf(s, c, uid));
        data.add("list", outline);
        data.add("course", related);
        return Reply.ok(data);
    }

    /** CouponBean of the coupons offered on a course that are still valid; is_can_get per user. */
    static JsonArray couponsOf(Store s, int courseId, int uid) {
        JsonArray out = new JsonArray();
        for (JsonObject cp : s.table("coupons")) {
            if (Js.i(cp, "status", 1) != 1 || !Js.ints(cp, "course_ids").contains(courseId)) {
                continue;
            }
            if ("2".equals(Js.s(cp, "valid_type")) && Js.l(cp, "valid_end") < now()) {
                continue;
            }
            int cid = Js.i(cp, "id");
            int total = Js.i(cp, "total", 0);
            int given = s.count("user_coupons", u -> Js.i(u, "coupon_id") == cid);
            int mine = uid == 0 ? 0 : s.count("user_coupons", u -> Js.i(u, "coupon_id") == cid && Js.i(u, "user_id") == uid);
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

    /** GroupBuyBean of a course that offers a group buy (is_has_spell), with its open groups. */
    static JsonElement spellGroupOf(Store s, JsonObject c, int uid) {
        if (Js.i(c, "is_has_spell") != 1) {
            return JsonNull.INSTANCE;
        }
        int courseId = Js.i(c, "id");
        int size = Js.i(c, "spell_user_num", 2);
        JsonArray groups = new JsonArray();
        int total = 0;
        for (JsonObject g : s.where("spell_groups", g -> Js.i(g, "course_id") == courseId)) {
            int joined = Js.i(g, "joined", 1);
            total += joined;
            if (joined >= size || Js.l(g, "end_time") <= now()) {
                continue;
            }
            JsonObject creator = Js.has(g, "user_id") ? s.byId("users", Js.i(g, "user_id")) : null;
            groups.add(Js.obj(
                    "group_id", Js.i(g, "id"),
                    "create_user_id", Js.i(g, "user_id"),
                    "start_time", Js.l(g, "start_time"),
                    "end_time", Js.l(g, "end_time"),
                    "user_nickname", creator != null ? Js.s(creator, "user_nickname") : Js.s(g, "user_nickname"),
                    "avatar", creator != null ? Js.s(creator, "avatar") : Js.s(g, "avatar"),
                    "residue_num", size - joined));
        }
        return Js.obj(
                "spell_id", Js.i(c, "spell_id", courseId),
                "spell_price", Js.i(c, "spell_price"),
                "user_num", size,
                "total_user_num", total,
                "start_time", Js.l(c, "spell_start"),
                "end_time", Js.l(c, "spell_end"),
                "group_validtime", Js.i(c, "spell_validtime", 24),
                "groupList", groups);
    }

    // ---- chapters of a bought course ----

    private Object chapters(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        JsonObject c = courseForPath(s, req.require("course_id"));
        JsonObject uc = userCourse(s, uid, Js.i(c, "id"));
        if (uc == null) {
            throw ApiError.failed("您还没有购买该课程");
        }
        int type = Js.i(c, "course_type");
        List<JsonObject> all = lessons(c);
        int done = Math.min(all.size(), Js.i(uc, "for_chapter_count"));
        JsonObject last = all.isEmpty() ? null : all.get(Math.max(0, done - 1));
        JsonObject cl = s.byId("classifies", Js.i(c, "classify_id"));
        String classify = cl == null ? "" : Js.s(cl, "name");
        JsonArray detail = new JsonArray();
        int serial = 0;
        for (Map.Entry<JsonObject, List<JsonObject>> e : sections(c).entrySet()) {
            JsonObject sec = e.getKey();
            JsonArray child = new JsonArray();
            long secStart = 0;
            long secEnd = 0;
            for (JsonObject l : e.getValue()) {
                long st = Js.l(l, "start_play");
                if (st > 0) {
                    secStart = secStart == 0 ? st : Math.min(secStart, st);
                    secEnd = Math.max(secEnd, Js.l(l, "end_play"));
                }
                String url = videoUrl(s, c, l);
                child.add(Js.obj(
                        "id", Js.i(l, "id"),
                        "parent_id", Js.i(sec, "id"),
                        "serial_num", ++serial,
                        "chapter_title", Js.s(sec, "title"),
                        "periods_title", Js.s(l, "name"),
                        "basis_title", Js.s(c, "title"),
                        "classify_title", classify,
                        "course_type", type,
                        "type", isLive(l) ? 1 : 0,
                        "play_type", playType(l),
                        "is_playback", playType(l) == 4 ? 1 : 0,
                        "is_free", Js.i(l, "is_free"),
                        "is_download", downloadable(c, l),
                        "start_play", lessonTime(st),
                        "end_play", lessonTime(Js.l(l, "end_play")),
                        "video_url", url,
                        "video_id", url.isEmpty() ? "" : String.valueOf(Js.i(l, "id"))));
            }
            detail.add(Js.obj(
                    "id", Js.i(sec, "id"),
                    "title", Js.s(sec, "title"),
                    "course_type", type,
                    "total_start_play", lessonTime(secStart),
                    "total_end_play", lessonTime(secEnd),
                    "child", child));
        }
        JsonObject data = Js.obj(
                "basis_title", Js.s(c, "title"),
                "chapter_count", all.size(),
                "for_chapter_count", done,
                "expire_time", String.valueOf(Js.l(uc, "created_at") + 365 * 86400L),
                "is_home_work", Js.i(c, "is_home_work"));
        data.add("last_learn", Js.obj(
                "chapter_id", last == null ? "" : String.valueOf(Js.i(last, "id")),
                "course_cover", Js.s(c, "course_cover"),
                "title", last == null ? "" : Js.s(last, "name"),
                "video_id", last == null ? "" : String.valueOf(Js.i(last, "id"))));
        data.add("detail", detail);
        return Reply.ok(data);
    }

    // ---- playing a lesson ----

    /** The course holding a lesson id, or null. */
    static JsonObject courseOfLesson(Store s, int lessonId) {
        for (JsonObject c : s.table("courses")) {
            for (JsonObject l : lessons(c)) {
                if (Js.i(l, "id") == lessonId) {
                    return c;
                }
            }
        }
        return null;
    }

    static JsonObject lesson(JsonObject course, int lessonId) {
        for (JsonObject l : lessons(course)) {
            if (Js.i(l, "id") == lessonId) {
                return l;
            }
        }
        return null;
    }

    /** Whether the user may watch the lesson: a bought course, a course that costs nothing, or a free lesson. */
    static boolean mayWatch(Store s, JsonObject user, JsonObject course, JsonObject lesson) {
        return userCourse(s, Js.i(user, "id"), Js.i(course, "id")) != null
                || Catalog.maxPrice(course) == 0 && Js.i(course, "price") == 0
                || Js.i(lesson, "is_free") == 1;
    }

    /** BjyTokenData: a live lesson's student code, a replay's room and token, or a video id. */
    static JsonObject playData(Store s, JsonObject user, JsonObject course, JsonObject lesson) {
        int lessonId = Js.i(lesson, "id");
        int pt = playType(lesson);
        String room = "room" + lessonId;
        if (isLive(lesson)) {
            if (pt == 3) {
                throw ApiError.failed("该课程暂无回放");
            }
            if (pt == 4) {
                return Js.obj("type", "live", "sub_type", "huifang", "video_id", "",
                        "room_id", room, "token", "pb" + lessonId + "t" + Js.i(user, "id"), "student_code", "");
            }
            return Js.obj("type", "live", "sub_type", "zhibo", "video_id", "", "room_id", room, "token", "",
                    "student_code", String.format("%d%04d", lessonId, Js.i(user, "id")));
        }
        return Js.obj("type", Js.i(course, "course_type") == 8 ? "audio" : "video", "sub_type", "shipin",
                "video_id", String.valueOf(lessonId), "room_id", "", "token", "", "student_code", "");
    }

    private Object roomCode(Request req) {
        JsonObject user = req.requireUser();
        Store s = req.store;
        int lessonId = req.requireInt("chapter_id");
        JsonObject c = courseOfLesson(s, lessonId);
        if (c == null) {
            throw ApiError.notFound("章节");
        }
        if (!Catalog.onSale(c)) {
            throw new ApiError(INVALID, "该课程已下架");
        }
        JsonObject l = lesson(c, lessonId);
        if (!mayWatch(s, user, c, l)) {
            throw ApiError.failed("请先购买该课程");
        }
        return Reply.ok(Js.obj("chapter_info", playData(s, user, c, l)));
    }

    private Object playList(Request req) {
        JsonObject user = req.requireUser();
        Store s = req.store;
        JsonObject c = courseForPath(s, req.require("course_id"));
        JsonArray list = new JsonArray();
        for (JsonObject l : lessons(c)) {
            if (!mayWatch(s, user, c, l) || playType(l) == 3) {
                continue;
            }
            JsonObject item = playData(s, user, c, l);
            item.addProperty("id", Js.i(l, "id"));
            item.addProperty("title", Js.s(l, "name"));
            item.addProperty("play_type", playType(l));
            item.addProperty("video_url", videoUrl(s, c, l));
            list.add(item);
        }
        return Reply.ok(Js.obj("course_id", Js.i(c, "id"), "list", list));
    }

    // ---- lists ----

    private Object subjectCourses(Request req) {
        Store s = req.store;
        int subjectId = req.requireInt("subject_id");
        JsonObject subject = s.byId("classifies", subjectId);
        if (subject == null || !"course".equals(Js.s(subject, "kind"))) {
            throw ApiError.notFound("专题");
        }
        List<JsonObject> rows = s.where("courses", c -> Catalog.onSale(c) && !Catalog.isFace(c)
                && Catalog.inClassify(s, subjectId, Js.i(c, "classify_id")));
        rows.sort(Catalog.BY_SORT);
        List<JsonElement> out = Catalog.map(rows, c -> Js.obj(
                "id", Js.i(c, "id"),
                "title", Js.s(c, "title"),
                "course_cover", Js.s(c, "course_cover"),
                "course_type", Js.i(c, "course_type"),
                "teacher_name", Catalog.teacherName(s, c),
                "sales_num", Catalog.salesOf(s, c),
                "price", Js.i(c, "price"),
                "spell_price", Js.i(c, "spell_price"),
                "is_has_spell", Js.i(c, "is_has_spell"),
                "is_has_coupon", Js.i(c, "is_has_coupon")));
        return Reply.listItem(out, Paging.of(req, Integer.MAX_VALUE));
    }

    /** CourseItemList: one page (10) of a classify's online courses, grouped by the year they were put on sale. */
    private Object yearList(Request req) {
        Store s = req.store;
        int classifyId = req.requireInt("classify_id");
        Catalog.requireClassify(s, classifyId, "course");
        List<JsonObject> rows = s.where("courses", c -> Catalog.onSale(c) && !Catalog.isFace(c)
                && Catalog.inClassify(s, classifyId, Js.i(c, "classify_id")));
        rows.sort(Catalog.NEWEST_FIRST);
        Map<String, JsonArray> years = new LinkedHashMap<>();
        for (JsonObject c : Paging.of(req).slice(rows)) {
            String year = String.valueOf(Instant.ofEpochSecond(Js.l(c, "created_at")).atZone(ZoneId.systemDefault()).getYear());
            List<JsonObject> ls = lessons(c);
            long start = ls.isEmpty() ? Js.l(c, "created_at") : Math.max(Js.l(ls.get(0), "start_play"), 0);
            years.computeIfAbsent(year, y -> new JsonArray()).add(Js.obj(
                    "id", Js.i(c, "id"),
                    "title", Js.s(c, "title"),
                    "course_cover", Js.s(c, "course_cover"),
                    "start_play_date", String.valueOf(start > 0 ? start : Js.l(c, "created_at"))));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : years.entrySet()) {
            JsonObject g = Js.obj("year", e.getKey());
            g.add("courseList", e.getValue());
            list.add(g);
        }
        return Reply.ok(Js.obj("list", list));
    }

    // ---- ordering ----

    /**
     * Makes an order for a course (order_type 1, 6 face-to-face, 7 system). What it costs: the
     * group price for a group buy, else the user's price, less the coupon taken; an order that
     * costs nothing buys the course at once (zeroBuy); any other is left unpaid.
     */
    private Object downOrder(Request req) {
        if (req.integer("order_type", 1) == UserModule.ORDER_VIP) {
            return UserModule.vipOrder(req);
        }
        if (req.integer("order_type", 1) == OrderModule.SHOP_BOOK || req.integer("order_type", 1) == OrderModule.SHOP_LIBRARY) {
            return OrderModule.goodsOrder(req);
        }
        JsonObject user = req.requireUser();
        int uid = Js.i(user, "id");
        Store s = req.store;
        int shopId = req.requireInt("shop_id");
        int orderType = req.integer("order_type", 1);
        if (orderType != 1 && orderType != 6 && orderType != 7) {
            throw ApiError.failed("不支持的订单类型");
        }
        JsonObject c = Catalog.requireCourse(s, shopId);
        if (userCourse(s, uid, shopId) != null) {
            throw ApiError.failed("您已购买该课程");
        }
        if (Js.has(c, "stock") && Catalog.stockOf(s, c) <= 0) {
            throw ApiError.failed("名额已满");
        }
        int spellId = req.integer("spell_id", 0);
        int groupId = req.integer("group_id", 0);
        int price = spellId > 0 ? Js.i(c, "spell_price") : priceFor(c, user);
        int couponId = req.integer("coupon_id", 0);
        int discount = 0;
        if (couponId > 0) {
            JsonObject held = null;
            for (JsonObject u : s.table("user_coupons")) {
                if (Js.i(u, "id") == couponId && Js.i(u, "user_id") == uid && Js.i(u, "status") == 0) {
                    held = u;
                }
            }
            if (held == null) {
                throw ApiError.failed("优惠券不可用");
            }
            JsonObject coupon = s.byId("coupons", Js.i(held, "coupon_id"));
            discount = coupon == null ? 0 : Js.i(coupon, "account");
            held.addProperty("status", 1);
        }
        int pay = Math.max(0, price - discount);
        String number = String.format("%d%04d%04d", now(), uid, s.nextId("orders"));
        JsonObject order = s.insert("orders", Js.obj(
                "order_number", number,
                "user_id", uid,
                "shop_id", shopId,
                "shop_type", orderType,
                "shop_name", Js.s(c, "title"),
                "price", price,
                "coupon_id", couponId,
                "coupon_account", Math.min(price, discount),
                "order_price", pay,
                "spell_id", spellId,
                "group_id", groupId,
                "address_id", req.integer("address_id", 0),
                "buy_length", req.integer("buy_length", 0),
                "pay_states", pay == 0 ? 2 : 1,
                "created_at", now()));
        if (pay == 0) {
            s.insert("user_courses", Js.obj("user_id", uid, "course_id", shopId, "for_chapter_count", 0,
                    "is_del", 0, "created_at", now()));
        }
        JsonObject data = Js.obj(
                "order_number", number,
                "order_price", pay,
                "shop_type", String.valueOf(orderType),
                "shop_id", shopId,
                "zeroBuy", pay == 0,
                "order_id", Js.i(order, "id"));
        return Reply.ok(Js.obj("order_data", data), pay == 0 ? "购买成功" : "下单成功");
    }

    // ---- pages and media ----

    private Object detailPage(Request req) {
        Store s = req.store;
        JsonObject c = courseForPath(s, req.require("id"));
        String body = "<h1>" + esc(Js.s(c, "title")) + "</h1>\n<p>" + esc(Js.s(c, "subtitle")) + "</p>\n<p>主讲："
                + esc(Catalog.teacherName(s, c)) + "</p>\n<p>共" + lessons(c).size() + "课时</p>";
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(Js.s(c, "title"))
                + "</title></head><body>\n" + body + "\n</body></html>");
    }

    private Object media(Request req) {
        String name = req.require("name");
        int dot = name.lastIndexOf('.');
        int lessonId;
        try {
            lessonId = Integer.parseInt(dot < 0 ? name : name.substring(0, dot));
        } catch (NumberFormatException e) {
            throw ApiError.notFound("视频");
        }
        JsonObject c = courseOfLesson(req.store, lessonId);
        if (c == null) {
            throw ApiError.notFound("视频");
        }
        String text = "lesson " + lessonId + ": " + Js.s(lesson(c, lessonId), "name");
        // The body is one UTF-8 text line naming the lesson, sent as audio/mpeg or video/mp4, so a
        // player given this URL gets no real audio or video data.
        return new Reply.Raw(200, name.endsWith(".mp3") ? "audio/mpeg" : "video/mp4", text.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
