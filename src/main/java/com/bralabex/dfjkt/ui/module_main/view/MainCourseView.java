/*
 * Renders one course card on the main screen. The constructor inflates a fixed layout into this
 * LinearLayout and caches its child views. setCourseBean then fills those views from an
 * IndexCourseBean. A click anywhere on the card reports the course through
 * MainAdapter.OnCourseClickListener. The bean and the listener are both set from outside, and a
 * click does nothing until both have been supplied.
 */
package com.bralabex.dfjkt.ui.module_main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.MainAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.IndexCourseBean;

public class MainCourseView extends LinearLayout {

    public MainCourseView(Context context) {
        this(context, null);
    }

    public MainCourseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.main_course_item_layout, this);
        courseImg = findViewById(R.id.course_img);
        courseNameTxt = findViewById(R.id.course_name_txt);
        coursePriceTxt = findViewById(R.id.course_price_txt);
        coursePriceSymbolTxt = findViewById(R.id.course_price_symbol_txt);
        coursePriceFreeTxt = findViewById(R.id.course_price_free_txt);
        courseShoppingCountTxt = findViewById(R.id.tv_shopping_count);
        courseCommentCountTxt = findViewById(R.id.comment_count_txt);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before setCourseBean or setOnCourseClickListener are dropped;
                // otherwise the fixed type 1 and the bean's id are passed on.
                if (null != listener && null != mCourseBean) {
                    listener.onCourseClick(1, mCourseBean.getId());
                }
            }
        });
    }

    private ImageView courseImg;
    private TextView courseNameTxt, coursePriceTxt, coursePriceSymbolTxt, coursePriceFreeTxt, courseShoppingCountTxt, courseCommentCountTxt;

    private IndexCourseBean mCourseBean;
    private MainAdapter.OnCourseClickListener listener;

    /**
     * The bean is dereferenced straight away, so it must not be null. Every call resets the price
     * area to one state: the plain price text shows the bean's ready-made price string, and the
     * separate symbol and free labels are hidden.
     */
    public void setCourseBean(IndexCourseBean bean) {
        mCourseBean = bean;
        GlideManager.getInstance().setCommonPhoto(courseImg, getContext(), mCourseBean.getCourse_cover());
        courseNameTxt.setText(mCourseBean.getTitle());
        coursePriceTxt.setVisibility(VISIBLE);
        coursePriceSymbolTxt.setVisibility(GONE);
        coursePriceFreeTxt.setVisibility(GONE);
        coursePriceTxt.setText(mCourseBean.getPriceString());
        // The comment-count view is filled with the browse number, not a comment total.
        courseCommentCountTxt.setText(String.valueOf(mCourseBean.getBrowse_num()));
        courseShoppingCountTxt.setText(String.valueOf(mCourseBean.getSales_num()));
    }

    public void setOnCourseClickListener(MainAdapter.OnCourseClickListener listener) {
        this.listener = listener;
    }

}
