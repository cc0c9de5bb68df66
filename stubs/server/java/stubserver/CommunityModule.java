package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Paths of the community module ({@code com.bralabex.dfjkt.ui.module_community.config.HttpService}):
 * groups, joining and leaving, topics (questions), their comments, my stars and my topics, and
 * publishing. The like and star of a topic are CommonModule's ({@code api/app/discuss/questionLike},
 * {@code api/app/discuss/userCollect}).
 *
 * <p>Tables: {@code discuss_groups} (name, avatar, intro, notice, user_num = members who are not
 * app users), {@code group_members} (group_id, user_id, or user_name/avatar for a seeded member who
 * is not an app user), {@code questions} (group_id, user_id, title, content, content_img,
 * like_count/comment_count/read_count = counts before the store's own rows), {@code
 * question_comments} (question_id, comment_id = the comment replied to or 0, user_id or
 * user_name/avatar, content), and CommonModule's {@code favorites} (type 5) and
 * {@code question_likes}.
 *
 * <ul>
 * <li>GET  api/app/discuss/getGroup - Result {group_list: [GroupInfoBean]}, the hot groups</li>
 * <li>GET  api/app/discuss/getMoreGroup [?st] - Result {group_list: {list: [GroupInfoBean]}}</li>
 * <li>GET  api/app/discuss/myGroup - ListItemResult&lt;GroupInfoBean&gt; (login)</li>
 * <li>POST api/app/discuss/userGroup (group_id, states: 1 join, 0 leave) - Result (login)</li>
 * <li>GET  api/app/discuss/group/group_id={group_id} [?st] - Result {group_info, user_list}</li>
 * <li>GET  api/app/discuss/getQuestion/type={type}/group_id={group_id}?page - ListItemResult&lt;TopicInfoBean&gt;;
 *     type 1 hot, 2 newest; group_id 0 = every group; 10 a page</li>
 * <li>GET  api/app/discuss/question/question_id={question_id} [?st] - Result {question_info}; counts a read</li>
 * <li>GET  api/app/discuss/comment/question_id={question_id}?page&amp;limit - ListItemResult&lt;TopicCommentBean&gt;, newest first</li>
 * <li>POST api/app/discuss/createComment (question_id, comment_id, content, is_anonymity) - Result (login)</li>
 * <li>GET  api/app/discuss/myCollect?page&amp;count - ListItemResult&lt;TopicInfoBean&gt; (login), starred topics</li>
 * <li>GET  api/app/discuss/myPart?page&amp;count - ListItemResult&lt;TopicInfoBean&gt; (login), topics written or commented on</li>
 * <li>POST api/app/discuss/createQuestion (group_id, title, content) - Result {question_id} (login)</li>
 * <li>GET  discuss/question/{id} - the topic's body page (appDetailUrl)</li>
 * </ul>
 */
final class CommunityModule implements Module {

    static final int HOT_GROUPS = 8;

    /** Newest first; the later id first when the time is the same. */
    static final Comparator<JsonObject> NEWEST =
            Comparator.comparingLong((JsonObject r) -> -Js.l(r, "created_at")).thenComparing(r -> -Js.i(r, "id"));

    @Override
    public void register(Router r) {
        r.get("api/app/discuss/getGroup", this::hotGroups);
        r.get("api/app/discuss/getMoreGroup", this::allGroups);
        r.get("api/app/discuss/myGroup", this::myGroups);
        r.post("api/app/discuss/userGroup", this::joinOrLeave);
        r.get("api/app/discuss/group/group_id={group_id}", this::groupDetail);
        r.get("api/app/discuss/getQuestion/type={type}/group_id={group_id}", this::topics);
        r.get("api/app/discuss/question/question_id={question_id}", this::topicDetail);
        r.get("api/app/discuss/comment/question_id={question_id}", this::comments);
        r.post("api/app/discuss/createComment", this::createComment);
        r.get("api/app/discuss/myCollect", this::myStars);
        r.get("api/app/discuss/myPart", this::myTopics);
        r.post("api/app/discuss/createQuestion", this::publish);
        r.get("discuss/question/{id}", this::topicPage);
    }

    // ---- groups ----

    static JsonObject requireGroup(Store s, int id) {
        return CommonModule.requireRow(s, "discuss_groups", id, "圈子");
    }

    static boolean isMember(Store s, int uid, int groupId) {
        return uid != 0 && s.count("group_members", m -> Js.i(m, "group_id") == groupId && Js.i(m, "user_id") == uid) > 0;
    }

    static int userCount(Store s, JsonObject g) {
        int id = Js.i(g, "id");
        return Js.i(g, "user_num") + s.count("group_members", m -> Js.i(m, "group_id") == id);
    }

    static int questionCount(Store s, int groupId) {
        return s.count("questions", q -> Js.i(q, "group_id") == groupId && Catalog.onSale(q));
    }

    /** GroupInfoBean; id and group_id are both the group's id. is_group 1 when the user is a member. */
    static JsonObject groupInfo(Store s, JsonObject g, int uid) {
        int id = Js.i(g, "id");
        return Js.obj(
                "id", id,
                "group_id", id,
                "name", Js.s(g, "name"),
                "img", Js.s(g, "avatar"),
                "introduce", Js.s(g, "intro"),
                "notice", Js.s(g, "notice"),
                "user_count", userCount(s, g),
                "question_count", questionCount(s, id),
                "relation", isMember(s, uid, id) ? "member" : "",
                "created_id", Js.i(g, "created_id"),
                "is_group", isMember(s, uid, id) ? 1 : 0);
    }

    private static int uidOrZero(Request req) {
        JsonObject u = req.user();
        return u == null ? 0 : Js.i(u, "id");
    }

    private static List<JsonObject> groups(Store s) {
        return s.where("discuss_groups", Catalog::onSale);
    }

    private Object hotGroups(Request req) {
        Store s = req.store;
        int uid = uidOrZero(req);
        List<JsonObject> rows = groups(s);
        rows.sort(Comparator.comparingInt((JsonObject g) -> -userCount(s, g)).thenComparing(g -> Js.i(g, "id")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : rows.subList(0, Math.min(HOT_GROUPS, rows.size()))) {
            out.add(groupInfo(s, g, uid));
        }
        return Reply.ok(Js.obj("group_list", out));
    }

    private Object allGroups(Request req) {
        Store s = req.store;
        int uid = uidOrZero(req);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : groups(s)) {
            out.add(groupInfo(s, g, uid));
        }
        return Reply.ok(Js.obj("group_list", Js.obj("list", out)));
    }

    private Object myGroups(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        List<JsonObject> mine = s.where("group_members", m -> Js.i(m, "user_id") == uid);
        mine.sort(NEWEST);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : mine) {
            JsonObject g = s.byId("discuss_groups", Js.i(m, "group_id"));
            if (g != null && Catalog.onSale(g)) {
                out.add(groupInfo(s, g, uid));
            }
        }
        return Reply.listItem(out, Paging.of(req, Integer.MAX_VALUE));
    }

    /** states 1 joins, 0 leaves; joining a group one is in, or leaving one one is not in, is refused. */
    private Object joinOrLeave(Request req) {
        int uid = req.requireUserId();
        int groupId = req.requireInt("group_id");
        int states = req.requireInt("states");
        Store s = req.store;
        requireGroup(s, groupId);
        boolean member = isMember(s, uid, groupId);
        if (states == 1) {
            if (member) {
                throw ApiError.failed("您已加入该圈子");
            }
            s.insert("group_members", Js.obj("group_id", groupId, "user_id", uid, "created_at", CommonModule.now()));
            return Reply.ok(Js.obj("is_group", 1), "加入成功");
        }
        if (states == 0) {
            if (!member) {
                throw ApiError.failed("您未加入该圈子");
            }
            s.remove("group_members", m -> Js.i(m, "group_id") == groupId && Js.i(m, "user_id") == uid);
            return Reply.ok(Js.obj("is_group", 0), "已退出圈子");
        }
        throw ApiError.failed("参数 states 错误");
    }

    /** GroupUserBean: avatar, user_name - of the app user, or of the row for a seeded member. */
    static JsonObject member(Store s, JsonObject m) {
        JsonObject u = Js.has(m, "user_id") ? s.byId("users", Js.i(m, "user_id")) : null;
        return Js.obj(
                "avatar", u != null ? Js.s(u, "avatar") : Js.s(m, "avatar"),
                "user_name", u != null ? Js.s(u, "user_nickname") : Js.s(m, "user_name"));
    }

    private Object groupDetail(Request req) {
        Store s = req.store;
        int groupId = req.requireInt("group_id");
        JsonObject g = requireGroup(s, groupId);
        List<JsonObject> members = s.where("group_members", m -> Js.i(m, "group_id") == groupId);
        members.sort(NEWEST);
        List<JsonElement> users = new ArrayList<>();
        for (JsonObject m : members) {
            users.add(member(s, m));
        }
        return Reply.ok(Js.obj("group_info", groupInfo(s, g, uidOrZero(req)), "user_list", users));
    }

    // ---- topics ----

    static JsonObject requireTopic(Store s, int id) {
        return CommonModule.requireRow(s, "questions", id, "帖子");
    }

    static int commentCount(Store s, JsonObject q) {
        int id = Js.i(q, "id");
        return Js.i(q, "comment_count") + s.count("question_comments", c -> Js.i(c, "question_id") == id);
    }

    /** The author of a row (app user by user_id, else the row's own user_name/avatar). */
    private static JsonObject author(Store s, JsonObject row) {
        JsonObject u = Js.has(row, "user_id") ? s.byId("users", Js.i(row, "user_id")) : null;
        return Js.obj(
                "name", u != null ? Js.s(u, "user_nickname") : Js.s(row, "user_name"),
                "avatar", u != null ? Js.s(u, "avatar") : Js.s(row, "avatar"));
    }

    /** TopicInfoBean; question_id is the topic's id too. created_at in epoch seconds, as a string. */
    static JsonObject topicInfo(Store s, JsonObject q) {
        JsonObject a = author(s, q);
        JsonObject g = s.byId("discuss_groups", Js.i(q, "group_id"));
        return Js.obj(
                "id", Js.i(q, "id"),
                "question_id", Js.i(q, "id"),
                "title", Js.s(q, "title"),
                "content", Js.s(q, "content"),
                "content_img", Js.arr(q, "content_img"),
                "avatar", Js.s(a, "avatar"),
                "user_nickname", Js.s(a, "name"),
                "created_at", Js.s(q, "created_at"),
                "group_id", Js.i(q, "group_id"),
                "group_name", g == null ? "" : Js.s(g, "name"),
                "read_count", Js.i(q, "read_count"),
                "like_count", CommonModule.likeCount(s, q),
                "comment_count", commentCount(s, q));
    }

    private static List<JsonElement> topicInfos(Store s, List<JsonObject> rows) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject q : rows) {
            out.add(topicInfo(s, q));
        }
        return out;
    }

    /** type 1: hot (most likes and comments first), 2: newest; group_id 0: every group. */
    private Object topics(Request req) {
        Store s = req.store;
        int type = req.requireInt("type");
        int groupId = req.requireInt("group_id");
        if (groupId != 0) {
            requireGroup(s, groupId);
        }
        List<JsonObject> rows = s.where("questions", q -> Catalog.onSale(q) && (groupId == 0 || Js.i(q, "group_id") == groupId));
        if (type == 1) {
            rows.sort(Comparator.comparingInt((JsonObject q) -> -(CommonModule.likeCount(s, q) + commentCount(s, q)))
                    .thenComparing(NEWEST));
        } else if (type == 2) {
            rows.sort(NEWEST);
        } else {
            throw ApiError.failed("参数 type 错误");
        }
        return Reply.listItem(topicInfos(s, rows), Paging.of(req));
    }

    /** TopicDetailInfo under question_info; like_status 1 liked / 2 not; is_collect 1 when starred. */
    private Object topicDetail(Request req) {
        Store s = req.store;
        JsonObject q = requireTopic(s, req.requireInt("question_id"));
        int id = Js.i(q, "id");
        q.addProperty("read_count", Js.i(q, "read_count") + 1);
        int uid = uidOrZero(req);
        boolean liked = uid != 0 && s.count("question_likes", l -> Js.i(l, "user_id") == uid && Js.i(l, "question_id") == id) > 0;
        boolean starred = uid != 0 && CommonModule.isFavorite(s, uid, CommonModule.FAVORITE_QUESTION, id);
        JsonObject info = topicInfo(s, q);
        info.addProperty("appDetailUrl", s.baseUrl() + "/discuss/question/" + id);
        info.addProperty("like_status", liked ? 1 : 2);
        info.addProperty("is_collect", starred ? 1 : 0);
        return Reply.ok(Js.obj("question_info", info));
    }

    private Object topicPage(Request req) {
        JsonObject q = requireTopic(req.store, req.requireInt("id"));
        StringBuilder body = new StringBuilder("<p>").append(PagesModule.escape(Js.s(q, "content"))).append("</p>\n");
        for (JsonElement img : Js.arr(q, "content_img")) {
            body.append("<p><img src=\"").append(PagesModule.escape(img.getAsString())).append("\" style=\"max-width:100%\"></p>\n");
        }
        return Reply.html(PagesModule.html(Js.s(q, "title"), body.toString()));
    }

    // ---- comments ----

    /** TopicCommentBean; parent is the comment replied to (without its own parent), or null. */
    static JsonObject comment(Store s, JsonObject c, boolean withParent) {
        JsonObject a = author(s, c);
        JsonObject o = Js.obj(
                "id", Js.i(c, "id"),
                "user_name", Js.s(a, "name"),
                "user_nickname", Js.s(a, "name"),
                "avatar", Js.s(a, "avatar"),
                "content", Js.s(c, "content"),
                "created_at", Js.l(c, "created_at"));
        if (withParent) {
            JsonObject p = Js.i(c, "comment_id") == 0 ? null : s.byId("question_comments", Js.i(c, "comment_id"));
            o.add("parent", p == null ? null : comment(s, p, false));
        }
        return o;
    }

    private Object comments(Request req) {
        Store s = req.store;
        int id = Js.i(requireTopic(s, req.requireInt("question_id")), "id");
        List<JsonObject> rows = s.where("question_comments", c -> Js.i(c, "question_id") == id);
        rows.sort(NEWEST);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(comment(s, c, true));
        }
        return Reply.listItem(out, Paging.of(req));
    }

    /** comment_id 0 comments on the topic, else replies to that comment of the same topic. */
    private Object createComment(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        int qid = Js.i(requireTopic(s, req.requireInt("question_id")), "id");
        int parentId = req.integer("comment_id", 0);
        String content = req.str("content", "");
        if (content.isEmpty()) {
            throw ApiError.failed("评论内容不能为空");
        }
        if (parentId != 0) {
            JsonObject parent = s.byId("question_comments", parentId);
            if (parent == null || Js.i(parent, "question_id") != qid) {
                throw ApiError.notFound("评论");
            }
        }
        JsonObject c = s.insert("question_comments", Js.obj("question_id", qid, "comment_id", parentId,
                "user_id", uid, "content", content, "is_anonymity", req.integer("is_anonymity", 0),
                "created_at", CommonModule.now()));
        return Reply.ok(Js.obj("id", Js.i(c, "id")), "评论成功");
    }

    // ---- mine ----

    private Object myStars(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        List<JsonObject> favs = s.where("favorites", f -> Js.i(f, "user_id") == uid
                && Js.i(f, "type") == CommonModule.FAVORITE_QUESTION);
        favs.sort(NEWEST);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : favs) {
            JsonObject q = s.byId("questions", Js.i(f, "basis_id"));
            if (q != null && Catalog.onSale(q)) {
                rows.add(q);
            }
        }
        return Reply.listItem(topicInfos(s, rows), Paging.of(req));
    }

    /** Topics the user wrote or commented on, newest first. */
    private Object myTopics(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        List<JsonObject> rows = s.where("questions", q -> Catalog.onSale(q) && (Js.i(q, "user_id") == uid
                || s.count("question_comments", c -> Js.i(c, "question_id") == Js.i(q, "id") && Js.i(c, "user_id") == uid) > 0));
        rows.sort(NEWEST);
        return Reply.listItem(topicInfos(s, rows), Paging.of(req));
    }

    private Object publish(Request req) {
        int uid = req.requireUserId();
        Store s = req.store;
        int groupId = req.requireInt("group_id");
        requireGroup(s, groupId);
        String title = req.str("title", "");
        String content = req.str("content", "");
        if (title.isEmpty()) {
            throw ApiError.failed("标题不能为空");
        }
        if (content.isEmpty()) {
            throw ApiError.failed("内容不能为空");
        }
        JsonObject q = s.insert("questions", Js.obj("group_id", groupId, "user_id", uid, "title", title,
                "content", content, "like_count", 0, "comment_count", 0, "read_count", 0, "status", 1,
                "created_at", CommonModule.now()));
        return Reply.ok(Js.obj("question_id", Js.i(q, "id")), "发布成功");
    }
}
