/*
 * Shows the user's questions in two swipeable tabs, backed by SolveFragment and UnSolveFragment,
 * under a title bar whose back button closes the screen. initView links a ScrollIndicatorView to
 * the pager through an IndicatorViewPager. registerListener runs after initView because it uses
 * the title bar that initView stores.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CourseListTabAdapter;
import com.baijiayun.basic.widget.MyViewPager;
import com.baijiayun.basic.widget.TopBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.fragment.SolveFragment;
import com.bralabex.dfjkt.ui.module_user.fragment.UnSolveFragment;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionActivity extends BaseActivity {

    private TopBarView topBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_myquestion);
        // Must come after setContentView, because every lookup in initView searches the inflated
        // layout and would find nothing before it.
        initView(savedInstanceState);
        registerListener();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        topBarView = getViewById(R.id.topbarview);
        topBarView.getCenterTextView().setText("我的回答");
        topBarView.getRightTextView().setVisibility(View.GONE);
        final ScrollIndicatorView indicator= getViewById(R.id.si_indicator);
        MyViewPager mViewPager = getViewById(R.id.mvp_viewpager);
        // Tab text is blue when selected and gray otherwise. Each tab item layout needs a TextView
        // with id test_tv, or getTextView returns null.
        indicator.setOnTransitionListener(new OnTransitionTextListener() {
            @Override
            public TextView getTextView(View tabItemView, int position) {
                return (TextView) tabItemView.findViewById(R.id.test_tv);
            }
        }.setColor(getResources().getColor(R.color.user_bg_blue),getResources().getColor(R.color.user_gray)));
        indicator.setScrollBar(new ColorBar(this, getResources().getColor(R.color.user_bg_blue), 4));

        List<Fragment> list = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        // Titles are added in the same order as the fragments below, so index 0 labels
        // SolveFragment and index 1 labels UnSolveFragment. Reordering one list without the other
        // mislabels the tabs.
        mTitles.add("已解答");
        mTitles.add("未解答");

        list.add(new SolveFragment());
        list.add(new UnSolveFragment());


        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, mViewPager);
        indicatorViewPager.setAdapter(new CourseListTabAdapter(getSupportFragmentManager(), this, list, mTitles));
        // With two pages, a limit of list.size() keeps both fragments alive across tab switches
        // instead of recreating them.
        mViewPager.setOffscreenPageLimit(list.size());

    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
