// Stand-in for the unserved com.shizhefei ViewPagerIndicator library: a horizontally scrolling
// row of tabs (one view per adapter item). A tap selects a tab and tells the select listener;
// the scroll bar is drawn under the selected tab and follows the pager while it scrolls. With
// setSplitAuto(true) the tabs share the width equally when they fit.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout mTabs;
    private IndicatorAdapter mAdapter;
    private OnItemSelectedListener mSelectListener;
    private OnTransitionListener mTransitionListener;
    private ScrollBar mScrollBar;
    private boolean mSplitAuto;
    private int mSelected;
    private int mScrollPosition;
    private float mScrollOffset;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildTabs();
        }
    };

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setSplitAuto(boolean splitAuto) {
        mSplitAuto = splitAuto;
        setFillViewport(splitAuto);
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTabs.getChildAt(i).setLayoutParams(tabParams());
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return mSplitAuto ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        rebuildTabs();
    }

    private void rebuildTabs() {
        mTabs.removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final View tab = mAdapter.getView(i, null, mTabs);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int previous = mSelected;
                    setCurrentItem(position, true);
                    if (mSelectListener != null) {
                        mSelectListener.onItemSelected(tab, position, previous);
                    }
                }
            });
            mTabs.addView(tab, tabParams());
        }
        if (mSelected >= count) {
            mSelected = Math.max(0, count - 1);
        }
        mScrollPosition = mSelected;
        mScrollOffset = 0;
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mSelectListener = listener;
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        if (item < 0 || item >= mTabs.getChildCount()) {
            return;
        }
        mSelected = item;
        mScrollPosition = item;
        mScrollOffset = 0;
        updateTabs();
        final View tab = mTabs.getChildAt(item);
        final boolean smooth = anim;
        post(new Runnable() {
            @Override
            public void run() {
                int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
                if (smooth) {
                    smoothScrollTo(x, 0);
                } else {
                    scrollTo(x, 0);
                }
            }
        });
    }

    @Override
    public int getCurrentItem() {
        return mSelected;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mTransitionListener = listener;
        updateTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        updateTabs();
    }

    /** Selected state and transition percent of every tab, then a redraw of the bar. */
    private void updateTabs() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View tab = mTabs.getChildAt(i);
            tab.setSelected(i == mSelected);
            if (mTransitionListener != null) {
                float percent = 0f;
                if (i == mScrollPosition) {
                    percent = 1f - mScrollOffset;
                } else if (i == mScrollPosition + 1) {
                    percent = mScrollOffset;
                }
                mTransitionListener.onTransition(tab, i, percent);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mScrollBar == null || mScrollPosition < 0 || mScrollPosition >= mTabs.getChildCount()) {
            return;
        }
        View tab = mTabs.getChildAt(mScrollPosition);
        float left = tab.getLeft();
        float width = tab.getWidth();
        View next = mScrollPosition + 1 < mTabs.getChildCount() ? mTabs.getChildAt(mScrollPosition + 1) : null;
        if (next != null && mScrollOffset > 0) {
            left += (next.getLeft() - left) * mScrollOffset;
            width += (next.getWidth() - width) * mScrollOffset;
        }
        int barWidth = mScrollBar.getWidth((int) width);
        int barHeight = mScrollBar.getHeight(tab.getHeight());
        if (barWidth <= 0 || barHeight <= 0) {
            return;
        }
        float x = mTabs.getLeft() + left + (width - barWidth) / 2f;
        float y = mTabs.getTop() + (mScrollBar.getGravity() == ScrollBar.Gravity.TOP ? 0 : tab.getHeight() - barHeight);
        View bar = mScrollBar.getSlideView();
        bar.measure(MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        bar.layout(0, 0, barWidth, barHeight);
        int save = canvas.save();
        canvas.translate(x, y);
        bar.draw(canvas);
        canvas.restoreToCount(save);
    }
}
