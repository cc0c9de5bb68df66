package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths of the teacher module ({@code module_teacher.config.TeacherApiService}); its attribute
 * filters ({@code api/app/attribute/2}) are MainModule's attribute path, and the plain
 * {@code GET api/app/teacher} of the home page is MainModule's too.
 *
 * <ul>
 * <li>GET  api/app/teacherClassify - ListResult&lt;TeacherClassifyBean&gt; {id, name, child}
 *     (classifies of kind teacher)</li>
 * <li>GET  api/app/teacher/province - ListResult&lt;CustomAttributes&gt; {id, name}: "全部" (0), then
 *     the provinces (top-level regions)</li>
 * <li>POST api/app/teacher (page, limit, teacher_classfiy: 0 all, province_id: 0 all,
 *     attr_val_ids: comma list, 0 = any, is_pc) - ListResult&lt;TeacherInfoBean&gt;</li>
 * <li>POST api/app/teacherinfo (id) - Result&lt;TeacherDetailBean&gt; {name, avatar, teacher_info}</li>
 * <li>POST api/app/teacher/course (id, page, limit) - ListResult&lt;TeacherCourseBean&gt; of the
 *     teacher's courses, total_count = all of them</li>
 * </ul>
 *
 * <p>Teachers carry classify_id, province_id and attr_val_ids (values of attributes of type 2).
 */
final class TeacherModule implements Module {

    @Override
    public void register(Router r) {
        r.get("api/app/teacherClassify", this::classify);
        r.get("api/app/teacher/province", this::provinces);
        r.post("api/app/teacher", this::list);
        r.post("api/app/teacherinfo", this::detail);
        r.post("api/app/teacher/course", this::courses);
    }

    static JsonObject requireTeacher(Store s, String idText) {
        JsonObject t = null;
        try {
            t = s.byId("teachers", Integer.parseInt(idText));
        } catch (NumberFormatException ignored) {
            // not a number: unknown teacher
        }
        if (t == null) {
            throw ApiError.notFound("讲师");
        }
        return t;
    }

    private Object classify(Request req) {
        Store s = req.store;
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject top : Catalog.topClassifies(s, "teacher")) {
            JsonArray child = new JsonArray();
            for (JsonObject c : Catalog.childClassifies(s, Js.i(top, "id"))) {
                child.add(Js.obj("id", Js.i(c, "id"), "name", Js.s(c, "name")));
            }
            out.add(Js.obj("id", Js.i(top, "id"), "name", Js.s(top, "name"), "child", child.size() == 0 ? null : child));
        }
        return Reply.listResult(out, out.size());
    }

    private Object provinces(Request req) {
        List<JsonElement> out = new ArrayList<>();
        out.add(Js.obj("id", 0, "name", "全部"));
        for (JsonObject r : req.store.where("regions", r -> Js.i(r, "parent_id") == 0)) {
            out.add(Js.obj("id", Js.i(r, "id"), "name", Js.s(r, "name")));
        }
        return Reply.listResult(out, out.size());
    }

    private Object list(Request req) {
        Store s = req.store;
        int classifyId = req.integer("teacher_classfiy", 0);
        Catalog.requireClassify(s, classifyId, "teacher");
        int province = req.integer("province_id", 0);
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
        List<JsonObject> rows = s.where("teachers", t -> Catalog.inClassify(s, classifyId, Js.i(t, "classify_id"))
                && (province <= 0 || Js.i(t, "province_id") == province)
                && Js.ints(t, "attr_val_ids").containsAll(attrs));
        rows.sort(Catalog.BY_SORT);
        Paging paging = Paging.of(req);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : paging.slice(rows)) {
            out.add(Js.obj(
                    "teacher_id", String.valueOf(Js.i(t, "id")),
                    "name", Js.s(t, "name"),
                    "avatar", Js.s(t, "avatar"),
                    "teacher_info", Js.s(t, "teacher_info")));
        }
        return Reply.listResult(out, rows.size());
    }

    private Object detail(Request req) {
        JsonObject t = requireTeacher(req.store, req.require("id"));
        return Reply.ok(Js.obj(
                "teacher_id", String.valueOf(Js.i(t, "id")),
                "name", Js.s(t, "name"),
                "avatar", Js.s(t, "avatar"),
                "level", Js.s(t, "level"),
                "teacher_info", Js.s(t, "teacher_info")));
    }

    private Object courses(Request req) {
        Store s = req.store;
        JsonObject t = requireTeacher(s, req.require("id"));
        int id = Js.i(t, "id");
        List<JsonObject> rows = s.where("courses", c -> Catalog.onSale(c) && Js.i(c, "teacher_id") == id);
        rows.sort(Catalog.BY_SORT);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : Paging.of(req).slice(rows)) {
            out.add(Js.obj(
                    "id", String.valueOf(Js.i(c, "id")),
                    "title", Js.s(c, "title"),
                    "course_cover", Js.s(c, "course_cover"),
                    "course_type", String.valueOf(Js.i(c, "course_type")),
                    "price", Js.i(c, "price"),
                    "sales_num", Catalog.salesOf(s, c)));
        }
        return Reply.listResult(out, rows.size());
    }
}
