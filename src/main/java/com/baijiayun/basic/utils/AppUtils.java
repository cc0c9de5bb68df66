package com.baijiayun.basic.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context; the Application sets it first thing in onCreate.
 */
public class AppUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
