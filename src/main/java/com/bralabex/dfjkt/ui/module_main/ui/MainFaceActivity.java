/*
 * Screen on the "/main/face" route that only hosts a CourseFaceFragment in frame_contain; onCreate
 * calls initView alone, and the other hooks are empty.
 */
package com.bralabex.dfjkt.ui.module_main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.BaseActivity;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.fragment.CourseFaceFragment;

@Route(path = "/main/face")
public class MainFaceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.main_activity_face);
        // Adding only on first create keeps a recreated activity from stacking a second fragment
        // over the one the fragment manager restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_contain, new CourseFaceFragment()).commit();
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

    }
}
