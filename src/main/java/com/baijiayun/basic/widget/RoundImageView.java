/*
 * Draws the inherited image through a clip path chosen by the round mode. The mode and radius come
 * from the round_type and round_radius attributes, with rounded corners of 4dp when they are
 * absent, and the setters change them later and redraw. Each onDraw rebuilds the path for the
 * current size, clips, lets the parent class draw, then restores the canvas.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

/**
 * An {@link AdapterImageView} whose picture is clipped: mode 0 none, 1 circle, 2 rounded corners
 * of the round radius.
 */
public class RoundImageView extends AdapterImageView {

    public static final int MODE_NONE = 0;
    public static final int MODE_CIRCLE = 1;
    public static final int MODE_ROUND = 2;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private int mRoundMode;
    private int mRoundRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mRoundMode = a.getInt(R.styleable.RoundImageView_round_type, MODE_ROUND);
        mRoundRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_round_radius, DensityUtil.dp2px(4));
        a.recycle();
    }

    public void setRoundMode(int mode) {
        mRoundMode = mode;
        invalidate();
    }

    public void setRoundRadiusDP(int radiusDp) {
        mRoundRadius = DensityUtil.dp2px(radiusDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Mode 0 skips the path and the clip entirely.
        if (mRoundMode == MODE_NONE) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        // The circle is centred with a radius of half the shorter side, so a 200x100 view gets a
        // circle at (100, 50) with radius 50; any mode other than 0 and 1 takes the rounded-corner
        // branch.
        if (mRoundMode == MODE_CIRCLE) {
            mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mRoundRadius, mRoundRadius, Path.Direction.CW);
        }
        // Save and restore keep the clip to this draw pass only.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
