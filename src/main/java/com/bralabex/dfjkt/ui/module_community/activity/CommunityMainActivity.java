/*
 * Hosts the community home screen at route /community/main. A two-page ViewPager holds a hot tab
 * and a newest tab, switched by an indicator inside the top bar. An edit button opens topic
 * publishing for logged-in users. onCreate runs initView, processLogic and registerListener in
 * that order, so listeners attach only after the views exist.
 */
package com.bralabex.dfjkt.ui.module_community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.fragment.CommunityHotFragment;
import com.bralabex.dfjkt.ui.module_community.fragment.CommunityMainFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/main")
public class CommunityMainActivity extends BaseActivity {

    /**
     * Type codes passed into the tab fragments; hot sits at page 0 and newest at page 1.
     */
    public static final int TYPE_HOT = 1;
    public static final int TYPE_NEWEST = 2;

    private TopBarView topBarView;
    private ImageView editIv;
    private ViewPagerIndicator viewPagerIndicator;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_main);

        topBarView = getViewById(R.id.top_bar_view);
        // The indicator is inside the top bar's custom center view, so it is found there rather
        // than in the activity layout.
        viewPagerIndicator = topBarView.getCenterCustomView().findViewById(R.id.view_pager_indicator);

        viewPager = getViewById(R.id.view_pager);
        final List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommunityHotFragment.newInstance(TYPE_HOT, CommunityHotFragment.class));
        fragmentList.add(CommunityMainFragment.newInstance(TYPE_NEWEST, CommunityMainFragment.class));
        CommonPagerAdapter mainTopAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(mainTopAdapter);

        // Bound after the adapter is set and starting on index 0, the hot tab.
        viewPagerIndicator.setViewPager(viewPager, 0);

        editIv = getViewById(R.id.iv_edit);
    }

    @Override
    protected void registerListener() {
        editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkLogin returns false, nothing is started from here.
                if (checkLogin()) {
                    startActivity(new Intent(CommunityMainActivity.this, TopicPublishActivity.class));
                }
            }
        });

        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The action is not checked, so any top bar click goes back.
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
