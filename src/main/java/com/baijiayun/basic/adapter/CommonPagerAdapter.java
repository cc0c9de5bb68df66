package com.baijiayun.basic.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the given fragments, titles (optional) the given strings. setFragmentList swaps the
 * fragments: each fragment has its own item id, so a new one is not mistaken for the old one kept
 * by the FragmentManager at the same position.
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private final List<String> mTitles;
    private final List<Fragment> mSeen = new ArrayList<>();

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    @SuppressWarnings("deprecation")
    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
        mTitles = titles;
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }

    public void setFragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        Fragment fragment = mFragments.get(position);
        int index = mSeen.indexOf(fragment);
        if (index < 0) {
            mSeen.add(fragment);
            index = mSeen.size() - 1;
        }
        return index;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
