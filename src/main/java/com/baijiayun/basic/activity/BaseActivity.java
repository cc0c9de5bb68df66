/*
 * Base screen that keeps a static list of every live instance, tracks whether it is in the
 * foreground, and gives subclasses login checks, a reusable loading dialog and toasts. onCreate
 * adds the screen to the list and may colour the status bar; onDestroy closes the dialog and
 * removes the screen, so AppAllExit reaches exactly the screens created and not yet destroyed.
 * mFront is true only between onResume and onPause.
 */
package com.baijiayun.basic.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.R;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens. onCreate only prepares the window: each subclass sets its content
 * view and calls initView, registerListener and processLogic itself, in the order it needs.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private static final List<BaseActivity> sActivities = new ArrayList<>();
    private ProgressDialog mLoadDialog;
    private boolean mFront;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivities.add(this);
        // Both hooks must agree: a subclass returning false from useDefaultImmersive, or true from
        // isAllImage, leaves the status bar as the theme sets it.
        if (useDefaultImmersive() && !isAllImage()) {
            StatusBarUtil.setStatusBarColor(this);
        }
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void registerListener();

    protected abstract void processLogic(Bundle savedInstanceState);

    /**
     * Whether the base colours the status bar.
     */
    public boolean useDefaultImmersive() {
        return true;
    }

    /**
     * Whether the screen draws an image under the status bar.
     */
    public boolean isAllImage() {
        return false;
    }

    /**
     * The return type is inferred from the assignment, so asking for the wrong view type fails
     * with ClassCastException where the result is used.
     */
    protected <T extends View> T getViewById(int id) {
        return findViewById(id);
    }

    /**
     * True when a user is logged in; otherwise opens the login screen.
     */
    public boolean checkLogin() {
        // A null stored user means nobody is logged in; callers should stop on false because the
        // login screen has already been requested.
        if (AppUserInfoHelper.getInstance().getUserInfo() != null) {
            return true;
        }
        jumpToLogin();
        return false;
    }

    @Override
    public void jumpToLogin() {
        ARouter.getInstance().build("/public/LoginActivity").navigation();
    }

    /**
     * Finishes every screen of the app.
     */
    public void AppAllExit() {
        // Loops over a copy so that entries removed from the list while screens finish cannot
        // disturb the iteration.
        for (BaseActivity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }

    public boolean isFront() {
        return mFront;
    }

    @Override
    public void showLoadV() {
        showLoadDiaLog(getString(R.string.basic_loading));
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    public void showLoadDiaLog(String msg) {
        // Showing a dialog in a screen that is already finishing can fail, so the request is
        // dropped.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused; later calls only swap the message.
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(this);
            mLoadDialog.setCanceledOnTouchOutside(false);
        }
        mLoadDialog.setMessage(msg);
        mLoadDialog.show();
    }

    public void hidLoadDiaLog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void showToastMsg(String msg) {
        showShortToast(msg);
    }

    public void showToastMsg(int resId) {
        showShortToast(getString(resId));
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFront = false;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the screen is torn down so its window does not outlive the activity.
        hidLoadDiaLog();
        sActivities.remove(this);
        super.onDestroy();
    }
}
