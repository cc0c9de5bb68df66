/*
 * Hosts the user's own community pages as two tabs of MyCommunityFragment, favorites and
 * participated topics, under a top bar. onCreate runs initView, processLogic and registerListener
 * itself, in that order. registerListener needs topBarView, which only initView assigns.
 */
package com.bralabex.dfjkt.ui.module_community.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.fragment.MyCommunityFragment;

import java.util.ArrayList;
import java.util.List;

/*
    我的社区
 */
@Route(path = "/community/mycommunity")
public class MyCommunityActivity extends BaseActivity {

    /**
     * Assigned in initView and used by registerListener, so it is null until initView has run.
     */
    private TopBarView topBarView;
    private ViewPager viewPager;
    private ViewPagerIndicator viewPagerIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before registerListener, which calls into topBarView. Swapping the two calls
        // would throw a NullPointerException.
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_my_community);
        topBarView = getViewById(R.id.top_bar_view);
        viewPager = getViewById(R.id.view_pager);
        viewPagerIndicator = getViewById(R.id.view_pager_indicator);
        List<Fragment> fragmentList = new ArrayList<>();
        // Two tabs of the same fragment class, favorites then participated topics; the indicator
        // starts on page 0.
        fragmentList.add(MyCommunityFragment.newInstance(MyCommunityFragment.TYPE_FAVORITES, MyCommunityFragment.class));
        fragmentList.add(MyCommunityFragment.newInstance(MyCommunityFragment.TYPE_PARTICIPATE, MyCommunityFragment.class));
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(commonPagerAdapter);
        viewPagerIndicator.setViewPager(viewPager, 0);
    }

    /**
     * No data is fetched at the activity level, so this step is empty.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Every top-bar action, whatever button it comes from, goes back.
                onBackPressed();
            }
        });
    }
}
