/*
 * Screen for becoming a promoter and viewing promotion content, driven by a presenter through the
 * view callbacks it implements. processLogic asks the presenter to check the user's status.
 * failLoad closes the screen. showProtocolDialog shows an agreement page in a WebView inside a
 * dialog, and confirming with the box ticked calls becomePromoter. loadPromotionInfo dismisses
 * that dialog and builds three swipeable pages. For sharing, handleShare asks the presenter for
 * share data, and share opens the share panel with a ShareInfo.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.basic.widget.dialog.CommonDialog;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.fragment.PromotionCommonFragment;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.PromotionContact;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.PromotionPresenter;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class PromotionActivity extends MvpActivity<PromotionContact.APromotionPresenter> implements PromotionContact.IPromotionView {

    private TopBarView mTopBarView;
    private ViewPager mViewPager;
    private ViewPagerIndicator mPagerIndicator;
    private List<Fragment> fragments;
    /**
     * Kept in a field so that loadPromotionInfo can dismiss the agreement dialog and the button
     * listeners can reach it.
     */
    private CommonDialog commonDialog;
    /**
     * Created only on the first showProtocolDialog call and reused after that; onDestroy releases
     * it and clears the field.
     */
    private WebView webView;

    @Override
    protected PromotionContact.APromotionPresenter onCreatePresenter() {
        return new PromotionPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_promotion);

        mTopBarView = getViewById(R.id.topbarview);
        mViewPager = getViewById(R.id.viewpager);
        // loadPromotionInfo adds three pages, and a limit of 2 keeps every one of them alive from
        // any position, so swiping does not rebuild fragments.
        mViewPager.setOffscreenPageLimit(2);
        mPagerIndicator = getViewById(R.id.view_pager_indicator);
        mPagerIndicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.common_shape_pager_indicator));
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Starts the flow; what the screen shows next depends on which of this view's callbacks
        // the presenter invokes.
        mPresenter.checkIsBecome();
    }

    @Override
    public void failLoad() {
        finish();
    }

    @Override
    public void showProtocolDialog() {
        // Inflated with no parent, so the dialog supplies the layout parameters when it takes the
        // view.
        View view = LayoutInflater.from(this).inflate(R.layout.public_layout_promotion_protocal, null);
        CheckBox checkBox = view.findViewById(R.id.cb_agree_protocol);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        RichText.initCacheDir(this);
        RichText.debugMode = true;
        FrameLayout frameLayout = view.findViewById(R.id.fl_container);
        // The WebView is built and configured only once; later calls reuse it and just load the
        // URL again.
        if (webView == null) {
            webView = new WebView(this);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the link in this same WebView and returning true keeps navigation
                    // inside the dialog instead of handing the link to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
            frameLayout.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            WebSettings settings = webView.getSettings();
            settings.setBuiltInZoomControls(false);//不显示缩放按钮
            settings.setJavaScriptEnabled(true);// 启用js
            // LOAD_NO_CACHE makes each load fetch the agreement page from the network.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            // 禁用密码保存功能
            settings.setSavePassword(false);
            // 不显示滚动条
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
        }

        // Built from the HTTP layer's base URL and the current user's token appended to fixed
        // query text, so the page is requested for the signed-in user.
        String url = HttpManager.getInstance().getBaseUrl() + "/api/app/deneralizeAgreementPage?token=zywx" + AppUserInfoHelper.getInstance().getUserInfo().getUserToken();
        webView.loadUrl(url);


        commonDialog = BJYDialogFactory.buildCommonDialog(this)
                .setCustomView(view)
                .setMaxHeightScale(0.8f)
                .setWidthScale(0.85f);
        commonDialog.show();
        // Declining closes both the dialog and the activity.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                finish();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with the box unticked only shows a tip and leaves the dialog open.
                // Confirming with it ticked sends the request to the presenter, and the dialog
                // stays open until loadPromotionInfo dismisses it.
                if (!checkBox.isChecked()) {
                    showToastMsg(R.string.public_check_protocol_tip);
                } else {
                    mPresenter.becomePromoter();
                }
            }
        });
        // Back presses and taps outside cannot close the dialog, so Cancel and Confirm are the
        // only ways out.
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void loadPromotionInfo() {
        // Guarded because this can run without the agreement dialog ever having been shown, and
        // then commonDialog is null.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        fragments = new ArrayList<>();
        // Pages are built with TYPE_COURSE, TYPE_BOOKS and TYPE_LIBRARY in that order, and the
        // indicator starts on the first one.
        fragments.add(PromotionCommonFragment.newInstance(PromotionCommonFragment.TYPE_COURSE, PromotionCommonFragment.class));

        fragments.add(PromotionCommonFragment.newInstance(PromotionCommonFragment.TYPE_BOOKS, PromotionCommonFragment.class));
        fragments.add(PromotionCommonFragment.newInstance(PromotionCommonFragment.TYPE_LIBRARY, PromotionCommonFragment.class));
        // Each call builds new fragment instances and replaces the adapter with one over the fresh
        // list.
        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        mPagerIndicator.setViewPager(mViewPager, 0);
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // A null result is ignored and no share panel appears.
        if (shareInfo == null)
            return;
        // The share tip text is set on the given object before it is passed to JPushHelper.
        shareInfo.setShareTip(getString(R.string.public_promotion_share_tip));
        JPushHelper.getInstance().openShape(this, shareInfo, new JPushHelper.ShareListener(this));
    }

    /**
     * Public entry point that only forwards the three ids to the presenter's getShareInfo.
     */
    public void handleShare(int courseBasisId, int promotionType, int courseType) {
        mPresenter.getShareInfo(courseBasisId, promotionType, courseType);
    }

    @Override
    public void onDestroy() {
        // Any exception during WebView teardown is logged rather than thrown, and the field is
        // cleared either way.
        super.onDestroy();
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
            webView = null;
        }
    }
}
