/*
 * Settings screen that ARouter opens at /user/set. It has entries to change the phone number,
 * clear the image cache, open the about, feedback and privacy agreement pages, sign out, and open
 * account deletion. initView binds the views and fills the cache-size label, and registerListener
 * attaches one click handler per entry. registerListener must run after initView, or every field
 * it uses is still null. Signing out asks for the WX and QQ authorizations to be revoked, clears
 * stored user info, posts two RxBus login events and closes the screen.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.glide.cache.GlideCatchUtil;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.bralabex.dfjkt.ui.module_user.R;

import www.baijiayun.module_common.activity.CommonWebViewActivity;

@Route(path = "/user/set")
public class SettingsActivity extends BaseActivity {
    private TopBarView topBarView;
    /**
     * logOut (btn_logout) signs the user out, while mLogoutTv (tv_logout) only opens
     * LogoutAccountActivity. They are separate controls.
     */
    private TextView editMobile, cacheSize,aboutWe,feedback,logOut,mLogoutTv;
    private RelativeLayout cache;
    private TextView protocolTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_set);
        initView(savedInstanceState);
        registerListener();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        topBarView = getViewById(R.id.topbarview);
        editMobile = getViewById(R.id.tv_editmobile);
        cache = getViewById(R.id.ll_cache);
        cacheSize = getViewById(R.id.tv_cachesize);
        aboutWe= getViewById(R.id.tv_aboutwe);
        feedback= getViewById(R.id.tv_feedback);
        logOut=getViewById(R.id.btn_logout);
        // The size is read once here and refreshed only after a confirmed clear. It can go stale
        // if the cache grows while the screen is open.
        cacheSize.setText(GlideCatchUtil.getInstance(getApplicationContext()).getCacheSize());
        protocolTv = findViewById(R.id.tv_protocol);
        mLogoutTv = findViewById(R.id.tv_logout);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        editMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/public/password").withInt("type",0).navigation();
            }
        });

        cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing happens only in the positive callback, so closing the dialog any other
                // way leaves the cache untouched.
                final CommonMDDialog commonMDDialog = BJYDialogFactory.buildMDDialog(SettingsActivity.this);
                commonMDDialog.setTitleTxt(R.string.common_tip)
                        .setContentTxt("确定清除本地缓存?")
                        .setNegativeTxt(R.string.common_cancel)
                        .setPositiveTxt(R.string.common_confirm)
                        .setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
                            @Override
                            public void positiveClick() {
                                GlideManager.getInstance().clearCache(getApplicationContext());
                                // Re-reads the size after clearing, so the label shows what
                                // remains rather than the value read on open.
                                cacheSize.setText(GlideCatchUtil.getInstance(SettingsActivity.this).getCacheSize());
                                commonMDDialog.dismiss();
                            }
                        }).show();
            }
        });

        aboutWe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToActivityUtil.newInsance().toNextActivity(SettingsActivity.this,AboutWeActivity.class);

            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToActivityUtil.newInsance().toNextActivity(SettingsActivity.this,FeedBackactivity.class);
            }
        });
        logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Revocation is requested before clearAllInfo wipes the stored user data. Its
                // listeners only log, so sign-out goes ahead whether or not revocation succeeds.
                revokeThirdPartyAuth();
                AppUserInfoHelper.getInstance().clearAllInfo();
                // Posts two RxLoginBean events, code 99 and then 1003, before finishing. Anything
                // listening on the bus receives them in that order.
                RxBus.getInstanceBus().post(new RxLoginBean(99));
                RxBus.getInstanceBus().post(new RxLoginBean(1003));
                finish();
            }
        });

        protocolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is appended with no separator, so the base URL must already end in a
                // slash for the result to point at agreement.html under it.
                String url = HttpManager.getInstance().getBaseUrl() + "agreement.html";
                CommonWebViewActivity.startWebViewActivity(SettingsActivity.this, url, "用户隐私协议", true);
            }
        });

        mLogoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this,LogoutAccountActivity.class));
            }
        });
    }


    /**
     * Issues one revoke request for WX and one for QQ, and the QQ request is made whatever the WX
     * outcome. Each listener only logs completion, error or cancellation, so failures show up only
     * in the log.
     */
    private void revokeThirdPartyAuth() {
        JPushHelper.getInstance().JuspLoginDeleteAuthorize(ShapeTypeConfig.WX, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int i, BaseResponseInfo baseResponseInfo) {
                Log.e("删除授权","*------");
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                Log.e("错误授权","*------");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("取消删除授权","*------");
            }
        });

        JPushHelper.getInstance().JuspLoginDeleteAuthorize(ShapeTypeConfig.QQ, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int i, BaseResponseInfo baseResponseInfo) {
                Log.e("删除授权","*------");
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                Log.e("错误授权","*------");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("取消删除授权","*------");
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }
}
