package com.baijiayun.basic.widget.coorinator;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A CoordinatorLayout whose app bar holds a collapsing top part (setTopLayout) over a tab row for a
 * ViewPager. The pager is a child written in the layout with
 * app:layout_behavior="@string/appbar_scrolling_view_behavior". Tabs take the adapter's page titles.
 */
public class CoordinatorTabLayout extends CoordinatorLayout {

    private final FrameLayout mTopContainer;
    private final TabLayout mTabLayout;
    private final ImageView mBackIv;

    public CoordinatorTabLayout(Context context) {
        this(context, null);
    }

    public CoordinatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.basic_layout_coordinator_tab, this, true);
        mTopContainer = findViewById(R.id.basic_coordinator_top);
        mTabLayout = findViewById(R.id.basic_coordinator_tabs);
        mBackIv = findViewById(R.id.basic_coordinator_back);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorTabLayout);
        int select = a.getColor(R.styleable.CoordinatorTabLayout_tabSelectTextColor, ContextCompat.getColor(context, R.color.basic_accent));
        int unselect = a.getColor(R.styleable.CoordinatorTabLayout_tabUnselectTextColor, ContextCompat.getColor(context, R.color.basic_text_content));
        mTabLayout.setSelectedTabIndicatorColor(a.getColor(R.styleable.CoordinatorTabLayout_tabIndicatorBackBgColor, select));
        a.recycle();
        mTabLayout.setTabTextColors(unselect, select);
        mBackIv.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    /** Puts the view into the collapsing part, replacing the one set before. */
    public void setTopLayout(View view) {
        mTopContainer.removeAllViews();
        mTopContainer.addView(view);
    }

    /** Shows a back arrow over the top part that goes back like the back key. */
    public CoordinatorTabLayout setBackEnable(boolean enable) {
        mBackIv.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public CoordinatorTabLayout setupWithViewPager(ViewPager viewPager) {
        mTabLayout.setupWithViewPager(viewPager);
        return this;
    }

    public void selectTab(int position) {
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }
}
