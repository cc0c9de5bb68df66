/*
 * Both lists are kept as passed, not copied. The page count comes from fragments, so titles needs
 * at least as many entries or getViewForTab throws IndexOutOfBoundsException.
 */
package com.baijiayun.basic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baijiayun.basic.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * Tabs and pages for an IndicatorViewPager from two lists paired by index: the tab (a TextView
 * with id test_tv) shows titles[i], the page is fragments[i].
 */
public class CourseListTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private final Context mContext;
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public CourseListTabAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        mContext = context;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflated only when the indicator has no view to reuse; a reused tab just gets the
            // new title below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.basic_item_indicator_tab, container, false);
        }
        ((TextView) convertView.findViewById(R.id.test_tv)).setText(mTitles.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Returns the same fragment instance each time for a given position.
        return mFragments.get(position);
    }
}
