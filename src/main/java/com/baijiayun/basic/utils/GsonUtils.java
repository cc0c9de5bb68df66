/*
 * Thin wrappers over one Gson instance per GsonUtils object; newInstance gives a new object on
 * each call.
 */
package com.baijiayun.basic.utils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions between beans and JSON text.
 */
public class GsonUtils {
    private final Gson gson = new Gson();

    public static GsonUtils newInstance() {
        return new GsonUtils();
    }

    public <T> T getBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T parseJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Malformed text throws JSONException before any element is converted.
     */
    public <T> List<T> readJsonArray(String json, Class<T> clazz) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Each element is turned back into JSON text and parsed on its own, so the list keeps
            // the array's order.
            list.add(gson.fromJson(array.get(i).toString(), clazz));
        }
        return list;
    }

    public String GsonToString(Object object) {
        return gson.toJson(object);
    }
}
