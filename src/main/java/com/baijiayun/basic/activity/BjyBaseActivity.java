package com.baijiayun.basic.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A screen without a presenter whose onCreate runs initView, registerListener and processLogic.
 */
public abstract class BjyBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        registerListener();
        processLogic(savedInstanceState);
    }
}
