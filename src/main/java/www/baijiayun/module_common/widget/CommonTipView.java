/*
 * Compound tip row made of a title TextView and a "more" area, both inflated from
 * common_tip_layout. XML attributes set the initial title and the visibility of the more area.
 * Code can later change the title, hide or show the more area, and attach a click listener to it.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.StringUtils;

import www.baijiayun.module_common.R;

/**
 * Description:提示widget
 *
 */

public class CommonTipView extends LinearLayout {





    private TextView mTxtTip;
    private LinearLayout mLinearLayoutMore;
    private String mTitle;
    /**
     * Raw visibility constant from the common_tip_visible attribute. It defaults to VISIBLE (0).
     */
    private int moreLayoutVisible;

    public CommonTipView(Context context) {
        this(context, null);
    }

    public CommonTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.Common_CommonTipView, 0, 0);
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        try {
            mTitle = a.getString(R.styleable.Common_CommonTipView_common_tip_title);
            moreLayoutVisible = a.getInt(R.styleable.Common_CommonTipView_common_tip_visible,VISIBLE);
        } finally {
            a.recycle();
        }

        // Inflates into this view itself, so the child lookups below must come after this call.
        inflate(context, R.layout.common_tip_layout, this);
        mTxtTip = findViewById(R.id.txt_tip);
        // If the attribute title is missing or empty, setTipTitle does nothing and the layout's
        // own text stays.
        setTipTitle(mTitle);

        mLinearLayoutMore = findViewById(R.id.ll_more);
        // The attribute's integer is used directly as a View visibility value.
        mLinearLayoutMore.setVisibility(moreLayoutVisible);
    }




    /**
     * Null or empty titles are ignored, so the previous title stays shown.
     */
    public void setTipTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            mTitle = title;
            mTxtTip.setText(mTitle);
        }
    }

    /**
     * true gives GONE and false gives VISIBLE; INVISIBLE can only come from the XML attribute.
     */
    public void hideMoreLayout(boolean hide) {
        mLinearLayoutMore.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setMoreClickListener(OnClickListener listener) {
        mLinearLayoutMore.setOnClickListener(listener);
    }
}
