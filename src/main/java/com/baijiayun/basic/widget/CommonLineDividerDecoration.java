/*
 * Reserves a gap after each item in getItemOffsets and paints a rectangle into it in onDraw. Both
 * use hasLine, so an item gets a gap exactly when it gets a line. The setters change paint colour,
 * thickness and padding and return this for chaining.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

/**
 * A line after each item: below it for a VERTICAL list, right of it for a HORIZONTAL one. Builder
 * style: line width (thickness), colour, padding (left, top, right, bottom) that shortens the line.
 * The line after the last item is drawn only when showLastLine is true (default false).
 */
public class CommonLineDividerDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint();
    /**
     * Thickness in pixels, 1 by default; it sizes both the reserved gap and the drawn rectangle.
     */
    private int mLineWidth = 1;
    /**
     * Padding trims the line only across its length: left and right for vertical lists, top and
     * bottom for horizontal ones.
     */
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;

    public CommonLineDividerDecoration(Context context, int orientation) {
        this(context, orientation, false);
    }

    public CommonLineDividerDecoration(Context context, int orientation, boolean showLastLine) {
        // Any value other than RecyclerView.HORIZONTAL is drawn as vertical.
        mOrientation = orientation;
        mShowLastLine = showLastLine;
        mPaint.setColor(ContextCompat.getColor(context, R.color.basic_line));
    }

    public CommonLineDividerDecoration setLineColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    public CommonLineDividerDecoration setLineWidthPx(int px) {
        mLineWidth = px;
        return this;
    }

    public CommonLineDividerDecoration setLineWidthDp(int dp) {
        return setLineWidthPx(DensityUtil.dp2px(dp));
    }

    public CommonLineDividerDecoration setLinePaddingPx(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
        return this;
    }

    public CommonLineDividerDecoration setLinePaddingDp(int left, int top, int right, int bottom) {
        return setLinePaddingPx(DensityUtil.dp2px(left), DensityUtil.dp2px(top), DensityUtil.dp2px(right), DensityUtil.dp2px(bottom));
    }

    private boolean hasLine(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets neither a gap nor a
        // line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // With 5 items, positions 0 to 3 get a line, and position 4 gets one only when
        // mShowLastLine is true.
        return mShowLastLine || position < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasLine(view, parent, state)) {
            // No line means no gap, so the last item sits flush with the list's end.
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, mLineWidth, 0);
        } else {
            outRect.set(0, 0, 0, mLineWidth);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent, state)) {
                continue;
            }
            // RecyclerView gives its children RecyclerView.LayoutParams, so the cast holds for the
            // margins read below.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.HORIZONTAL) {
                // The line starts past the right margin, where the gap from getItemOffsets lies,
                // and is mLineWidth wide.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop() + mPaddingTop, left + mLineWidth, child.getBottom() - mPaddingBottom, mPaint);
            } else {
                // The top is the child's bottom plus its bottom margin, matching the vertical gap.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft() + mPaddingLeft, top, child.getRight() - mPaddingRight, top + mLineWidth, mPaint);
            }
        }
    }
}
