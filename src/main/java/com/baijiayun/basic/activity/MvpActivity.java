package com.baijiayun.basic.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.baijiayun.basic.mvp.IBasePresenter;

/**
 * A screen with a presenter: onCreate makes the presenter, then runs initView (which sets the
 * content view), registerListener and processLogic; onDestroy cancels the presenter's requests.
 */
public abstract class MvpActivity<P extends IBasePresenter> extends BaseActivity {
    protected P mPresenter;

    protected abstract P onCreatePresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
        initView(savedInstanceState);
        registerListener();
        processLogic(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }
}
