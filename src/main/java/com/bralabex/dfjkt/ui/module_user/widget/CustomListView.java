/*
 * A ListView that lays out every row at full height instead of scrolling, by replacing the height
 * constraint it receives with a very large AT_MOST bound before the normal ListView measure runs.
 */
package com.bralabex.dfjkt.ui.module_user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 描述: 动态计算高度Listview
 */

public class CustomListView extends ListView {

    public CustomListView(Context context) {
        this(context,null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomListView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // MeasureSpec keeps its mode in the top two bits, so MAX_VALUE shifted right by two is the
    // largest size it can hold; AT_MOST lets the list total its rows up to that bound.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
            MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
