/*
 * Extends ImageSpan in two ways. The span's width grows by a right padding. When centring is on,
 * the image is instead measured at the text's line height and drawn centred on the text. With
 * centring off, both size and drawing fall back to ImageSpan and only the padding is added.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.baijiayun.basic.utils.DensityUtil;

/**
 * An inline image with room after it, drawn either on the baseline/bottom (as ImageSpan) or
 * centred on the text line.
 */
public class PaddingImageSpan extends ImageSpan {
    private int rightPadding;
    private boolean centerVertical;

    /**
     * The Integer is unboxed when passed on, so it must not be null.
     */
    public PaddingImageSpan(Context context, Integer resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public void setRightPaddingDp(int dp) {
        // Converted to pixels once, when set; it stays 0 until then.
        rightPadding = DensityUtil.dp2px(dp);
    }

    public void setCenterVertical(boolean centerVertical) {
        this.centerVertical = centerVertical;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (!centerVertical) {
            // The extra width is left blank, since drawing covers only the image.
            return super.getSize(paint, text, start, end, fm) + rightPadding;
        }
        // Centred: the line keeps the height of the text around it.
        if (fm != null) {
            // Copying the paint's metrics keeps the line at text height, so a taller image can
            // reach past the line's top and bottom.
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            fm.ascent = fontFm.ascent;
            fm.descent = fontFm.descent;
            fm.top = fontFm.top;
            fm.bottom = fontFm.bottom;
        }
        // The width comes from the drawable's bounds, which ImageSpan sets from the image's own
        // size.
        return getDrawable().getBounds().right + rightPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (!centerVertical) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline 100, ascent -30 and descent 8 put the text centre at 100 + (-22)/2 =
        // 89. A 20 px tall image is then moved to 89-10 = 79, spanning 79 to 99.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
