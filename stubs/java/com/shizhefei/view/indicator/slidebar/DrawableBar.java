// Stand-in for the unserved com.shizhefei ViewPagerIndicator library: a bar drawn with a
// drawable resource, at its own size if it has one, else at the tab's size.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public class DrawableBar implements ScrollBar {

    private final View mView;
    private final Drawable mDrawable;
    private final Gravity mGravity;

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        mDrawable = ContextCompat.getDrawable(context, drawableId);
        mView = new View(context);
        mView.setBackground(mDrawable);
        mGravity = gravity;
    }

    @Override
    public int getHeight(int tabHeight) {
        int height = mDrawable == null ? -1 : mDrawable.getIntrinsicHeight();
        return height > 0 ? height : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        int width = mDrawable == null ? -1 : mDrawable.getIntrinsicWidth();
        return width > 0 ? width : tabWidth;
    }

    @Override
    public View getSlideView() {
        return mView;
    }

    @Override
    public Gravity getGravity() {
        return mGravity;
    }
}
