/*
 * Shows one news item: processLogic sends the news id from the launching intent to
 * NewsDetailPresenter, and the presenter's dataSuccess callback fills the title and time views and
 * loads the item's detail URL into the embedded web view. The web view is configured once in
 * initSetting, right after the layout is inflated, and is released in onDestroy. The top bar's
 * right button asks the presenter for share data when a user is logged in, and the share callback
 * then opens the share panel. The comment-list and paging callbacks are left empty.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.lib_bjywebview.BJYX5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.bean.NewsBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsCommentBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsInfoBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NewsDetailContact;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.NewsDetailPresenter;

import java.util.List;

@Route(path = "/public/news")
public class NewsDetailActivity extends MvpActivity<NewsDetailContact.INewsDetailPresenter> implements NewsDetailContact.INewsDetailView {

    /**
     * Intent extra key for the news id read in processLogic; a missing value becomes an empty
     * string.
     */
    public static final String INTENT_EXTRA_NEWSID = "news_id";

    private BJYX5WebView webView;
    private TopBarView mTopBarView;
    private TextView mNewsTimeTxt, mNewsTitleTxt;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_news_detail);
        StatusBarUtil.setStatusBarColor(this);

        mTopBarView = getViewById(R.id.topbarview);


        mNewsTimeTxt = getViewById(R.id.news_time_txt);
        mNewsTitleTxt = getViewById(R.id.news_title_txt);

        webView = getViewById(R.id.web);
        // Settings are applied before any page is loaded; the first load happens later, in
        // initNewsContent.
        initSetting();


        // Returning true from shouldOverrideUrlLoading tells the web view the host has handled the
        // navigation; since nothing else is done, tapping a link inside the article leaves the
        // current page in place.
        webView.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                return true;
            }
        });
    }

    public void initSetting() {
        WebSettings webSettings = webView.getWebView().getSettings();
        webSettings.setJavaScriptEnabled(true);
        //允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许加载本地文件html  file协议
        webSettings.setAllowFileAccess(true);
        //不允许缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setUseWideViewPort(true);
        //不允许同时开启多个窗口
        webSettings.setSupportMultipleWindows(false);
        //设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        //开启缓存机制
        webSettings.setAppCacheEnabled(true);
        //开启数据库缓存
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //开启定位
        webSettings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical upper bound on the app cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //插件按需加载
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //无缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setProgressVisibility(View.GONE);
    }

    @Override
    protected void registerListener() {

        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes the screen. The right button requests share data through
                // the presenter only when AppUserInfoHelper holds user info, and otherwise opens
                // the login screen.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    NewsDetailActivity.this.finish();
                } else if (action == TopBarView.ACTION_RIGHT_BUTTON) {
                    if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                        jumpToLogin();
                    } else {
                        mPresenter.getShareInfo();
                    }
                }
            }

        });
    }

    @Override
    public void loadFinish(boolean hasMore) {
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        // getSystemService may return null, so the hide call is guarded. The decor view's window
        // token targets whichever field in this window currently holds the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                    0);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra(INTENT_EXTRA_NEWSID);
        // Turning null into an empty string means the presenter always receives a non-null id,
        // even when the activity is opened without the extra.
        id = id == null ? "" : id;
        mPresenter.getNewsInfo(id);
    }

    @Override
    protected NewsDetailContact.INewsDetailPresenter onCreatePresenter() {
        return new NewsDetailPresenter(this);
    }

    @Override
    public void dataSuccess(NewsBean newsBean) {
        // Only the NewsInfoBean part of the response is used on this screen.
        initNewsContent(newsBean.getNewsInfo());
    }

    @Override
    public void dataSuccess(List<NewsCommentBean> newsCommentBeans, boolean isRefresh) {

    }

    @Override
    public void finishComment() {
        hideSoftKeyboard();
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // A null share result is dropped, so no share panel opens.
        if (shareInfo == null) return;
        JPushHelper.getInstance().openShape(this, shareInfo, new JPushHelper.ShareListener(this));
    }


    private void initNewsContent(NewsInfoBean newsInfoBean) {
        mNewsTitleTxt.setText(newsInfoBean.getInformation_title());
        // The shown time is the item's updated_at value, formatted by TimeUtils.getDateTime.
        mNewsTimeTxt.setText(TimeUtils.getDateTime(newsInfoBean.getUpdated_at()));
        webView.loadUrl(newsInfoBean.getAppDetailUrl());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view wrapper is released through its destory method after the superclass
        // teardown.
        webView.destory();
    }
}
