/*
 * A blank view that returns true for every touch event. Touches landing on it count as handled by
 * it, which makes it usable as a touch-blocking layer.
 */
package com.baijiayun.basic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class ConsumerView extends View {

    public ConsumerView(Context context) {
        this(context, null);
    }

    public ConsumerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsumerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Swallows every touch so nothing beneath this view receives it
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
