package com.baijiayun.basic.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

/**
 * A lazy fragment with a presenter, made in onCreate so that it is there before the content.
 */
public abstract class MvpFragment<P extends IBasePresenter> extends LazyFragment implements BaseView {
    protected P mPresenter;

    protected abstract P onCreatePresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }
}
