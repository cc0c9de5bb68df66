/*
 * Reads fields of Gson row objects leniently and builds reply trees. A missing or JSON-null key,
 * or a value of the wrong kind, gives the caller's default instead of throwing; the short forms
 * default to 0, 0L or "". i rounds numbers and turns booleans into 1 or 0, s writes whole numbers
 * without a decimal part, arr gives an empty array and child gives null. obj and el turn Java
 * values, collections and maps into JSON, and write any other object as its string.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small helpers for reading and building Gson trees. The store keeps every row as a
 * {@link JsonObject}; handlers read rows through these helpers and build the reply objects with
 * {@link #obj(Object...)}.
 */
final class Js {

    private Js() {
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static int i(JsonObject o, String key, int def) {
        if (!has(o, key)) {
            return def;
        }
        JsonElement e = o.get(key);
        try {
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
                return e.getAsBoolean() ? 1 : 0;
            }
            return (int) Math.round(e.getAsDouble());
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static int i(JsonObject o, String key) {
        return i(o, key, 0);
    }

    static long l(JsonObject o, String key, long def) {
        if (!has(o, key)) {
            return def;
        }
        try {
            return o.get(key).getAsLong();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static long l(JsonObject o, String key) {
        return l(o, key, 0L);
    }

    static String s(JsonObject o, String key, String def) {
        if (!has(o, key)) {
            return def;
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                // 12.0 read from a seed file is written back as "12".
                double d = p.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d)) {
                    return String.valueOf((long) d);
                }
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static String s(JsonObject o, String key) {
        return s(o, key, "");
    }

    static JsonArray arr(JsonObject o, String key) {
        if (has(o, key) && o.get(key).isJsonArray()) {
            return o.getAsJsonArray(key);
        }
        return new JsonArray();
    }

    static JsonObject child(JsonObject o, String key) {
        if (has(o, key) && o.get(key).isJsonObject()) {
            return o.getAsJsonObject(key);
        }
        return null;
    }

    /** Ids held in a JSON array of numbers (e.g. a course's attr_val_ids). */
    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            try {
                out.add(e.getAsInt());
            } catch (RuntimeException ignored) {
                // not a number: skipped
            }
        }
        return out;
    }

    /** Builds an object from key/value pairs: {@code obj("id", 1, "name", "x")}. */
    static JsonObject obj(Object... kv) {
        if (kv.length % 2 != 0) {
            throw new IllegalArgumentException("key/value pairs expected");
        }
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], el(kv[k + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Character) {
            return new JsonPrimitive((Character) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) {
                a.add(el(item));
            }
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), el(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }
}
