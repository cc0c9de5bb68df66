/*
 * Shows an empty member screen at route "/user/memberempty": it inflates a fixed layout and lets
 * the top bar go back. onCreate runs processLogic before registerListener, which has no effect
 * here because processLogic is empty.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_user.R;

@Route(path = "/user/memberempty")
public class MemberEmptyActivity extends BaseActivity {

    private TopBarView mTopBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_empty);
        mTopBarView = getViewById(R.id.topbarview);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Every top bar action goes back, whatever the action value; MemberListActivity,
                // by contrast, reacts only to ACTION_LEFT_BUTTON.
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
