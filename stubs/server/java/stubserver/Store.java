package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-memory store: named tables of rows ({@link JsonObject}s, most with an int {@code id})
 * and a few single objects (site settings), built from the seed file and changed by requests.
 *
 * <p>Seed file format: a JSON object; each top-level key holding an array becomes a table, each
 * key holding an object becomes a single object; keys starting with '_' are comments. Before
 * parsing, every {@code ${base}} is replaced with the server's own base URL
 * ({@code http://127.0.0.1:<port>}), so image links follow the port actually used. String values
 * of the form {@code "@+3d 19:30"} (local date 3 days from today at 19:30), {@code "@-2d"} (now
 * minus 2 days) or {@code "@now"} become epoch seconds, so the seed's dates stay current.
 *
 * <p>Users log in with a token: each user's {@code remember_token} is a valid token (the seeded
 * user has a fixed one), and {@link #issueToken(JsonObject)} makes a new one.
 *
 * <p>All public methods lock the store; the server also runs each request under the same lock.
 */
public final class Store {

    private static final Pattern TIME_SPEC = Pattern.compile("^@(?:now|([+-]?\\d+)d(?:\\s+(\\d{1,2}):(\\d{2}))?)$");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> singles = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Builds a store from the seed file; {@code baseUrl} replaces {@code ${base}}. */
    public static Store load(Path seedFile, String baseUrl) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        return fromJson(text, baseUrl);
    }

    static Store fromJson(String seedText, String baseUrl) {
        Store store = new Store(baseUrl);
        JsonObject root = JsonParser.parseString(seedText.replace("${base}", baseUrl)).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            String key = e.getKey();
            if (key.startsWith("_")) {
                continue;
            }
            JsonElement v = resolveTimes(e.getValue(), now);
            if (v.isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : v.getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                store.tables.put(key, rows);
            } else if (v.isJsonObject()) {
                store.singles.put(key, v.getAsJsonObject());
            }
        }
        for (JsonObject user : store.table("users")) {
            String t = Js.s(user, "remember_token", "");
            if (!t.isEmpty()) {
                store.tokens.put(t, Js.i(user, "id"));
            }
        }
        return store;
    }

    /** Replaces time specs ("@+3d 19:30", "@-2d", "@now") with epoch seconds, recursively. */
    static JsonElement resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                f.setValue(resolveTimes(f.getValue(), now));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, resolveTimes(a.get(k), now));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TIME_SPEC.matcher(e.getAsString());
            if (m.matches()) {
                if (m.group(1) == null) {
                    return new JsonPrimitive(now);
                }
                int days = Integer.parseInt(m.group(1).replace("+", ""));
                if (m.group(2) == null) {
                    return new JsonPrimitive(now + days * 86400L);
                }
                LocalDate day = LocalDate.now().plusDays(days);
                LocalTime time = LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
                return new JsonPrimitive(day.atTime(time).atZone(ZoneId.systemDefault()).toEpochSecond());
            }
        }
        return e;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The rows of a table (the live list; created empty when absent). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    public synchronized Set<String> tableNames() {
        return tables.keySet();
    }

    /** A single object of the seed (e.g. {@code web_config}); an empty object when absent. */
    public synchronized JsonObject single(String name) {
        JsonObject o = singles.get(name);
        return o == null ? new JsonObject() : o;
    }

    /** The row whose {@code id} is {@code id}, or null. */
    public synchronized JsonObject byId(String table, int id) {
        return first(table, "id", id);
    }

    /** The first row whose {@code key} equals {@code value} (numbers compared as numbers), or null. */
    public synchronized JsonObject first(String table, String key, Object value) {
        for (JsonObject row : table(table)) {
            if (matches(row, key, value)) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized int count(String table, Predicate<JsonObject> p) {
        return where(table, p).size();
    }

    /** Adds a row; a row without {@code id} gets the next free one. Returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!Js.has(row, "id")) {
            row.addProperty("id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    public synchronized int nextId(String table) {
        int max = 0;
        for (JsonObject row : table(table)) {
            max = Math.max(max, Js.i(row, "id"));
        }
        return max + 1;
    }

    /** Removes the rows matching {@code p}; returns how many. */
    public synchronized int remove(String table, Predicate<JsonObject> p) {
        List<JsonObject> t = table(table);
        int before = t.size();
        t.removeIf(p);
        return before - t.size();
    }

    static boolean matches(JsonObject row, String key, Object value) {
        if (!Js.has(row, key)) {
            return value == null;
        }
        if (value instanceof Number) {
            return Js.l(row, key, Long.MIN_VALUE) == ((Number) value).longValue();
        }
        return Js.s(row, key).equals(String.valueOf(value));
    }

    // ---- users and tokens ----

    /** The user the token belongs to, or null. */
    public synchronized JsonObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : byId("users", id);
    }

    public synchronized JsonObject userByMobile(String mobile) {
        return first("users", "mobile", mobile);
    }

    /** Makes a new login token for the user (kept in its {@code remember_token}); old ones stay valid. */
    public synchronized String issueToken(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        String token = sb.toString();
        tokens.put(token, Js.i(user, "id"));
        user.addProperty("remember_token", token);
        return token;
    }

    /** Makes every token of the user invalid (logout, password change). */
    public synchronized void revokeTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    // ---- SMS codes (no SMS is sent: the code is kept here and told in the reply's msg) ----

    static final int SMS_VALID_SECONDS = 300;
    static final int SMS_RESEND_SECONDS = 60;

    /** Makes and keeps a 6-digit code for the mobile and purpose. */
    public synchronized String newSmsCode(String mobile, String smsType) {
        String code = String.format("%06d", random.nextInt(1000000));
        remove("sms_codes", r -> mobile.equals(Js.s(r, "mobile")) && smsType.equals(Js.s(r, "sms_type")));
        insert("sms_codes", Js.obj("mobile", mobile, "sms_type", smsType, "code", code,
                "sent_at", System.currentTimeMillis() / 1000));
        return code;
    }

    /** The last code made for the mobile and purpose (for tests), or null. */
    public synchronized String lastSmsCode(String mobile, String smsType) {
        for (JsonObject r : table("sms_codes")) {
            if (mobile.equals(Js.s(r, "mobile")) && smsType.equals(Js.s(r, "sms_type"))) {
                return Js.s(r, "code");
            }
        }
        return null;
    }

    /** Whether the code is the one last sent for the mobile and purpose and still valid. */
    public synchronized boolean checkSmsCode(String mobile, String smsType, String code) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject r : table("sms_codes")) {
            if (mobile.equals(Js.s(r, "mobile")) && smsType.equals(Js.s(r, "sms_type"))) {
                return Js.s(r, "code").equals(code) && now - Js.l(r, "sent_at") <= SMS_VALID_SECONDS;
            }
        }
        return false;
    }
}
