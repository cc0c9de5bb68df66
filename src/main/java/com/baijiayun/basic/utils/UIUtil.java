package com.baijiayun.basic.utils;

import android.content.Context;

/**
 * dp to pixels with a given context's density.
 */
public class UIUtil {
    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
