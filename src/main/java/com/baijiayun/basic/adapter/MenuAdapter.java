package com.baijiayun.basic.adapter;

import android.view.View;
import android.widget.FrameLayout;

/** Gives a {@link com.baijiayun.basic.widget.DropDownMenu} its tabs and the panel under each. */
public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    /** Space in px left under the panel at position (the dimmed list shows there). */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);

    void setOnTitleChangeListener(OnTitleChangeListener listener);

    /** Told by the adapter when a pick should become the title of the tab at position. */
    interface OnTitleChangeListener {
        void onTitleChanged(int position, String title);
    }
}
