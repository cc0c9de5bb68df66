/*
 * Screen that hosts MyLearnLiveFragment under a top bar whose back button returns to the previous
 * screen.
 */
package com.bralabex.dfjkt.ui.module_main.ui;

import android.os.Bundle;
import android.view.View;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.fragment.MyLearnLiveFragment;

public class LearnCalendarActivity extends BaseActivity {

    private TopBarView mTopBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        // Runs last because it attaches the listener to mTopBarView, which initView assigns;
        // processLogic, called just before, does nothing in this class.
        registerListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.main_activity_learn_calendar);
        mTopBarView = getViewById(R.id.top_bar_view);
        // The screen's content is MyLearnLiveFragment, placed in fl_container on first create; the fragment manager restores it afterwards.
        if (savedInstanceState == null) {
            // commit() only schedules the add, so the fragment is not attached yet when onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new MyLearnLiveFragment()).commit();
        }
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the back button leads back; every other top-bar action is ignored.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
