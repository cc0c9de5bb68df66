/*
 * Draws mStarCount copies of one star path, sized from the star size, the spacing between stars
 * and the view padding. Each star is painted empty first; the fill colour is then clipped to the
 * share of the score that falls on that star. setStar clamps and redraws, and touches on a
 * clickable bar set whole-number scores through it.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

/**
 * A row of stars showing a score (fractions fill part of a star). When clickable, a tap sets the
 * score to the star tapped (1 to the star count).
 */
public class MyRatingBar extends View {

    private final int mStarCount;
    private final int mStarSize;
    private final int mStarPadding;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * The current score, kept between 0 and mStarCount by setStar.
     */
    private float mStar;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Common_RatingBar);
        mStarCount = a.getInt(R.styleable.Common_RatingBar_common_starCount, 5);
        mStarSize = a.getDimensionPixelSize(R.styleable.Common_RatingBar_common_starImageSize, DensityUtil.dp2px(16));
        mStarPadding = a.getDimensionPixelSize(R.styleable.Common_RatingBar_common_starPadding, DensityUtil.dp2px(4));
        setClickable(a.getBoolean(R.styleable.Common_RatingBar_common_clickable, false));
        a.recycle();
        mFillPaint.setColor(ContextCompat.getColor(context, R.color.basic_star_fill));
        mEmptyPaint.setColor(ContextCompat.getColor(context, R.color.basic_star_empty));
        buildStar(mStarSize);
    }

    private void buildStar(float size) {
        float r = size / 2f;
        // Inner points sit at 40% of the outer radius, which forms the notches between the arms.
        float inner = r * 0.4f;
        mStarPath.reset();
        // Ten points, 36 degrees apart, alternate between outer and inner. The -π/2 offset points
        // the first tip straight up. The path fits a size-by-size box at the origin, which onDraw
        // translates for each star.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (r + radius * Math.cos(angle));
            float y = (float) (r + radius * Math.sin(angle));
            if (i == 0) mStarPath.moveTo(x, y);
            else mStarPath.lineTo(x, y);
        }
        mStarPath.close();
    }

    public void setStar(float star) {
        mStar = Math.max(0, Math.min(star, mStarCount));
        invalidate();
    }

    public float getStar() {
        return mStar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five 16px stars with 4px spacing need 5×16 + 4×4 = 96px plus horizontal padding, and
        // resolveSize fits that to the parent's limits.
        int width = mStarCount * mStarSize + (mStarCount - 1) * mStarPadding + getPaddingLeft() + getPaddingRight();
        int height = mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStarCount; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarPadding);
            canvas.save();
            canvas.translate(left, getPaddingTop());
            canvas.drawPath(mStarPath, mEmptyPaint);
            // A score of 3.5 gives a fill of 1 for stars 0 to 2, 0.5 for star 3, and 0 for star 4,
            // which stays empty.
            float fill = Math.max(0, Math.min(1, mStar - i));
            if (fill > 0) {
                // The clip sits between save and restore, so it affects only this star.
                canvas.clipRect(0, 0, mStarSize * fill, mStarSize);
                canvas.drawPath(mStarPath, mFillPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            // With 16px stars and 4px spacing, a touch 45px past the left padding gives index 2,
            // so the score becomes 3. Touches before or beyond the row clamp to 1 or mStarCount.
            int index = (int) ((event.getX() - getPaddingLeft()) / (mStarSize + mStarPadding));
            setStar(Math.max(1, Math.min(index + 1, mStarCount)));
        }
        // Returning true claims the gesture, so ACTION_MOVE events keep arriving and dragging
        // updates the score.
        return true;
    }
}
