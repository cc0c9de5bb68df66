/*
 * Hosts a tab strip over a ViewPager with one CourseFragment per CourseClassify. onCreateViewLazy
 * builds the views and asks CourseMainPresenter for the category list with getFilterInfo. The
 * presenter answers with initTabAndSelection, which builds the pages and selects a starting tab,
 * and later it can move the pager with changeTab. When the fragment becomes visible with
 * arguments, their category and child-category values go to the presenter once, and the arguments
 * are then dropped.
 */
package com.bralabex.dfjkt.ui.module_main.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.fragment.MvpFragment;
import com.google.android.material.tabs.TabLayout;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.TabFragmentPagerAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseMainContranct;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.CourseMainPresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseMainFragment extends MvpFragment<CourseMainPresenter> implements CourseMainContranct.ICourseMainView {
    public static final String EXTRA_COURSE_TYPE="extra_course_type";
    public static final String EXTRA_COURSE_CLASSIFY="extra_course_classify";
    public static final String EXTRA_COURSE_CHILD_CLASSIFY="extra_course_child_classify";
    public static final int ALL_DEFAULT_VALUE=0;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> fragments;
    private TabFragmentPagerAdapter adapter;

    @Override
    protected CourseMainPresenter onCreatePresenter() {
        return new CourseMainPresenter(this);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // The layout is set before initView looks up the tab layout and pager, and both views
        // exist before initData triggers the presenter.
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_course_main_fragment_layout);
        initView();
        registerListener();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&getArguments() != null) {
            // A key that is missing reads as -10. Setting the arguments to null afterwards means a
            // later visibility change does not pass the same selection to initClassify again.
            mPresenter.initClassify(getArguments().getInt(EXTRA_COURSE_CLASSIFY, -10),getArguments().getInt(EXTRA_COURSE_CHILD_CLASSIFY, -10));
            setArguments(null);
        }
    }

    @Override
    public void initView() {
        super.initView();
        mTabLayout = findViewById(R.id.mtabLayout);
        mViewPager= findViewById(R.id.viewpager);
        mViewPager.setOffscreenPageLimit(0);
        // Starts empty and is refilled on each initTabAndSelection call.
        fragments = new ArrayList<>();
    }

    private void initData() {
        mPresenter.getFilterInfo();
    }

    @Override
    protected void registerListener() {
        super.registerListener();
    }

    @Override
    public void initTabAndSelection(List<CourseClassify> data, int postion) {
        // Clearing first makes each call replace the pages instead of appending to them, and a new
        // pager adapter is built every time.
        fragments.clear();
        ArrayList<String> title = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            title.add(data.get(i).getName());
            // Each page gets its CourseClassify through newInstance, which is the value
            // CourseFragment loads its first page for.
            CourseFragment fragment = CourseFragment.newInstance(data.get(i));
            fragments.add(fragment);
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, title);
        mViewPager.setAdapter(adapter);

        // 绑定
        mTabLayout.setupWithViewPager(mViewPager);
        // The position is selected after setupWithViewPager, so the tab strip and the pager show
        // the same index. postion indexes into data.
        mViewPager.setCurrentItem(postion);
    }

    @Override
    public void changeTab(int position) {
        // Moves the pager only; the pages and the tabs are left as they are.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }
}
