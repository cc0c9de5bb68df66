/*
 * Tabs are the child views already in the layout, matched to pager pages by index. setViewPager
 * wires clicks to setCurrentItem and listens to the pager: scrolls store the position and offset
 * and redraw, and a settled page goes through select, which recolours the text tabs. dispatchDraw
 * draws the children first, then the indicator drawable along the bottom edge, centred between the
 * current tab and the next one according to the scroll offset.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.R;

/**
 * A row of tabs for a ViewPager: each child (a TextView written in the layout) is the tab of the
 * page with its index. Tapping a tab shows its page; the selected tab gets the select text colour
 * and the indicator drawable is drawn under it, following the pager while it scrolls.
 */
public class ViewPagerIndicator extends LinearLayout {

    private Drawable mIndicatorDrawable;
    private int mSelectColor;
    private int mUnselectColor;
    private ViewPager mViewPager;
    /**
     * Index of the tab the indicator starts from; during a scroll it is the left page of the pair
     * the pager reports.
     */
    private int mPosition;
    /**
     * Fraction from 0 to 1 of the way from mPosition's tab to the next; select resets it to 0.
     */
    private float mOffset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        mIndicatorDrawable = a.getDrawable(R.styleable.ViewPagerIndicator_indicatorSelectDrawable);
        if (mIndicatorDrawable == null) {
            mIndicatorDrawable = ContextCompat.getDrawable(context, R.drawable.basic_shape_indicator);
        }
        mSelectColor = a.getColor(R.styleable.ViewPagerIndicator_indicatorSelectTextColor, ContextCompat.getColor(context, R.color.basic_accent));
        mUnselectColor = a.getColor(R.styleable.ViewPagerIndicator_indicatorUnselectTextColor, ContextCompat.getColor(context, R.color.basic_text_content));
        a.recycle();
    }

    public void setIndicatorDrawable(Drawable drawable) {
        mIndicatorDrawable = drawable;
        invalidate();
    }

    /** Binds the pager (its adapter may be set later) and selects position. */
    public void setViewPager(ViewPager viewPager, int position) {
        mViewPager = viewPager;
        // Only the children present at this call get click listeners; tabs added later are not
        // wired.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> mViewPager.setCurrentItem(index));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                mPosition = pos;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int pos) {
                select(pos);
            }
        });
        // When an adapter is attached after this call, the pager jumps without animation to the
        // stored position so it matches the tab already selected.
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> {
            if (newAdapter != null && pager.getCurrentItem() != mPosition) {
                pager.setCurrentItem(mPosition, false);
            }
        });
        mPosition = position;
        // With no adapter yet only the stored position is kept; the adapter listener applies it
        // once one arrives.
        if (viewPager.getAdapter() != null) {
            viewPager.setCurrentItem(position, false);
        }
        select(position);
    }

    private void select(int position) {
        mPosition = position;
        mOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are not TextViews keep their colour.
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? mSelectColor : mUnselectColor);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null outside the child range, so an out-of-range position draws no
        // indicator.
        View tab = getChildAt(mPosition);
        if (mIndicatorDrawable == null || tab == null) {
            return;
        }
        // Width falls back to the tab width and height to 4 px when the drawable reports no
        // intrinsic size.
        int width = mIndicatorDrawable.getIntrinsicWidth() > 0 ? mIndicatorDrawable.getIntrinsicWidth() : tab.getWidth();
        int height = mIndicatorDrawable.getIntrinsicHeight() > 0 ? mIndicatorDrawable.getIntrinsicHeight() : 4;
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = getChildAt(mPosition + 1);
        // Interpolates between tab centres: centres at 50 and 150 with offset 0.25 give 50 + 100 *
        // 0.25 = 75. On the last tab there is no next child and the centre stays put.
        if (next != null && mOffset > 0) {
            center += ((next.getLeft() + next.getRight()) / 2f - center) * mOffset;
        }
        int left = (int) (center - width / 2f);
        mIndicatorDrawable.setBounds(left, getHeight() - height, left + width, getHeight());
        mIndicatorDrawable.draw(canvas);
    }
}
