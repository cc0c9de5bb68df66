/*
 * Shows the order list as five tabbed pages of OrderListFragment in a ViewPager linked to an
 * indicator: all, unpaid, unreceived, complete and canceled. The top bar's left button closes the
 * screen.
 */
package com.bralabex.dfjkt.ui.module_order.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.config.OrderConstant;
import com.bralabex.dfjkt.ui.module_order.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/orderlist")
public class OrderMainActivity extends BaseActivity {
    private ViewPager mViewPager;
    private List<Fragment> mFragments;
    private CommonPagerAdapter courseListTabAdapter;
    private ViewPagerIndicator mViewPagerIndicator;
    private TopBarView order_tb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_main_activity);
        order_tb = getViewById(R.id.order_tb);
        mViewPager = getViewById(R.id.viewpager);
        mViewPagerIndicator = getViewById(R.id.view_pager_indicator);

        // Views are bound just above, so initView and processLogic must run after that, in this
        // order, to find them.
        initView(savedInstanceState);
        processLogic(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFragments = new ArrayList<>();
        // Each page differs only by the order type constant; all use the same fragment class.
        mFragments.add(OrderListFragment.newInstance(OrderConstant.ORDER_TYPE_ALL, getFragmentClazz()));
        mFragments.add(OrderListFragment.newInstance(OrderConstant.ORDER_TYPE_UN_PAY, getFragmentClazz()));
        mFragments.add(OrderListFragment.newInstance(OrderConstant.ORDER_TYPE_UN_RECEIVE, getFragmentClazz()));
        mFragments.add(OrderListFragment.newInstance(OrderConstant.ORDER_TYPE_COMPLETE, getFragmentClazz()));
        mFragments.add(OrderListFragment.newInstance(OrderConstant.ORDER_TYPE_CANCELED, getFragmentClazz()));
        courseListTabAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        // With the limit set to the page count, all five pages stay loaded while switching tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // The indicator is linked with tab 0 selected before the adapter is set on the pager.
        mViewPagerIndicator.setViewPager(mViewPager, 0);
        mViewPager.setAdapter(courseListTabAdapter);

    }

    private Class<OrderListFragment> getFragmentClazz() {
        return OrderListFragment.class;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        order_tb.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void registerListener() {

    }
}
