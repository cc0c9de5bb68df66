// Stand-in for the unserved com.shizhefei ViewPagerIndicator library: the bar drawn at the
// selected tab of an indicator; it gives a view to draw and its size for a tab's size.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    enum Gravity {
        TOP, BOTTOM
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();
}
