/*
 * The constructor builds a vertical stack of a weighted fragment container, a 1px divider and a
 * 54dp tab row. The setters only store icons, colours, titles and fragments. bindFragment turns
 * the titles into tabs and selects one, so the titles must be set before it runs. Taps go through
 * onTabClick and code goes through switchFragment, and both end in select, which restyles every
 * tab and runs one fragment transaction. mCurrent holds the shown index.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.jptabbar.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's body: a fragment container above a row of tabs (icon and title). Set up with
 * the builder-style setters, then {@link #bindFragment(FragmentManager, int)}. A tapped tab is first
 * offered to {@link OnTabSelectListener#onInterruptSelect(int)}; true keeps the current tab.
 * Fragments are added once and then shown/hidden, so each keeps its state.
 */
public class BottomBarView extends LinearLayout {

    private final FrameLayout mContainer;
    private final LinearLayout mTabRow;
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();

    private int[] mNoIcons;
    private int[] mSelectIcons;
    private int mSelectColor;
    private int mNoColor;
    private String[] mTitleTexts;
    private List<? extends Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private OnTabSelectListener mListener;
    /**
     * -1 means nothing is selected yet, which getCurrentPosition reports until the first select
     * succeeds.
     */
    private int mCurrent = -1;

    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContainer = new FrameLayout(context);
        // Fragments are added to the container by id in select, so it needs one, and
        // generateViewId supplies it.
        mContainer.setId(View.generateViewId());
        // Height 0 with weight 1 lets the container take all the space the divider and tab row
        // leave.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.basic_line));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(ContextCompat.getColor(context, R.color.basic_white));
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(54)));
    }

    public BottomBarView setBottomNoIcon(int... icons) {
        mNoIcons = icons;
        return this;
    }

    public BottomBarView setBottomSelectIcon(int... icons) {
        mSelectIcons = icons;
        return this;
    }

    /** @param colorRes a colour resource id */
    public BottomBarView setBottomTextSelectColor(int colorRes) {
        // The resource is resolved to an ARGB value at call time, so the field holds a colour, not
        // an id. If this is never called it stays 0, which is transparent.
        mSelectColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    /** @param colorRes a colour resource id */
    public BottomBarView setBottomTextNoColor(int colorRes) {
        mNoColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public BottomBarView setBottomTitles(String... titles) {
        mTitleTexts = titles;
        return this;
    }

    public BottomBarView setFragments(List<? extends Fragment> fragments) {
        mFragments = fragments;
        return this;
    }

    /** Builds the tabs and shows the fragment at position (0 when position is out of range, e.g. -1). */
    public BottomBarView bindFragment(FragmentManager fragmentManager, int position) {
        mFragmentManager = fragmentManager;
        // Clearing first lets bindFragment run again: tabs and the icon and title lists are
        // rebuilt together, so a list index always equals a tab index.
        mTabRow.removeAllViews();
        mIcons.clear();
        mTitles.clear();
        // The tab count comes from the titles alone, and select tolerates icon arrays or fragment
        // lists shorter than this.
        for (int i = 0; i < mTitleTexts.length; i++) {
            // Copied into a final local so each click lambda captures its own tab index.
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(DensityUtil.dp2px(24), DensityUtil.dp2px(24)));
            TextView title = new TextView(getContext());
            title.setText(mTitleTexts[i]);
            title.setTextSize(11);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> onTabClick(index));
            mTabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mIcons.add(icon);
            mTitles.add(title);
        }
        // With 4 titles, position 7 or -1 selects tab 0, and position 2 selects tab 2.
        select(position < 0 || position >= mTitleTexts.length ? 0 : position, null);
        return this;
    }

    public void setBottomLister(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Selects the tab at position from code (no interrupt check); a non-null bundle becomes the fragment's arguments. */
    public void switchFragment(int position, Bundle bundle) {
        select(position, bundle);
    }

    public int getCurrentPosition() {
        return mCurrent;
    }

    private void onTabClick(int index) {
        // Tapping the tab already shown does nothing, and the listener is not called.
        if (index == mCurrent) {
            return;
        }
        // The listener can veto a tap. When it returns true nothing changes and onTabSelect is
        // skipped; onTabSelect fires only after select has run.
        if (mListener != null && mListener.onInterruptSelect(index)) {
            return;
        }
        select(index, null);
        if (mListener != null) {
            mListener.onTabSelect(index);
        }
    }

    private void select(int position, Bundle bundle) {
        // Out-of-range positions are ignored and mCurrent keeps its value. This includes any call
        // before bindFragment, when the lists are empty.
        if (position < 0 || position >= mIcons.size()) {
            return;
        }
        for (int i = 0; i < mIcons.size(); i++) {
            boolean selected = i == position;
            int[] icons = selected ? mSelectIcons : mNoIcons;
            // A missing or short icon array leaves that tab's image unchanged instead of throwing.
            if (icons != null && i < icons.length) {
                mIcons.get(i).setImageResource(icons[i]);
            }
            mTitles.get(i).setTextColor(selected ? mSelectColor : mNoColor);
        }
        // Without fragments, a manager, or a fragment at this index, only the tab styling changes,
        // though mCurrent is still updated.
        if (mFragments != null && mFragmentManager != null && position < mFragments.size()) {
            Fragment target = mFragments.get(position);
            if (bundle != null) {
                // Existing arguments are merged, so earlier keys survive and equal keys take the
                // new bundle's values.
                if (target.getArguments() != null) {
                    target.getArguments().putAll(bundle);
                } else {
                    target.setArguments(bundle);
                }
            }
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (Fragment fragment : mFragments) {
                // Only fragments already added can be hidden; ones never shown stay out of the
                // transaction.
                if (fragment != target && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(mContainer.getId(), target);
            }
            // The commit runs now rather than being queued, so the target is attached before the
            // hints below are set. Allowing state loss means a switch after the activity saved its
            // state does not throw.
            transaction.commitNowAllowingStateLoss();
            // Tell each fragment whether it is the one shown, as a pager does; fragments apply
            // their arguments there.
            for (Fragment fragment : mFragments) {
                fragment.setUserVisibleHint(fragment == target);
            }
        }
        mCurrent = position;
    }
}
