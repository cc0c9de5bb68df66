/*
 * Static status-bar helpers: one tints the bar with the primary dark colour, the other makes it
 * transparent and lets content lay out beneath it.
 */
package com.baijiayun.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baijiayun.basic.R;

/**
 * Colours the status bar, or lets a full-screen image run under it.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds, or the colour set next does not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }

    public static void setTranslucentForImageViewInFragment(Activity activity) {
        Window window = activity.getWindow();
        // Content lays out under the status bar with stable insets. With the bar made transparent,
        // a top image shows behind it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
