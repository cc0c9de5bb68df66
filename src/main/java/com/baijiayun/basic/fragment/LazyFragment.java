/*
 * Fragment whose real content is built by onCreateViewLazy, either when the view is created or,
 * for a page not yet visible, on the first setUserVisibleHint(true) afterwards. Until then the
 * view is an empty FrameLayout, and setContentView inflates into it so subclass code works the
 * same on both paths. isInit records that content exists and gates the start and destroy hooks;
 * destroying the view resets it. The remaining members forward login checks, the loading dialog
 * and toasts to the host.
 */
package com.baijiayun.basic.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.R;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.helper.AppUserInfoHelper;

/**
 * A fragment whose content is made in onCreateViewLazy: at once when isLazyFragment() is false or
 * the fragment is visible, else the first time it becomes visible. Subclasses call initView and
 * registerListener themselves from onCreateViewLazy.
 */
public abstract class LazyFragment extends BaseFragment {
    private boolean isInit;
    private Bundle mSavedState;
    private FrameLayout mLazyLayout;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // For example, an off-screen page of a ViewPager created with its hint false takes the
        // else branch and shows the empty frame.
        if (!isLazyFragment() || getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            // Kept so the delayed onCreateViewLazy receives the same state it would have had.
            mSavedState = savedInstanceState;
            mLazyLayout = new FrameLayout(getInflater().getContext());
            // Calls the View overload directly, bypassing the override below.
            super.setContentView(mLazyLayout);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The content-view check waits while no view exists, as when the hint arrives before
        // onCreateView or after onDestroyView.
        if (isVisibleToUser && !isInit && getContentView() != null) {
            isInit = true;
            onCreateViewLazy(mSavedState);
        }
    }

    @Override
    protected void setContentView(int layoutResId) {
        // removeAllViews keeps repeated calls from stacking layouts in the frame.
        if (mLazyLayout != null && getContentView() == mLazyLayout) {
            mLazyLayout.removeAllViews();
            mLazyLayout.addView(getInflater().inflate(layoutResId, mLazyLayout, false));
        } else {
            super.setContentView(layoutResId);
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    public boolean isLazyFragment() {
        return true;
    }

    public void initView() {
    }

    protected void registerListener() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isInit) {
            onFragmentStartLazy();
        }
    }

    @Override
    public void onDestroyView() {
        if (isInit) {
            onDestroyViewLazy();
        }
        // Reset so a recreated view goes through the lazy path again.
        isInit = false;
        mLazyLayout = null;
        super.onDestroyView();
    }

    public boolean checkLogin() {
        if (AppUserInfoHelper.getInstance().getUserInfo() != null) {
            return true;
        }
        jumpToLogin();
        return false;
    }

    public void jumpToLogin() {
        ARouter.getInstance().build("/public/LoginActivity").navigation();
    }

    public void showLoadV() {
        showLoadDiaLog(getString(R.string.basic_loading));
    }

    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    public void closeLoadV() {
        hidLoadDiaLog();
    }

    public void showLoadDiaLog(String msg) {
        // Outside a BaseActivity host the dialog calls do nothing.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showLoadDiaLog(msg);
        }
    }

    public void hidLoadDiaLog() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).hidLoadDiaLog();
        }
    }

    public void showToastMsg(String msg) {
        showShortToast(msg);
    }

    public void showToastMsg(int resId) {
        showShortToast(getString(resId));
    }

    public void showShortToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }
}
