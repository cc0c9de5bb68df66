/*
 * Replaces its text with a self-drawn box. getSize reserves the space for margins, paddings and
 * the text. draw paints the rounded box and then the text in its own colours. The margins and
 * paddings are set in dp and stored in pixels, while the radius stays in dp until draw. clone
 * gives an independent copy for each further range.
 */
package www.baijiayun.module_common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.baijiayun.basic.utils.DensityUtil;

/**
 * Draws its text on a rounded rectangle, with margins outside and paddings inside the box. A span
 * can be set on one range only, so each further range takes a clone().
 */
public class RoundBackgroundSpan extends ReplacementSpan implements Cloneable {
    private final int bgColor;
    private final int textColor;
    /**
     * Kept in dp and converted at every draw.
     */
    private final int radius;
    private int leftMargin;
    private int rightMargin;
    private int leftPadding;
    private int rightPadding;

    /**
     * @param radius corner radius in dp
     */
    public RoundBackgroundSpan(int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    public void setLeftMarginDp(int dp) {
        leftMargin = DensityUtil.dp2px(dp);
    }

    public void setRightMarginDp(int dp) {
        rightMargin = DensityUtil.dp2px(dp);
    }

    public void setLeftPaddingDp(int dp) {
        leftPadding = DensityUtil.dp2px(dp);
    }

    public void setRightPaddingDp(int dp) {
        rightPadding = DensityUtil.dp2px(dp);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example in px: margins 4, paddings 6 and text 50.4 wide give 4+6+50+6+4 = 70. fm is left
        // unchanged, so the line height stays the text's own.
        return leftMargin + leftPadding + Math.round(paint.measureText(text, start, end)) + rightPadding + rightMargin;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The box runs from the font's ascent to its descent around the baseline y, so its height
        // follows the font, not the line. The right margin lies outside the box as blank space.
        RectF rect = new RectF(x + leftMargin, y + fm.ascent, x + leftMargin + leftPadding + textWidth + rightPadding, y + fm.descent);
        float r = DensityUtil.dp2px(radius);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + leftMargin + leftPadding, y, paint);
        // The paint is shared with the rest of the text, so its colour is put back.
        paint.setColor(oldColor);
    }

    @Override
    public RoundBackgroundSpan clone() {
        try {
            // A shallow copy; every field is a primitive, so the copy is fully independent.
            return (RoundBackgroundSpan) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
