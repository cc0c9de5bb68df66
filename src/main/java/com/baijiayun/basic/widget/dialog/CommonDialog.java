/*
 * Holds the caller's view in a frame inside the inflated content, replacing any earlier view. The
 * size is fixed in show: once the window is up, the content is measured at the target width and
 * the window height is capped at a share of the screen height. Scale setters take effect on the
 * next show.
 */
package com.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.baijiayun.basic.R;

/**
 * Centred dialog around a caller's view; its width is a share of the screen width and its height
 * at most a share of the screen height.
 */
public class CommonDialog extends Dialog {

    private final FrameLayout mContainer;
    /**
     * Shares of the screen: 80% of the width by default, height capped at the full screen.
     */
    private float mWidthScale = 0.8f;
    private float mMaxHeightScale = 1f;

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.basic_dialog_common);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mContainer = findViewById(R.id.basic_common_dialog_container);
    }

    public CommonDialog setCustomView(View view) {
        mContainer.removeAllViews();
        mContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CommonDialog setMaxHeightScale(float scale) {
        mMaxHeightScale = scale;
        return this;
    }

    public CommonDialog setWidthScale(float scale) {
        mWidthScale = scale;
        return this;
    }

    @Override
    public void show() {
        super.show();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * mWidthScale);
        int maxHeight = (int) (dm.heightPixels * mMaxHeightScale);
        // Exact width so wrapped text measures as it will be laid out, unspecified height to get
        // the natural height.
        mContainer.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // On a 1080x1920 screen with the default scales the width is 864; content measuring 2000
        // gets 1920, and anything shorter wraps.
        int height = mContainer.getMeasuredHeight() > maxHeight ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);
    }
}
