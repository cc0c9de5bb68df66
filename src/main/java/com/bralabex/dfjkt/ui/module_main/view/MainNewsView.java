/*
 * Renders one news entry as a clickable row. The constructor inflates the news layout into this
 * LinearLayout and caches its child views, and setNewsInfo copies a bean's picture, title,
 * abstract, update time and counters into them. A click reports the bound bean's id to the
 * listener from setOnNewsClickListener, and both are read at click time.
 */
package com.bralabex.dfjkt.ui.module_main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.MainAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.IndexNewsBean;

public class MainNewsView extends LinearLayout {

    private ImageView newsImg;
    private TextView newsTitleTxt, newsSummaryTxt, timeTxt, browserCountTxt, commentCountTxt;
    private View bottomDivider;

    /**
     * Last bean passed to setNewsInfo; it stays null until then, which makes clicks do nothing.
     */
    private IndexNewsBean mNewInfo;
    private MainAdapter.OnNewsClickListener listener;

    public MainNewsView(Context context) {
        this(context, null);
    }

    public MainNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.main_news_layout, this);
        newsImg = findViewById(R.id.news_img);
        newsTitleTxt = findViewById(R.id.news_title_txt);
        newsSummaryTxt = findViewById(R.id.news_summary_txt);
        timeTxt = findViewById(R.id.tv_time);
        browserCountTxt = findViewById(R.id.browser_count_txt);
        commentCountTxt = findViewById(R.id.comment_count_txt);
        bottomDivider = findViewById(R.id.bottom_divider);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks matter: a tap before any data is bound, or with no listener set, is
                // ignored instead of dereferencing null.
                if (listener != null && null != mNewInfo) {
                    listener.onNewsClick(mNewInfo.getId());
                }
            }
        });
    }

    /**
     * 填充数据
     */
    public void setNewsInfo(IndexNewsBean newsInfo) {
        mNewInfo = newsInfo;
        GlideManager.getInstance().setCommonPhoto(newsImg, getContext(), newsInfo.getPicture());
        newsTitleTxt.setText(newsInfo.getInformation_title());
        newsSummaryTxt.setText(newsInfo.getAbstract());
        // updated_at arrives as a string and must hold a decimal integer, otherwise
        // Integer.parseInt throws NumberFormatException; the number is then formatted with the
        // pattern yyyy.MM.dd HH:mm.
        timeTxt.setText(
                TimeUtils.getDateToString(Integer.parseInt(newsInfo.getUpdated_at()), "yyyy.MM.dd HH:mm"));
        // String.valueOf is needed because an int passed straight to setText would be taken as a
        // string resource id.
        browserCountTxt.setText(String.valueOf(newsInfo.getClick_rate()));
        commentCountTxt.setText(String.valueOf(newsInfo.getComment_count()));
    }

    public void setOnNewsClickListener(MainAdapter.OnNewsClickListener listener) {
        this.listener = listener;
    }

    public void showBottomDivider(boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden divider also takes no space in the row.
        bottomDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
