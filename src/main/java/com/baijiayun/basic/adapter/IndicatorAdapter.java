/*
 * Subclasses supply a title and a fragment for each item; setData replaces the items and tells the
 * indicator to rebuild.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs and fragment pages for an IndicatorViewPager, one per data item: the tab shows
 * getTitle(item), the page is getFragment(item), made once per position.
 */
public abstract class IndicatorAdapter<C> extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private final Context mContext;
    /**
     * A private copy, so later changes to the caller's list are not seen until setData is called
     * again.
     */
    private final List<C> mData = new ArrayList<>();

    public IndicatorAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        mContext = context;
    }

    public void setData(List<C> data) {
        mData.clear();
        // A null list leaves the adapter empty, showing no tabs.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    protected abstract String getTitle(C item);

    protected abstract Fragment getFragment(C item);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.basic_item_indicator_tab, container, false);
        }
        ((TextView) convertView).setText(getTitle(mData.get(position)));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Asks the subclass each time the indicator requests this page.
        return getFragment(mData.get(position));
    }
}
