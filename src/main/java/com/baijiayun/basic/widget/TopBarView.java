/*
 * Builds a title bar from an inflated layout whose left, centre and right slots each hold a text
 * view, an image view or a custom container. The constructor reads the styled attributes once: for
 * each slot a type picks which child is visible, and a custom type inflates the given layout into
 * that slot's container. Clicks on the left and right text and image views all go through
 * dispatch, which forwards them to the listener set with setListener, if there is one.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

/**
 * Title bar: a left part (back arrow by default), a centre title, a right part (text, image or a
 * custom layout given by the rightCustomView attribute). Clicks on the left/right parts are
 * reported through {@link OnTitleBarListener#onClicked(View, int, String)} with an ACTION_* code.
 */
public class TopBarView extends RelativeLayout {

    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private static final int TYPE_NONE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_CUSTOM = 3;

    private final TextView mLeftTv;
    private final ImageView mLeftIv;
    private final TextView mCenterTv;
    private final TextView mRightTv;
    private final ImageView mRightIv;
    private View mLeftCustomView;
    private View mCenterCustomView;
    private View mRightCustomView;
    /**
     * Bar height in pixels from titleBarHeight, 48dp when absent; onMeasure forces the bar to this
     * height.
     */
    private int mBarHeight;

    private OnTitleBarListener mListener;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.basic_layout_top_bar, this, true);
        mLeftTv = findViewById(R.id.basic_topbar_left_tv);
        mLeftIv = findViewById(R.id.basic_topbar_left_iv);
        mCenterTv = findViewById(R.id.basic_topbar_center_tv);
        mRightTv = findViewById(R.id.basic_topbar_right_tv);
        mRightIv = findViewById(R.id.basic_topbar_right_iv);
        FrameLayout leftCustom = findViewById(R.id.basic_topbar_left_custom);
        FrameLayout centerCustom = findViewById(R.id.basic_topbar_center_custom);
        FrameLayout rightCustom = findViewById(R.id.basic_topbar_right_custom);
        View line = findViewById(R.id.basic_topbar_line);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        setBackgroundColor(a.getColor(R.styleable.TopBarView_titleBarColor, ContextCompat.getColor(context, R.color.basic_white)));
        mBarHeight = a.getDimensionPixelSize(R.styleable.TopBarView_titleBarHeight, DensityUtil.dp2px(48));
        line.setVisibility(a.getBoolean(R.styleable.TopBarView_showBottomLine, true) ? VISIBLE : GONE);
        line.setBackgroundColor(a.getColor(R.styleable.TopBarView_bottomLineColor, ContextCompat.getColor(context, R.color.basic_line)));

        // Left defaults to image (the back arrow), centre to text and right to none. Text and
        // image are configured whatever the type, so only their visibility depends on it; a custom
        // type hides both views.
        int leftType = a.getInt(R.styleable.TopBarView_leftType, TYPE_IMAGE);
        mLeftTv.setVisibility(leftType == TYPE_TEXT ? VISIBLE : GONE);
        mLeftIv.setVisibility(leftType == TYPE_IMAGE ? VISIBLE : GONE);
        mLeftTv.setText(a.getString(R.styleable.TopBarView_leftText));
        mLeftTv.setTextColor(a.getColor(R.styleable.TopBarView_leftTextColor, ContextCompat.getColor(context, R.color.basic_text_title)));
        // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX; the 15dp default
        // goes through dp2px to stay in the same unit.
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TopBarView_leftTextSize, DensityUtil.dp2px(15)));
        mLeftIv.setImageResource(a.getResourceId(R.styleable.TopBarView_leftImageResource, R.drawable.basic_ic_back));
        // Custom views are inflated only for the custom type; a missing layout attribute gives id
        // 0, a null view and an empty container.
        if (leftType == TYPE_CUSTOM) {
            mLeftCustomView = inflateInto(leftCustom, a.getResourceId(R.styleable.TopBarView_leftCustomView, 0));
        }

        int centerType = a.getInt(R.styleable.TopBarView_centerType, TYPE_TEXT);
        mCenterTv.setVisibility(centerType == TYPE_TEXT ? VISIBLE : GONE);
        mCenterTv.setText(a.getString(R.styleable.TopBarView_centerText));
        mCenterTv.setTextColor(a.getColor(R.styleable.TopBarView_centerTextColor, ContextCompat.getColor(context, R.color.basic_text_title)));
        mCenterTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TopBarView_centerTextSize, DensityUtil.dp2px(17)));
        if (centerType == TYPE_CUSTOM) {
            mCenterCustomView = inflateInto(centerCustom, a.getResourceId(R.styleable.TopBarView_centerCustomView, 0));
        }

        int rightType = a.getInt(R.styleable.TopBarView_rightType, TYPE_NONE);
        mRightTv.setVisibility(rightType == TYPE_TEXT ? VISIBLE : GONE);
        mRightIv.setVisibility(rightType == TYPE_IMAGE ? VISIBLE : GONE);
        mRightTv.setText(a.getString(R.styleable.TopBarView_rightText));
        mRightTv.setTextColor(a.getColor(R.styleable.TopBarView_rightTextColor, ContextCompat.getColor(context, R.color.basic_text_content)));
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TopBarView_rightTextSize, DensityUtil.dp2px(15)));
        // With no rightImageResource the image view keeps whatever drawable the inflated layout
        // gives it.
        int rightImage = a.getResourceId(R.styleable.TopBarView_rightImageResource, 0);
        if (rightImage != 0) {
            mRightIv.setImageResource(rightImage);
        }
        if (rightType == TYPE_CUSTOM) {
            mRightCustomView = inflateInto(rightCustom, a.getResourceId(R.styleable.TopBarView_rightCustomView, 0));
        }
        a.recycle();

        // The lambdas read getText at click time, so text changed later is what the listener
        // receives; image clicks pass null.
        mLeftTv.setOnClickListener(v -> dispatch(v, ACTION_LEFT_TEXT, mLeftTv.getText()));
        mLeftIv.setOnClickListener(v -> dispatch(v, ACTION_LEFT_BUTTON, null));
        mRightTv.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_TEXT, mRightTv.getText()));
        mRightIv.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_BUTTON, null));
    }

    /**
     * Inflating against the parent with attachToRoot false applies the custom layout's root params
     * as FrameLayout params, then addView attaches it. Id 0 returns null and adds nothing.
     */
    private View inflateInto(FrameLayout parent, int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        parent.addView(view);
        return view;
    }

    /**
     * Turns the text into a String and keeps null for image parts; clicks made before a listener
     * is set are dropped.
     */
    private void dispatch(View v, int action, CharSequence extra) {
        if (mListener != null) {
            mListener.onClicked(v, action, extra == null ? null : extra.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar keeps its own height whatever the layout asks (layouts use wrap_content).
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mBarHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Replaces any earlier listener; null stops all dispatch.
     */
    public void setListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public TextView getCenterTextView() {
        return mCenterTv;
    }

    /**
     * The centre text view shows only when centerType is text, so with another type this text is
     * set but not visible.
     */
    public void setCenterText(String text) {
        mCenterTv.setText(text);
    }

    public TextView getRightTextView() {
        return mRightTv;
    }

    /**
     * Null unless rightType was custom and a layout id was given.
     */
    public View getRightCustomView() {
        return mRightCustomView;
    }

    public View getCenterCustomView() {
        return mCenterCustomView;
    }

    public interface OnTitleBarListener {
        /**
         * @param action ACTION_LEFT_TEXT 1, ACTION_LEFT_BUTTON 2, ACTION_RIGHT_TEXT 3, ACTION_RIGHT_BUTTON 4
         * @param extra  the text of a clicked text part, else null
         */
        void onClicked(View v, int action, String extra);
    }
}
