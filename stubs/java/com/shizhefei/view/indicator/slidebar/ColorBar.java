// Stand-in for the unserved com.shizhefei ViewPagerIndicator library: a bar of one colour, as
// wide as the tab and lineHeight pixels high, at the bottom of the tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;

public class ColorBar implements ScrollBar {

    private final View mView;
    private final int mLineHeight;

    public ColorBar(Context context, int color, int lineHeight) {
        mView = new View(context);
        mView.setBackgroundColor(color);
        mLineHeight = lineHeight;
    }

    @Override
    public int getHeight(int tabHeight) {
        return mLineHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        return tabWidth;
    }

    @Override
    public View getSlideView() {
        return mView;
    }

    @Override
    public Gravity getGravity() {
        return Gravity.BOTTOM;
    }
}
