/*
 * Starts an activity from a context, copying each key-value row into a string extra.
 */
package com.baijiayun.basic.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity, with string extras given as {key, value} pairs.
 */
public class ToActivityUtil {

    public static ToActivityUtil newInsance() {
        return new ToActivityUtil();
    }

    public void toNextActivity(Context context, Class<?> clazz) {
        toNextActivity(context, clazz, null);
    }

    public void toNextActivity(Context context, Class<?> clazz, String[][] extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            // Each row is read as key extra[0] and value extra[1]; a row shorter than two throws
            // ArrayIndexOutOfBoundsException, and further entries are ignored.
            for (String[] extra : extras) {
                intent.putExtra(extra[0], extra[1]);
            }
        }
        context.startActivity(intent);
    }
}
