package com.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;

/**
 * Message dialog: title, content (text or spannable, whose clickable spans work) or a custom
 * layout, and a negative and a positive button, each shown only once its text is set. The content
 * view is set in the constructor, so views of a custom layout can be looked up before show().
 * With an {@link OnClickListener} both buttons go to it and the caller dismisses; otherwise the
 * positive button goes to the {@link OnPositiveClickListener} (or dismisses when there is none) and
 * the negative button dismisses.
 */
public class CommonMDDialog extends Dialog {

    private final TextView mTitleTv;
    private final TextView mContentTv;
    private final FrameLayout mCustomLayout;
    private final TextView mNegativeTv;
    private final TextView mPositiveTv;
    private OnClickListener mOnClickListener;
    private OnPositiveClickListener mOnPositiveClickListener;

    public CommonMDDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.basic_dialog_md);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(72), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mTitleTv = findViewById(R.id.basic_md_title);
        mContentTv = findViewById(R.id.basic_md_content);
        mCustomLayout = findViewById(R.id.basic_md_custom);
        mNegativeTv = findViewById(R.id.basic_md_negative);
        mPositiveTv = findViewById(R.id.basic_md_positive);
        mTitleTv.setVisibility(View.GONE);
        mContentTv.setVisibility(View.GONE);
        mNegativeTv.setVisibility(View.GONE);
        mPositiveTv.setVisibility(View.GONE);
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mNegativeTv.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.negativeClick();
            } else {
                dismiss();
            }
        });
        mPositiveTv.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.positiveClick();
            } else if (mOnPositiveClickListener != null) {
                mOnPositiveClickListener.positiveClick();
            } else {
                dismiss();
            }
        });
    }

    public CommonMDDialog setTitleTxt(int resId) {
        return setTitleTxt(getContext().getString(resId));
    }

    public CommonMDDialog setTitleTxt(String title) {
        return setText(mTitleTv, title);
    }

    public CommonMDDialog setContentTxt(int resId) {
        return setContentTxt(getContext().getString(resId));
    }

    public CommonMDDialog setContentTxt(CharSequence content) {
        return setText(mContentTv, content);
    }

    public CommonMDDialog setNegativeTxt(int resId) {
        return setNegativeTxt(getContext().getString(resId));
    }

    public CommonMDDialog setNegativeTxt(String text) {
        return setText(mNegativeTv, text);
    }

    public CommonMDDialog setPositiveTxt(int resId) {
        return setPositiveTxt(getContext().getString(resId));
    }

    public CommonMDDialog setPositiveTxt(String text) {
        return setText(mPositiveTv, text);
    }

    /** Inflates the layout in place of the content text. */
    public CommonMDDialog setCustomView(int layoutId) {
        mCustomLayout.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, mCustomLayout, true);
        mContentTv.setVisibility(View.GONE);
        return this;
    }

    public CommonMDDialog setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public CommonMDDialog setOnPositiveClickListener(OnPositiveClickListener listener) {
        mOnPositiveClickListener = listener;
        return this;
    }

    private CommonMDDialog setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public interface OnClickListener {
        void negativeClick();

        void positiveClick();
    }

    public interface OnPositiveClickListener {
        void positiveClick();
    }
}
