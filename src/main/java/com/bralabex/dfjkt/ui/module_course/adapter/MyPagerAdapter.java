/*
 * Pager adapter that serves a caller-built list of fragments and a matching list of tab titles,
 * both indexed by page position. getCount follows the fragment list, so the titles list needs at
 * least as many entries or getPageTitle throws for the extra pages.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * The empty initial list is replaced by the constructor argument.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    private final List<String> mTitles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }
    @Override public int getCount() {
        return mFragments.size();
    }

    @Override public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
