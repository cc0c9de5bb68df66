package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

public class BottomEditLine extends View {
    public BottomEditLine(Context context) {
        this(context, null);
    }

    public BottomEditLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomEditLine(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // normalPaint is created by its field initializer, which runs before this constructor
        // body, so it is already non-null here.
        normalPaint.setAntiAlias(true);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setColor(getContext().getResources().getColor(R.color.common_line_color3));

        disabledPaint = new Paint();
        disabledPaint.setAntiAlias(true);
        disabledPaint.setStyle(Paint.Style.FILL);
        disabledPaint.setColor(getContext().getResources().getColor(R.color.main_bg));
    }

    private Paint normalPaint = new Paint();

    private Paint disabledPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isEnabled()) {
            // The paint keeps the default stroke width of 0, which Canvas draws as a one-pixel
            // hairline. For example, with a height of 40 and 1dp equal to 3px, the line sits at y
            // 37.
            canvas.drawLine(0, getMeasuredHeight() - DensityUtil.dp2px(1f), getMeasuredWidth(), getMeasuredHeight() - DensityUtil.dp2px(1f), normalPaint);
        } else {
            // A disabled view is filled entirely with disabledPaint; only the enabled state draws
            // the thin line.
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), disabledPaint);
        }
    }
}
