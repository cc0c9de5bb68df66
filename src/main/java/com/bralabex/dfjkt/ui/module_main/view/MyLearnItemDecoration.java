/*
 * Draws a timeline-style decoration behind RecyclerView items: a vertical line down the left side,
 * an optional icon centred on each item, and a horizontal divider under every item but the last.
 * getItemOffsets reserves 1dp below each item and onDraw places the divider in that gap, using 1dp
 * stroke paints that start red until the color setters change them. mBounds is a scratch rect
 * refilled with each child's decorated bounds just before it is read.
 */
package com.bralabex.dfjkt.ui.module_main.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.utils.DensityUtil;

public class MyLearnItemDecoration extends RecyclerView.ItemDecoration {

    //divider line paint
    private Paint mMainPaint;

    //vertical line paint
    private Paint mDecoraPaint;

    //record of bounds
    private Rect mBounds = new Rect();


    /**
     * Optional icon drawn for each item; when null only the lines are drawn.
     */
    private Drawable mDecorationDrawable;

    public MyLearnItemDecoration() {
        initPaint();
    }

    private void initPaint() {
        mMainPaint = new Paint();
        mMainPaint.setAntiAlias(true);
        mMainPaint.setStyle(Paint.Style.STROKE);
        mMainPaint.setStrokeWidth(DensityUtil.dp2px(1));
        mMainPaint.setColor(Color.RED);

        mDecoraPaint = new Paint();
        mDecoraPaint.setAntiAlias(true);
        mDecoraPaint.setStyle(Paint.Style.STROKE);
        mDecoraPaint.setStrokeWidth(DensityUtil.dp2px(1));
        mDecoraPaint.setColor(Color.RED);
    }

    public void setLineColor(int color) {
        mMainPaint.setColor(color);
    }

    public void setDecoraColor(int color) {
        mDecoraPaint.setColor(color);
    }

    public void setDecorationDrawable(Drawable decorationDrawable) {
        this.mDecorationDrawable = decorationDrawable;
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        final int childCount = parent.getChildCount();

        if (childCount == 0) {
            // With no children there is no last item to measure the vertical line against, so
            // nothing is drawn.
            return;
        }
        // The vertical line is drawn before save and clipRect, so the padding clip below does not
        // apply to it.
        drawLine(canvas, parent, childCount);

        //divider
        canvas.save();
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps the divider attached to items that are being moved, for
            // example by item animations.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            if (mDecorationDrawable != null) {
                // The icon spans 7dp to 18dp horizontally and is centred vertically: for a 150px
                // item with 11dp = 33px, (150 - 33) / 2 = 58, so it runs from top + 58 to top +
                // 92, a 34px box because of integer division.
                mDecorationDrawable.setBounds(DensityUtil.dp2px(7), mBounds.top + Math.round(child.getTranslationY()) + (mBounds.height() - DensityUtil.dp2px(11)) / 2,
                        DensityUtil.dp2px(18), mBounds.bottom + Math.round(child.getTranslationY()) - (mBounds.height() - DensityUtil.dp2px(11)) / 2);
                mDecorationDrawable.draw(canvas);
            }
            if (i != childCount - 1) {
                // The divider runs from 25dp to the full width, 1dp above the decorated bottom and
                // so inside the reserved 1dp offset; the last child is skipped so no line closes
                // the list.
                canvas.drawLine(DensityUtil.dp2px(25), bottom - DensityUtil.dp2px(1), parent.getWidth(), bottom - DensityUtil.dp2px(1), mMainPaint);
            }
        }
        canvas.restore();
    }

    /**
     * draw line for group
     */
    private void drawLine(Canvas c, RecyclerView parent, int childCount) {
        // x sits 12dp right of the left padding; the line runs from y = 7dp down to 9dp above the
        // last visible child's decorated bottom, so it ends near the last item rather than at the
        // bottom of the list view.
        float baseX = parent.getPaddingLeft() + DensityUtil.dp2px(12);
        int topOffset = DensityUtil.dp2px(7);
        //define view to refrerence
        View child = parent.getChildAt(childCount - 1);
        parent.getDecoratedBoundsWithMargins(child, mBounds);
        int bottomOffset = DensityUtil.dp2px(9);

        c.drawLine(baseX, topOffset, baseX, mBounds.bottom - bottomOffset, mDecoraPaint);
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            drawDividerLine(c, parent, child);
        }

    }

    private void drawDividerLine(Canvas c, RecyclerView parent, View view) {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, 0, DensityUtil.dp2px(1));
    }
}
