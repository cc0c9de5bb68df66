/*
 * Plain screen showing main_activity_invalid under a top bar where every action, not only the back
 * button, closes the screen through onBackPressed; MainActivity opens it when a bus message of
 * type 207 arrives.
 */
package com.bralabex.dfjkt.ui.module_main.ui;

import android.os.Bundle;
import android.view.View;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_main.R;

public class InvalidActivity extends BaseActivity {
    TopBarView topBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        // Must come after initView, because the listener is attached to the top bar that initView
        // looks up; processLogic is never called here.
        registerListener();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.main_activity_invalid);
        topBarView = getViewById(R.id.topbarview);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
