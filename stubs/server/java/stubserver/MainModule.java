package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * Paths of module_main ({@code com.bralabex.dfjkt.ui.module_main.api.MainApiService}): the home
 * page, the course tab, face-to-face courses, "my courses", the live calendar, the notice flag
 * and the app settings.
 *
 * <ul>
 * <li>GET  api/index/type={type} - Result&lt;IndexBean&gt;</li>
 * <li>GET  api/app/webConfig - Result&lt;AppConfigBean&gt;</li>
 * <li>GET  api/app/message/getMessage/getNewMessage - raw {code, msg, data:{is_new, message}} (login;
 *     message: the newest of each category, NoticeActivity)</li>
 * <li>GET  api/app/courseClassify - Result&lt;List&lt;CourseClassify&gt;&gt;</li>
 * <li>GET  api/app/faceCourseClassify - Result&lt;List&lt;CourseClassify&gt;&gt;</li>
 * <li>GET  api/app/courseBasisOpts - Result&lt;CourseOptBean&gt;</li>
 * <li>POST api/app/courseBasis (form: classify_id, page, limit, title, order_by, free_type,
 *     course_type, attr_val_ids) - ListItemResult&lt;CourseItem&gt;</li>
 * <li>GET  api/app/course/webclassbanner?classify_id&amp;type - Result&lt;List&lt;MainBannerBean&gt;&gt;</li>
 * <li>GET  api/app/faceCourseList?page&amp;classify_id&amp;free_type&amp;attr_val_ids - ListItemResult&lt;CourseFaceBean&gt;</li>
 * <li>GET  api/app/attribute/{type} - ListResult&lt;CustomAttributes&gt; (3 = course attributes)</li>
 * <li>GET  api/app/teacher - Result&lt;List&lt;TeacherBean&gt;&gt;</li>
 * <li>GET  api/app/myCourse/type={type} - ListItemResult&lt;MyLearnItemBean&gt; (login)</li>
 * <li>GET  api/app/myCourse/apptype?time - Result&lt;LiveCourseBean&gt; (login)</li>
 * </ul>
 */
final class MainModule implements Module {

    /** banner_type_id of the home carousel. */
    static final int BANNER_HOME = 1;
    static final int MAX_PER_GROUP = 4;

    @Override
    public void register(Router r) {
        r.get("api/index/type={type}", this::index);
        r.get("api/app/webConfig", req -> Reply.ok(req.store.single("web_config")));
        r.get("api/app/message/getMessage/getNewMessage", this::newMessage);
        r.get("api/app/courseClassify", this::courseClassify);
        r.get("api/app/faceCourseClassify", this::faceClassify);
        r.get("api/app/courseBasisOpts", req -> Reply.ok(req.store.single("course_opts")));
        r.post("api/app/courseBasis", this::courseList);
        r.get("api/app/course/webclassbanner", this::classifyBanners);
        r.get("api/app/faceCourseList", this::faceList);
        r.get("api/app/attribute/{type}", this::attributes);
        r.get("api/app/teacher", this::teachers);
        r.get("api/app/myCourse/type={type}", this::myCourses);
        r.get("api/app/myCourse/apptype", this::liveCalendar);
    }

    // ---- home ----

    private Object index(Request req) {
        req.requireInt("type");
        Store s = req.store;
        JsonObject data = new JsonObject();

        // IndexMessageBean: messageInfo (ticker of public notices, newest first)
        List<JsonObject> notices = s.where("messages", m -> Js.i(m, "user_id") == 0);
        notices.sort(Catalog.NEWEST_FIRST);
        JsonArray message = new JsonArray();
        for (JsonObject m : notices.subList(0, Math.min(5, notices.size()))) {
            message.add(Js.obj("messageInfo", Js.s(m, "message_info")));
        }
        data.add("message", message);

        List<JsonObject> banners = s.where("banners",
                b -> Js.i(b, "banner_type_id") == BANNER_HOME && Js.i(b, "status", 1) == 1);
        banners.sort(Comparator.comparingInt((JsonObject b) -> Js.i(b, "sorc")).thenComparing(Catalog.BY_ID));
        data.add("bannerList", Js.array(Catalog.map(banners, Catalog::banner)));

        JsonArray subjects = new JsonArray();
        for (JsonObject c : Catalog.topClassifies(s, "course")) {
            int id = Js.i(c, "id");
            subjects.add(Js.obj("subject_id", id, "subject_name", Js.s(c, "name"),
                    "subject_img", s.baseUrl() + "/img/subject" + id + ".png"));
        }
        data.add("subjectList", subjects);

        List<JsonObject> picks = s.where("courses", c -> Catalog.onSale(c) && !Catalog.isFace(c)
                && Js.i(c, "is_recommend") == 1);
        picks.sort(Catalog.BY_SORT);
        JsonArray detonation = new JsonArray();
        for (JsonObject c : picks) {
            detonation.add(Js.obj(
                    "id", Js.i(c, "id"),
                    "title", Js.s(c, "title"),
                    "course_cover", Js.s(c, "course_cover"),
                    "course_type", Js.i(c, "course_type"),
                    "sales_num", String.valueOf(Catalog.salesOf(s, c)),
                    "comment_grade", CommonModule.averageGrade(s, 1, Js.i(c, "id"), Js.s(c, "comment_grade", "5.0")),
                    "browse_num", String.valueOf(Js.i(c, "browse_num"))));
        }
        data.add("todayDetonationList", detonation);

        JsonArray courseGroups = new JsonArray();
        for (JsonObject classify : Catalog.topClassifies(s, "course")) {
            int cid = Js.i(classify, "id");
            List<JsonObject> courses = s.where("courses", c -> Catalog.onSale(c) && !Catalog.isFace(c)
                    && Catalog.inClassify(s, cid, Js.i(c, "classify_id")));
            if (courses.isEmpty()) {
                continue;
            }
            courses.sort(Catalog.BY_SORT);
            JsonArray list = new JsonArray();
            for (JsonObject c : courses.subList(0, Math.min(MAX_PER_GROUP, courses.size()))) {
                list.add(indexCourse(s, c));
            }
            courseGroups.add(Js.obj("id", cid, "name", Js.s(classify, "name"), "course_list", list));
        }
        data.add("todayCoursesList", courseGroups);

        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> faces = s.where("courses", c -> Catalog.onSale(c) && Catalog.isFace(c)
                && Js.l(c, "end_play_date") >= now);
        faces.sort(Comparator.comparingLong((JsonObject c) -> Js.l(c, "start_play_date")).thenComparing(Catalog.BY_ID));
        JsonArray faceList = new JsonArray();
        for (JsonObject c : faces.subList(0, Math.min(MAX_PER_GROUP, faces.size()))) {
            faceList.add(indexFaceCourse(s, c));
        }
        data.add("faceCourseList", faceList);

        data.add("newsList", newsGroups(s));
        data.add("homeBlockConfig", s.single("home_config"));
        data.add("bookList", bookGroups(s));
        return Reply.ok(data);
    }

    /** IndexCourseBean. */
    static JsonObject indexCourse(Store s, JsonObject c) {
        return Js.obj(
                "id", Js.i(c, "id"),
                "title", Js.s(c, "title"),
                "price", Js.s(c, "price"),
                "course_cover", Js.s(c, "course_cover"),
                "browse_num", Js.i(c, "browse_num"),
                "course_type", Js.i(c, "course_type"),
                "teacher_name", Catalog.teacherName(s, c),
                "sales_num", String.valueOf(Catalog.salesOf(s, c)),
                "min_price", Catalog.minPrice(c),
                "max_price", Catalog.maxPrice(c));
    }

    /** IndexFaceCourseBean. */
    static JsonObject indexFaceCourse(Store s, JsonObject c) {
        return Js.obj(
                "course_id", Js.i(c, "id"),
                "title", Js.s(c, "title"),
                "course_type", Js.i(c, "course_type"),
                "course_cover", Js.s(c, "course_cover"),
                "start_play_date", Js.s(c, "start_play_date"),
                "price", Js.s(c, "price"),
                "teacher_id", Js.s(c, "teacher_id"),
                "address", Js.s(c, "address"),
                "sales_num", String.valueOf(Catalog.salesOf(s, c)),
                "province_name", Js.s(c, "province_name"),
                "city_name", Js.s(c, "city_name"),
                "teacher_name", Catalog.teacherName(s, c),
                "teacher_avatar", Catalog.teacherAvatar(s, c),
                "end_play_date", Js.l(c, "end_play_date"));
    }

    /**
     * IndexNewsListBean {name, course_list: [IndexNewsBean]}: first the newest news of all
     * kinds (the home page shows only this group), then one group per news classify.
     */
    private static JsonArray newsGroups(Store s) {
        JsonArray groups = new JsonArray();
        List<JsonObject> all = s.where("news", Catalog::onSale);
        all.sort(Comparator.comparingLong((JsonObject n) -> -Js.l(n, "updated_at")).thenComparing(Catalog.BY_ID));
        groups.add(newsGroup(s, 0, "最新资讯", all));
        for (JsonObject classify : Catalog.topClassifies(s, "news")) {
            int cid = Js.i(classify, "id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : all) {
                if (Catalog.inClassify(s, cid, Js.i(n, "classify_id"))) {
                    items.add(n);
                }
            }
            if (!items.isEmpty()) {
                groups.add(newsGroup(s, cid, Js.s(classify, "name"), items));
            }
        }
        return groups;
    }

    private static JsonObject newsGroup(Store s, int id, String name, List<JsonObject> news) {
        JsonArray list = new JsonArray();
        for (JsonObject n : news.subList(0, Math.min(5, news.size()))) {
            list.add(indexNews(s, n));
        }
        return Js.obj("id", id, "name", name, "course_list", list);
    }

    /** IndexNewsBean: keys from the getters MainNewsView calls. */
    static JsonObject indexNews(Store s, JsonObject n) {
        return Js.obj(
                "id", Js.i(n, "id"),
                "picture", Js.s(n, "picture"),
                "information_title", Js.s(n, "information_title"),
                "abstract", Js.s(n, "abstract"),
                "updated_at", Js.s(n, "updated_at"),
                "click_rate", Js.i(n, "click_rate"),
                "comment_count", newsCommentCount(s, n));
    }

    static int newsCommentCount(Store s, JsonObject n) {
        int id = Js.i(n, "id");
        return Js.i(n, "comment_count") + s.count("news_comments", c -> Js.i(c, "news_id") == id);
    }

    /**
     * IndexBookBean {id, name, book_list: [IndexBookItem]}: one group, the first books of the
     * store. The home page gives the book block a single title (homeBlockConfig.bookList) and
     * types only the block's first row as a title, so it takes one group.
     */
    private static JsonArray bookGroups(Store s) {
        JsonArray groups = new JsonArray();
        List<JsonObject> books = s.where("books", Catalog::onSale);
        if (books.isEmpty()) {
            return groups;
        }
        books.sort(Catalog.BY_SORT);
        JsonArray list = new JsonArray();
        for (JsonObject b : books.subList(0, Math.min(MAX_PER_GROUP, books.size()))) {
            list.add(Js.obj(
                    "id", Js.i(b, "id"),
                    "name", Js.s(b, "name"),
                    "img", Js.s(b, "img"),
                    "price", Js.i(b, "price"),
                    "browseNum", Js.i(b, "browse_num"),
                    "salesNum", Js.i(b, "sales_num")));
        }
        JsonObject config = s.single("home_config");
        String name = config != null && config.has("bookList")
                ? Js.s(config.getAsJsonObject("bookList"), "home_name") : "";
        groups.add(Js.obj("id", 0, "name", name, "book_list", list));
        return groups;
    }

    // ---- notices ----

    private Object newMessage(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        int unread = 0;
        for (JsonObject m : s.table("messages")) {
            int owner = Js.i(m, "user_id");
            if (owner != 0 && owner != uid) {
                continue;
            }
            int mid = Js.i(m, "mess_id", Js.i(m, "id"));
            if (s.count("message_reads", r -> Js.i(r, "user_id") == uid && Js.i(r, "mess_id") == mid) == 0) {
                unread++;
            }
        }
        return Reply.ok(Js.obj("is_new", unread > 0 ? 1 : 0, "unread_count", unread, "message", PublicModule.newestMessages(s, uid)));
    }

    // ---- course tab ----

    /**
     * CourseClassify {id, name, child: [ChildBean {id, name, parentId}]}. First entry "全部"
     * (id 0, no children). A classify with children gets a first chip "全部" with id 0 and its
     * own id as parentId (CourseFragment loads the parentId for a chip with id 0).
     */
    private Object courseClassify(Request req) {
        Store s = req.store;
        JsonArray out = new JsonArray();
        out.add(Js.obj("id", 0, "name", "全部", "child", new JsonArray()));
        for (JsonObject top : Catalog.topClassifies(s, "course")) {
            int id = Js.i(top, "id");
            JsonArray child = new JsonArray();
            List<JsonObject> children = Catalog.childClassifies(s, id);
            if (!children.isEmpty()) {
                child.add(Js.obj("id", 0, "name", "全部", "parentId", id));
                for (JsonObject c : children) {
                    child.add(Js.obj("id", Js.i(c, "id"), "name", Js.s(c, "name"), "parentId", id));
                }
            }
            out.add(Js.obj("id", id, "name", Js.s(top, "name"), "child", child));
        }
        return Reply.ok(out);
    }

    /**
     * Face-to-face classifies, same shape. The children are the first group of the filter dialog
     * (its first choice is preselected and sent as classify_id, -1 leaving it out): "全部" (id 0)
     * lists -1 then every face classify; each classify lists itself as "全部" then its children.
     */
    private Object faceClassify(Request req) {
        Store s = req.store;
        List<JsonObject> tops = Catalog.topClassifies(s, "face");
        JsonArray allChild = new JsonArray();
        allChild.add(Js.obj("id", -1, "name", "全部", "parentId", 0));
        for (JsonObject top : tops) {
            allChild.add(Js.obj("id", Js.i(top, "id"), "name", Js.s(top, "name"), "parentId", 0));
        }
        JsonArray out = new JsonArray();
        out.add(Js.obj("id", 0, "name", "全部", "child", allChild));
        for (JsonObject top : tops) {
            int id = Js.i(top, "id");
            JsonArray child = new JsonArray();
            child.add(Js.obj("id", id, "name", "全部", "parentId", id));
            for (JsonObject c : Catalog.childClassifies(s, id)) {
                child.add(Js.obj("id", Js.i(c, "id"), "name", Js.s(c, "name"), "parentId", id));
            }
            out.add(Js.obj("id", id, "name", Js.s(top, "name"), "child", child));
        }
        return Reply.ok(out);
    }

    private Object courseList(Request req) {
        List<JsonObject> rows = Catalog.filterCourses(req.store, req, false);
        List<JsonElement> items = Catalog.map(rows, c -> Catalog.courseItem(req.store, c));
        return Reply.listItem(items, Paging.of(req));
    }

    private Object faceList(Request req) {
        List<JsonObject> rows = Catalog.filterCourses(req.store, req, true);
        List<JsonElement> items = Catalog.map(rows, c -> Catalog.courseFaceBean(req.store, c));
        return Reply.listItem(items, Paging.of(req));
    }

    private Object classifyBanners(Request req) {
        int classifyId = req.integer("classify_id", 0);
        int type = req.integer("type", 0);
        List<JsonObject> banners = req.store.where("banners", b -> Js.i(b, "status", 1) == 1
                && (type == 0 || Js.i(b, "banner_type_id") == type)
                && (classifyId <= 0 || Js.i(b, "classify_id") == 0 || Js.i(b, "classify_id") == classifyId));
        banners.sort(Comparator.comparingInt((JsonObject b) -> Js.i(b, "sorc")).thenComparing(Catalog.BY_ID));
        return Reply.ok(Js.array(Catalog.map(banners, Catalog::banner)));
    }

    /** CustomAttributes {id, name, value: [{id, name}]} of one attribute type. */
    private Object attributes(Request req) {
        int type = req.requireInt("type");
        List<JsonObject> rows = req.store.where("attributes", a -> Js.i(a, "type") == type);
        rows.sort(Catalog.BY_SORT);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : rows) {
            out.add(Js.obj("id", Js.i(a, "id"), "name", Js.s(a, "name"), "value", Js.arr(a, "value")));
        }
        return Reply.listResult(out, out.size());
    }

    /** TeacherBean (no getters called): teacher_id, name, avatar, teacher_info, level, course_count. */
    private Object teachers(Request req) {
        Store s = req.store;
        List<JsonObject> rows = new ArrayList<>(s.table("teachers"));
        rows.sort(Catalog.BY_SORT);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : Paging.of(req, Integer.MAX_VALUE).slice(rows)) {
            out.add(teacher(s, t));
        }
        return Reply.listResult(out, rows.size());
    }

    static JsonObject teacher(Store s, JsonObject t) {
        int id = Js.i(t, "id");
        return Js.obj(
                "teacher_id", String.valueOf(id),
                "name", Js.s(t, "name"),
                "avatar", Js.s(t, "avatar"),
                "teacher_info", Js.s(t, "teacher_info"),
                "level", Js.s(t, "level"),
                "course_count", s.count("courses", c -> Catalog.onSale(c) && Js.i(c, "teacher_id") == id));
    }

    // ---- learning tab ----

    /**
     * MyLearnItemBean for each course the user bought; type 0 = all, else the
     * course_type. Newest purchase first; paged only when the request asks.
     */
    private Object myCourses(Request req) {
        int uid = req.requireUserId();
        int type = req.requireInt("type");
        Store s = req.store;
        List<JsonObject> owned = s.where("user_courses", r -> Js.i(r, "user_id") == uid);
        owned.sort(Catalog.NEWEST_FIRST);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject uc : owned) {
            JsonObject c = Catalog.course(s, Js.i(uc, "course_id"));
            if (c == null || (type != 0 && Js.i(c, "course_type") != type)) {
                continue;
            }
            JsonArray chapters = Js.arr(c, "chapters");
            long start = Js.l(c, "start_play_date");
            if (start == 0 && chapters.size() > 0) {
                start = Js.l(chapters.get(0).getAsJsonObject(), "start_play");
            }
            JsonObject teacher = Catalog.teacherOf(s, c);
            int invalid = Js.i(uc, "is_del") == 1 || !Catalog.onSale(c) ? 1 : 0;
            out.add(Js.obj(
                    "id", Js.i(c, "id"),
                    "title", Js.s(c, "title"),
                    "subtitle", Js.s(c, "subtitle"),
                    "course_type", Js.i(c, "course_type"),
                    "price", Js.i(c, "price"),
                    "course_cover", Js.s(c, "course_cover"),
                    "start_play_date", start,
                    "teacher_name", Js.s(teacher, "name"),
                    "address", Js.s(c, "address"),
                    "avatar", Js.s(teacher, "avatar"),
                    "chapter_count", chapters.size(),
                    "for_chapter_count", Math.min(chapters.size(), Js.i(uc, "for_chapter_count")),
                    "sale_sum", Catalog.salesOf(s, c),
                    "is_del", invalid));
        }
        return Reply.listItem(out, Paging.of(req, Integer.MAX_VALUE));
    }

    /**
     * LiveCourseBean {list: [ListBean], timeList: ["yyyy-MM-dd"]}: the live lessons of the user's
     * courses on the day of {@code time} (epoch seconds, default now), and every day of that
     * month that has one.
     */
    private Object liveCalendar(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        long time = System.currentTimeMillis() / 1000;
        if (req.has("time")) {
            try {
                time = Long.parseLong(req.require("time"));
            } catch (NumberFormatException e) {
                throw ApiError.failed("参数 time 格式错误");
            }
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochSecond(time).atZone(zone).toLocalDate();
        YearMonth month = YearMonth.from(day);
        List<JsonObject> lessons = new ArrayList<>();
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject uc : s.where("user_courses", r -> Js.i(r, "user_id") == uid && Js.i(r, "is_del") != 1)) {
            JsonObject c = Catalog.course(s, Js.i(uc, "course_id"));
            if (c == null || !Catalog.onSale(c)) {
                continue;
            }
            for (JsonElement e : Js.arr(c, "chapters")) {
                JsonObject ch = e.getAsJsonObject();
                long start = Js.l(ch, "start_play");
                if (start <= 0) {
                    continue;
                }
                LocalDate d = Instant.ofEpochSecond(start).atZone(zone).toLocalDate();
                if (YearMonth.from(d).equals(month)) {
                    days.add(d.toString());
                }
                if (d.equals(day)) {
                    lessons.add(Js.obj(
                            "shop_id", Js.i(c, "id"),
                            "title", Js.s(c, "title"),
                            "course_chapter_id", Js.i(ch, "id"),
                            "start_play", start,
                            "end_play", Js.l(ch, "end_play"),
                            "name", Js.s(ch, "name"),
                            "course_type", Js.i(c, "course_type"),
                            "course_cover", Js.s(c, "course_cover"),
                            "teacher_name", Catalog.teacherName(s, c)));
                }
            }
        }
        lessons.sort(Comparator.comparingLong((JsonObject o) -> Js.l(o, "start_play")));
        JsonArray timeList = new JsonArray();
        for (String d : days) {
            timeList.add(d);
        }
        return Reply.ok(Js.obj("list", Js.array(lessons), "timeList", timeList));
    }
}
