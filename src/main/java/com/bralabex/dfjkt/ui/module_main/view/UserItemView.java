/*
 * Shows one labelled menu entry with an icon: the constructor reads the title and icon from the
 * Main_UserItemView XML attributes, inflates the item layout into itself and fills it. A click
 * forwards the path stored by setJumpPath, together with the clicked view, to the registered
 * listener.
 */
package com.bralabex.dfjkt.ui.module_main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralabex.dfjkt.ui.module_main.R;

/**
 * description: 用户item项
 */
public class UserItemView extends LinearLayout {

    private Drawable mIcon;
    private String mTitle;
    private OnItemClickListener mListener;
    private ImageView imageView;
    private TextView textView;
    private String jumpPath;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Main_UserItemView, 0, 0);
        // recycle in finally releases the TypedArray even if a read throws; both values are read
        // before recycling and before init uses them.
        try {
            mTitle = typedArray.getString(R.styleable.Main_UserItemView_main_user_item_title);
            mIcon = typedArray.getDrawable(R.styleable.Main_UserItemView_main_user_item_icon);
        } finally {
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.main_usermain_item, this);
        imageView = findViewById(R.id.iv_attr_icon);
        textView = findViewById(R.id.tv_attr_text);
        textView.setText(mTitle);
        // Without an icon attribute the image keeps whatever the inflated layout defines.
        if (null != mIcon) {
            imageView.setImageDrawable(mIcon);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener is set; jumpPath is passed as null if
                // setJumpPath was never called.
                if (mListener != null) {
                    mListener.onItemClick(jumpPath, v);
                }
            }
        });

    }

    //设置图标
    public void setImageResource(int resId) {
        // Replaces the icon taken from XML after construction.
        imageView.setImageResource(resId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setJumpPath(String path) {
        jumpPath = path;
    }

    public interface OnItemClickListener {
        void onItemClick(String path, View v);
    }
}
