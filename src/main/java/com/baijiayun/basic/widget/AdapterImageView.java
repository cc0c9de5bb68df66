/*
 * An image view that can reshape its measured size by a ratio set in XML attributes or code. The
 * constructors read the attributes once into fields. onMeasure first lets the normal measure run,
 * then swaps one or both sides according to the mode. With no mode set, it measures like a plain
 * image view.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.ScreenUtils;

public class AdapterImageView extends AppCompatImageView {

    private static final int ADAPTER_MODE_NONE = -1;    // 不自适应
    private static final int ADAPTER_MODE_WIDTH = 0;    // 根据视图宽度自适应
    private static final int ADAPTER_MODE_HEIGHT = 1;   // 根据视图高度自适应
    private static final int ADAPTER_MODE_SCREEN_WIDTH = 2;   // 根据屏幕宽度自适应

    /**
     * This is the styled adapter_mode value. Any value other than the three handled modes also
     * leaves the normal measurement unchanged.
     */
    private int adapterMode = ADAPTER_MODE_NONE;

    /**
     * The width and height scales are used only by the screen-width mode. Each is a fraction of
     * the screen width.
     */
    private float adapterWidthScale;
    private float adapterHeightScale;
    /**
     * This is the height-to-width or width-to-height ratio used by the width and height modes.
     */
    private float adapterScale = 1f;

    private int currRound = DensityUtil.dp2px(10f);

    public AdapterImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainStyledAttrs(context, attrs, defStyle);
    }

    public AdapterImageView(Context context) {
        this(context, null);
    }

    public AdapterImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void obtainStyledAttrs(Context context, @Nullable AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdapterImageView, defStyle, 0);
        // Each hasValue check picks the fallback when the attribute is missing from XML.
        adapterMode = typedArray.hasValue(R.styleable.AdapterImageView_adapter_mode) ? typedArray.getInt(R.styleable.AdapterImageView_adapter_mode, ADAPTER_MODE_NONE) : ADAPTER_MODE_NONE;
        adapterScale = typedArray.hasValue(R.styleable.AdapterImageView_adapter_scale) ? typedArray.getFloat(R.styleable.AdapterImageView_adapter_scale, 1f) : 1f;
        // When absent, these fall back to 0, not 1. A screen-width view with no width or height
        // scale therefore measures 0 by 0.
        adapterWidthScale = typedArray.hasValue(R.styleable.AdapterImageView_adapter_width_scale) ? typedArray.getFloat(R.styleable.AdapterImageView_adapter_width_scale, 1f) : 0f;
        adapterHeightScale = typedArray.hasValue(R.styleable.AdapterImageView_adapter_height_scale) ? typedArray.getFloat(R.styleable.AdapterImageView_adapter_height_scale, 1f) : 0f;
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure must run first, since the width and height modes read the measured
        // size it stores.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (adapterMode == ADAPTER_MODE_NONE) {
            return;
        }

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (adapterMode == ADAPTER_MODE_WIDTH) {
            // For example, a measured width of 300 with a scale of 0.5 gives a height of 150. The
            // int cast drops any fraction.
            h = (int) (getMeasuredWidth() * adapterScale);
        } else if (adapterMode == ADAPTER_MODE_HEIGHT) {
            w = (int) (getMeasuredHeight() * adapterScale);
        } else if (adapterMode == ADAPTER_MODE_SCREEN_WIDTH) {
            // Both sides come from the screen width. With a 1080 screen, scales of 1 and 0.5 give
            // 1080 by 540.
            w = (int) (ScreenUtils.getScreenWidth() * adapterWidthScale);
            h = (int) (ScreenUtils.getScreenWidth() * adapterHeightScale);
        }
        // onMeasure must end with setMeasuredDimension, even when the values are unchanged.
        setMeasuredDimension(w, h);
    }

    /**
     * No new layout is requested here, so the new ratio applies only at the next measure pass.
     */
    public void setAdapterScale(float adapterScale) {
        this.adapterScale = adapterScale;
    }
}
