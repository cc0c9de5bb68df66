/*
 * Feeds a ViewPager with a list of fragments and optional tab titles. The list passed in is kept
 * by reference, so changes the caller makes to it show up in getCount and getItem once the adapter
 * is notified. getPageTitle takes titles from an array or a list, and returns an empty string when
 * neither is set.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;
    private List<String> titleList;

    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles){
        super(fm);
        this.fragments = fragments;
        this.titleList = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.length > 0) {
            // The position must be within the array's length. The array wins when both titles and
            // titleList are set.
            return titles[position];
        } else if (titleList != null && titleList.size() > 0) {
            return titleList.get(position);
        } else {
            return "";
        }
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Commits any pending fragment transaction before the primary page changes.
        finishUpdate(null);
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
        // all fragments instead of keeping the old ones.
        return POSITION_NONE;
    }
}
