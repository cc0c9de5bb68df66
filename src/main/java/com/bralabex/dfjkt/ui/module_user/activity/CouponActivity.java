/*
 * Shows the user's coupons as four swipeable tabs, one CouponFragment per coupon type. onCreate
 * sets the layout, then calls initView and registerListener itself. initView builds the fragments,
 * attaches them to the ViewPager, and links the indicator to the pager. processLogic does nothing
 * here.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.CouponBean;
import com.bralabex.dfjkt.ui.module_user.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets other modules open this screen through ARouter by path, without referencing
 * the class.
 */
@Route(path = "/user/coupon")
public class CouponActivity extends BaseActivity {

    private TopBarView mTopBarView;
    private ViewPager mViewPager;
    private ViewPagerIndicator mPagerIndicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_coupon);
        initView(savedInstanceState);
        registerListener();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mTopBarView = getViewById(R.id.topbarview);
        mViewPager = getViewById(R.id.viewpager);
        // With four pages, a limit of 2 keeps up to two neighbours on each side alive. For
        // example, from tab 0 the fragments for tabs 1 and 2 stay loaded while the user swipes.
        mViewPager.setOffscreenPageLimit(2);
        mPagerIndicator = getViewById(R.id.view_pager_indicator);
        mPagerIndicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.common_shape_pager_indicator));

        // The order these are added sets the tab order: all, normal, used, expired.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CouponFragment.newInstance(CouponBean.TYPE_ALL));
        fragmentList.add(CouponFragment.newInstance(CouponBean.TYPE_NORMAL));
        fragmentList.add(CouponFragment.newInstance(CouponBean.TYPE_USED));
        fragmentList.add(CouponFragment.newInstance(CouponBean.TYPE_EXPIRED));

        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragmentList));
        // The indicator is attached after the adapter is set and starts on the first tab.
        mPagerIndicator.setViewPager(mViewPager, 0);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Every title bar action triggers a back press here, not only the left button.
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {

    }
}
