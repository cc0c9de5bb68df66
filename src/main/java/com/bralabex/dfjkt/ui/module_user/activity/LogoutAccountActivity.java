/*
 * Shows an account cancellation screen. onCreate calls initView, registerListener and processLogic
 * in that order, but only initView does any work: it inflates the layout and sets the top bar's
 * center title. No click handling or data loading is attached.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.os.Bundle;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_user.R;

public class LogoutAccountActivity extends BaseActivity {

    private TopBarView topbarview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        registerListener();
        processLogic(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_logout_account);
        topbarview = getViewById(R.id.topbarview);
        topbarview.getCenterTextView().setText("注销账号");
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
