package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the handlers see it: method, path (without the leading slash), the
 * {@code {params}} of the matched route, the query string and the form body
 * (application/x-www-form-urlencoded), and the headers. {@link #param(String)} looks in the path
 * params, then the form, then the query.
 */
public final class Request {

    /** Header the app puts on every request of a logged-in user: {@code "zywx" + token}. */
    static final String TOKEN_HEADER = "zywxtoken";
    static final String TOKEN_PREFIX = "zywx";

    final String method;
    final String path;
    final Map<String, String> pathParams;
    final Map<String, String> query;
    final Map<String, String> form;
    final Headers headers;
    final Store store;

    Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
            Map<String, String> form, Headers headers, Store store) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.form = form;
        this.headers = headers;
        this.store = store;
    }

    /** Parses {@code a=1&b=x%20y} (query strings and form bodies alike); later keys win. */
    static Map<String, String> parseUrlEncoded(String raw) {
        if (raw == null || raw.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** The value of {@code name}: path param, else form field, else query param; null if absent. */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return query.get(name);
    }

    public boolean has(String name) {
        String v = param(name);
        return v != null && !v.trim().isEmpty();
    }

    public String str(String name, String def) {
        String v = param(name);
        return v == null ? def : v.trim();
    }

    /** An int parameter; {@code def} when absent or empty; the error envelope when not a number. */
    public int integer(String name, int def) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.failed("参数 " + name + " 格式错误");
        }
    }

    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.failed("缺少参数 " + name);
        }
        return v.trim();
    }

    public int requireInt(String name) {
        String v = require(name);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.failed("参数 " + name + " 格式错误");
        }
    }

    /** The token sent in the {@code zywxtoken} header, without its prefix; null when absent. */
    public String token() {
        String h = headers == null ? null : headers.getFirst(TOKEN_HEADER);
        if (h == null || h.trim().isEmpty()) {
            return null;
        }
        h = h.trim();
        return h.startsWith(TOKEN_PREFIX) ? h.substring(TOKEN_PREFIX.length()) : h;
    }

    /** The logged-in user, or null when there is no token or it is unknown. */
    public JsonObject user() {
        String t = token();
        return t == null ? null : store.userByToken(t);
    }

    /**
     * The logged-in user; without a token the reply is status 202 (not logged in), with an
     * unknown token 203 (login expired). The app re-logs in on both.
     */
    public JsonObject requireUser() {
        String t = token();
        if (t == null || t.isEmpty() || "null".equals(t)) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject u = store.userByToken(t);
        if (u == null) {
            throw new ApiError(ApiError.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        return u;
    }

    public int requireUserId() {
        return Js.i(requireUser(), "id");
    }
}
