/*
 * Pager adapter over a fixed list of BaseFragment pages, kept by reference, not copied.
 */
package com.baijiayun.basic.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baijiayun.basic.fragment.BaseFragment;

import java.util.List;

/** Pages are the given fragments. */
public class ViewPageAdapter extends FragmentPagerAdapter {

    private final List<? extends BaseFragment> mFragments;

    @SuppressWarnings("deprecation")
    public ViewPageAdapter(FragmentManager fm, List<? extends BaseFragment> fragments) {
        // This deprecated behaviour keeps setUserVisibleHint calls coming, which LazyFragment
        // relies on to build a page's content when it is first shown.
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
