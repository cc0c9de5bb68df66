/*
 * Saves and reads string, int and boolean values under caller-given keys in one fixed preferences
 * file, handing each call to SharedPrefsUtil with that file name added.
 */
package com.baijiayun.basic.helper;

import android.content.Context;

import com.baijiayun.basic.utils.SharedPrefsUtil;

/**
 * desc SharedPrefsUtils 处理
 */

public class SharedPrefsHelper {
    /**
     * Name of the single preferences file that every method here passes on, so all the overloads
     * share one set of keys.
     */
    private static final String SP_COMMON = "sp_common";

    public static void saveCommonInfo(Context context, String key, String value) {
        SharedPrefsUtil.putValue(context, SP_COMMON, key, value);
    }

    public static String getCommonInfo(Context context, String key, String defValue) {
        return SharedPrefsUtil.getValue(context, SP_COMMON, key, defValue);
    }

    public static void saveCommonInfo(Context context, String key, int value) {
        SharedPrefsUtil.putValue(context, SP_COMMON, key, value);
    }

    /**
     * The type of defValue picks which overload runs and so which value type is read; for example,
     * passing false calls this boolean version and passing 0 calls the int one.
     */
    public static boolean getCommonInfo(Context context, String key, boolean defValue) {
        return SharedPrefsUtil.getValue(context, SP_COMMON, key, defValue);
    }

    public static void saveCommonInfo(Context context, String key, boolean value) {
        SharedPrefsUtil.putValue(context, SP_COMMON, key, value);
    }

    public static int getCommonInfo(Context context, String key, int defValue) {
        return SharedPrefsUtil.getValue(context, SP_COMMON, key, defValue);
    }
}
