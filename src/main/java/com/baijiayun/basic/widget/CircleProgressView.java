/*
 * Paints a progress ring with the percentage inside. Attributes set the stroke width and three
 * colours, setProgress clamps the value and invalidates, and onDraw paints the full background
 * circle, then the progress arc, then the text.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

/** A ring filled clockwise to the progress (0 to 100) with the percentage in the middle. */
public class CircleProgressView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Each attribute falls back to a default when absent; the stroke defaults to 3dp in
        // pixels.
        float stroke = a.getDimension(R.styleable.CircleProgressView_circleStrokeWidth, DensityUtil.dp2px(3));
        mBgPaint.setColor(a.getColor(R.styleable.CircleProgressView_circleBackgroundColor, ContextCompat.getColor(context, R.color.basic_line)));
        mProgressPaint.setColor(a.getColor(R.styleable.CircleProgressView_circleProgressColor, ContextCompat.getColor(context, R.color.basic_accent)));
        mTextPaint.setColor(a.getColor(R.styleable.CircleProgressView_circleTextColor, ContextCompat.getColor(context, R.color.basic_text_title)));
        a.recycle();
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DensityUtil.dp2px(10));
    }

    public void setProgress(int progress) {
        // Clamped so that 150 draws as 100 and -5 as 0, which keeps the sweep within one full
        // circle.
        mProgress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centred on the path, so insetting by half of it keeps the ring inside the
        // view. Using the smaller side keeps it round, pinned to the top-left corner.
        mRect.set(half, half, size - half, size - half);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // -90 degrees is 12 o'clock, and a progress of 40 sweeps 144 degrees.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mProgressPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Offsetting by minus half of ascent plus descent centres the glyphs vertically instead of
        // putting the baseline at the middle.
        canvas.drawText(mProgress + "%", size / 2, size / 2 - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
