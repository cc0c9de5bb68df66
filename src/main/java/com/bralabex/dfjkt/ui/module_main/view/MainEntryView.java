/*
 * Shows a single shortcut entry made of an icon and a label; the constructor inflates the layout
 * and caches both views, and the setters only change their content.
 */
package com.bralabex.dfjkt.ui.module_main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralabex.dfjkt.ui.module_main.R;

public class MainEntryView extends LinearLayout {

    public MainEntryView(Context context) {
        this(context, null);
    }

    public MainEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation is set before inflating so the views the layout adds to this container are
        // stacked in a column.
        setOrientation(VERTICAL);
        inflate(context, R.layout.main_layout_entry_item, this);
        entryIv = findViewById(R.id.iv_entry);
        entryTv = findViewById(R.id.tv_entry);
    }

    private ImageView entryIv;
    private TextView entryTv;

    public void setEntryName(String text) {
        entryTv.setText(text);
    }

    /**
     * Overload that takes a string resource id instead of literal text.
     */
    public void setEntryName(int resId) {
        entryTv.setText(resId);
    }

    /**
     * src is a drawable resource id.
     */
    public void setEntryIv(int src) {
        entryIv.setImageResource(src);
    }
}
