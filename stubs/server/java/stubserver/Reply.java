package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The reply envelopes the app parses. Every JSON reply carries the outcome twice, as
 * {@code status} (read by {@code Result.getStatus()} / {@code ListResult.getStatus()}) and as
 * {@code code} (read by {@code ListItemResult.getCode()} and by the raw-JSON readers such as
 * MainPresenter's notice check); 200 means success.
 *
 * <ul>
 * <li>{@code Result<T>}: {@code {status, code, msg, data: T}} - {@link #ok(JsonElement)}</li>
 * <li>{@code ListItemResult<T>}: {@code {status, code, msg, data: {list: [T], total, page, limit}}};
 *     {@code getList()} is {@code data.list} - {@link #listItem(List, Paging)}</li>
 * <li>{@code ListResult<T>}: {@code {status, code, msg, data: [T], total_count}};
 *     {@code getList()} is {@code data} - {@link #listResult(List, int)}</li>
 * <li>{@code DataListResult<T>}: {@code {status, code, msg, list: [T]}} - {@link #dataList(List)}</li>
 * <li>error: {@code {status, code, msg, data: null}} - {@link #error(int, String)}</li>
 * </ul>
 */
final class Reply {

    static final int OK = 200;

    private Reply() {
    }

    static JsonObject envelope(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", status);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return ok(data, "请求成功");
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = envelope(OK, msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject error(int status, String msg) {
        JsonObject o = envelope(status, msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** {@code ListItemResult}: one page of {@code all}. */
    static JsonObject listItem(List<? extends JsonElement> all, Paging paging) {
        JsonObject data = new JsonObject();
        data.add("list", Js.array(paging.slice(all)));
        data.addProperty("total", all.size());
        data.addProperty("page", paging.page);
        data.addProperty("limit", paging.limit == Integer.MAX_VALUE ? all.size() : paging.limit);
        return ok(data);
    }

    /** {@code ListResult}: the items as the data array, with the full count. */
    static JsonObject listResult(List<? extends JsonElement> items, int totalCount) {
        JsonObject o = ok(Js.array(items));
        o.addProperty("total_count", totalCount);
        return o;
    }

    /** {@code DataListResult}: the items under a top-level {@code list}. */
    static JsonObject dataList(List<? extends JsonElement> items) {
        JsonObject o = envelope(OK, "请求成功");
        o.add("list", Js.array(items));
        return o;
    }

    static JsonArray arrayOf(List<? extends JsonElement> items) {
        return Js.array(items);
    }

    /** A non-JSON reply (HTML page, image) or a JSON reply with another HTTP status. */
    static final class Raw {
        final int httpStatus;
        final String contentType;
        final byte[] body;

        Raw(int httpStatus, String contentType, byte[] body) {
            this.httpStatus = httpStatus;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static Raw html(String html) {
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Raw png(byte[] bytes) {
        return new Raw(200, "image/png", bytes);
    }
}
