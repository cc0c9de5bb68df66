/*
 * Shows one community topic: its author, title, time, a body page in a WebView, a comment list and
 * a comment box. processLogic reads the topic id from the intent and asks the presenter for the
 * detail. The presenter answers through the view callbacks here to fill the header, load the body,
 * list comments, update the star and rating icons, open sharing and reset the box after a send.
 * Focus on the comment field switches between a reading mode and an editing mode.
 * currentReplyComment records which comment a new comment answers; it is set by tapping a comment
 * and cleared when editing ends or a send completes.
 */
package com.bralabex.dfjkt.ui.module_community.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.NestedLinearLayoutManager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.adapter.TopicCommentAdapter;
import com.bralabex.dfjkt.ui.module_community.bean.TopicCommentBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicDetailBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicDetailInfo;
import com.bralabex.dfjkt.ui.module_community.contract.TopicDetailContract;
import com.bralabex.dfjkt.ui.module_community.presenter.TopicDetailPresenter;

import java.util.List;

public class TopicDetailActivity extends MvpActivity<TopicDetailContract.ATopicDetailPresenter> implements TopicDetailContract.ITopicDetailView {
    /**
     * Intent extra holding the int topic id; if absent, processLogic uses 0.
     */
    public static final String EXTRA_TOPIC_ID = "extra_topic_id";

    private RecyclerView mRecyclerView;
    private EditText mCommentEt;
    private ImageView mHeadIv;
    private TopicCommentAdapter mAdapter;
    private TextView mNameTv, mTitleTv, mTimeTv, mSendTv;
    private View mBgView;
    private LinearLayout actionLayout;
    private ImageView shareIv, starIv, topRateIv;
    /**
     * Comment the next submission replies to; null means the comment goes to the topic itself.
     */
    private TopicCommentBean currentReplyComment;
    private FrameLayout webContainerLayout;
    private WebView webView;
    private TopBarView mTopBarView;

    @Override
    protected TopicDetailContract.ATopicDetailPresenter onCreatePresenter() {
        return new TopicDetailPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_topic_detail);
        StatusBarUtil.setStatusBarColor(this);
        mTopBarView = getViewById(R.id.top_bar_view);
        mCommentEt = getViewById(R.id.et_comment);
        mRecyclerView = getViewById(R.id.recyclerView);
        mHeadIv = getViewById(R.id.iv_head);
        mSendTv = getViewById(R.id.tv_send);
        mAdapter = new TopicCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new NestedLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mTimeTv = getViewById(R.id.tv_time);
        mTitleTv = getViewById(R.id.tv_title);
        mNameTv = getViewById(R.id.tv_name);
        mBgView = getViewById(R.id.bg_view);
        actionLayout = getViewById(R.id.ll_action);
        shareIv = getViewById(R.id.iv_share);
        starIv = getViewById(R.id.iv_star);
        topRateIv = getViewById(R.id.iv_top_rate);
        webContainerLayout = getViewById(R.id.fl_web_container);// 详情内容web展示
        // The WebView is built in code and added to webContainerLayout, so onDestroy can remove
        // and destroy it.
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the WebView at WRAP_CONTENT once the page has loaded, so its
                        // height follows the content. The change goes through
                        // runOnUiThread because it alters layout params.
                        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    }
                });
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels every navigation the page starts, so a tapped link never
                // replaces the topic body.
                return true;
            }
        });
        // The WebView starts as WRAP_CONTENT and stays so once its page finishes
        // loading.
        webContainerLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        WebSettings webSetting = webView.getSettings();
        // 关闭缩放
        webSetting.setBuiltInZoomControls(false);
        // 禁用js
        webSetting.setJavaScriptEnabled(false);
        // 设置不缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 打开localStorage
        webSetting.setDomStorageEnabled(true);
        // 启用数据库
        webSetting.setDatabaseEnabled(true);
        // 不保存任何密码
        webSetting.setSavePassword(false);
        // 缩放至屏幕的大小
        webSetting.setUseWideViewPort(true);
        // With the wide viewport on, overview mode zooms the page out to the screen width, and
        // SINGLE_COLUMN fits text to that width.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }


    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes the screen. The right button only does something when no
                // user is signed in.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == TopBarView.ACTION_RIGHT_BUTTON) {
                    if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                        jumpToLogin();
                    }
                }
            }

        });
        // Rating and starring call the presenter only when checkLogin returns true; sharing below
        // has no such check.
        topRateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    mPresenter.topRate();
                }
            }
        });
        starIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    mPresenter.handleStar();
                }
            }
        });
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter hands the result to share(), which ignores a null result.
                mPresenter.getShareInfo();
            }
        });
        mCommentEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus enters editing mode: the dim overlay and send button appear and
                // the star, share and rate row hides. The hint names the reply target, e.g. a
                // comment by user "x" gives "@x".
                if (hasFocus) {
                    mBgView.setVisibility(View.VISIBLE);
                    mSendTv.setVisibility(View.VISIBLE);
                    actionLayout.setVisibility(View.GONE);
                    if (currentReplyComment == null) {
                        mCommentEt.setHint(getString(R.string.community_reply_topic));
                    } else {
                        mCommentEt.setHint("@" + currentReplyComment.getUser_name());
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // With flags 0, toggleSoftInputFromWindow flips the keyboard's state,
                        // which here shows it as focus arrives.
                        imm.toggleSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0, 0);
                    }
                } else {
                    // Losing focus forgets the reply target, so the next comment goes to the topic
                    // unless another comment is tapped.
                    currentReplyComment = null;
                    mBgView.setVisibility(View.GONE);
                    mSendTv.setVisibility(View.GONE);
                    actionLayout.setVisibility(View.VISIBLE);
                    mCommentEt.setHint(getString(R.string.community_write_comment));
                }
            }
        });
        // Tapping the dim overlay outside the input leaves editing mode.
        mBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetailView();
            }
        });
        mSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A signed-out user is sent to log in before any text is checked.
                if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                    jumpToLogin();
                    return;
                }
                String commentStr = mCommentEt.getText().toString().trim();
                // Text is trimmed first, so input of only spaces counts as empty and is not sent.
                if (StringUtils.isEmpty(commentStr)) {
                    showShortToast("消息不能为空");
                    return;
                }
                // currentReplyComment is passed as is; null makes it a comment on the topic.
                mPresenter.submitComment(commentStr, currentReplyComment);
            }
        });
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<TopicCommentBean>() {
            @Override
            public void onEvent(int position, View view, TopicCommentBean data) {
                // The target is stored before requestFocus so the focus listener, when it runs,
                // already sees it and builds the "@" hint from it.
                TopicDetailActivity.this.currentReplyComment = data;
                mCommentEt.requestFocus();
            }
        });
    }

    /**
     * Clearing focus fires the focus listener's else branch, which hides the overlay and send
     * button, shows the action row and resets the hint; then the keyboard is hidden.
     */
    private void showDetailView() {
        mCommentEt.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra gives id 0, which is still passed to the presenter.
        int topicId = getIntent().getIntExtra(EXTRA_TOPIC_ID, 0);
        mPresenter.getTopicDetail(topicId);
    }

    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The overlay is visible only in editing mode, so Back first leaves editing mode and only
        // a second press closes the screen.
        if (mBgView.getVisibility() == View.VISIBLE) {
            showDetailView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showComment(List<TopicCommentBean> commentList, boolean isRefresh) {
        // A refresh clears the shown comments first; otherwise the page is appended.
        mAdapter.addAll(commentList, isRefresh);
    }

    @Override
    public void showContent(TopicDetailBean topicDetailBean) {
        // All header fields come from question_info; avatar, title and time use the local info,
        // the rest fetch it again.
        TopicDetailInfo info = topicDetailBean.getQuestion_info();
        GlideManager.getInstance().setCommonPhoto(mHeadIv, this, info.getAvatar());
        mTitleTv.setText(info.getTitle());
        // created_at goes through TimeUtils.getDateTimeSecond to become the shown date and time
        // text.
        mTimeTv.setText(TimeUtils.getDateTimeSecond(info.getCreated_at()));
        mNameTv.setText(topicDetailBean.getQuestion_info().getUser_nickname());
        updateStarInfo(topicDetailBean.getQuestion_info().getIs_collect());
        updateTopRateInfo(topicDetailBean.getQuestion_info().getLike_status());
        // The body is loaded by URL, and the layout params are reset in onPageFinished.
        webView.loadUrl(info.getAppDetailUrl());
    }

    @Override
    public void updateStarInfo(int is_collect) {
        // Only is_collect == 1 shows the filled star; 0 or any other value shows the plain one.
        starIv.setImageResource(is_collect == 1 ? www.baijiayun.module_common.R.drawable.common_star_after : www.baijiayun.module_common.R.drawable.common_star);
    }

    @Override
    public void setContentChanged() {
        // Marks the result as RESULT_OK so the opening screen can tell the topic changed; repeated
        // calls keep the same result.
        setResult(RESULT_OK);
    }

    @Override
    public void updateTopRateInfo(int status) {
        // Only status == 1 shows the rated icon; every other value shows the unrated one.
        topRateIv.setImageResource(status == 1 ? R.drawable.community_top_rated : R.drawable.community_top_rate);
    }

    @Override
    public void share(ShareInfo shareInfo) {
        if (shareInfo == null) {
            return;
        }
        // Sharing opens the push helper's share panel with a listener bound to this activity.
        JPushHelper.ShareListener shareListener = new JPushHelper.ShareListener(this);
        JPushHelper.getInstance().openShape(this, shareInfo, shareListener);
    }

    @Override
    public void finishComment() {
        // Called after a send completes: the reply target and text are cleared before
        // showDetailView so the box reopens empty and aimed at the topic.
        currentReplyComment = null;
        mCommentEt.setText("");
        showDetailView();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs after the superclass: the WebView is detached from its container, its
        // child views removed and then destroyed. Each step sits in try so an exception is logged
        // instead of breaking teardown, and the field is nulled so the view is not used again.
        super.onDestroy();
        try {
            webContainerLayout.removeView(webView);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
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

    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}" +
                "</style></head><body style:'height:auto;max-width: 100%; width:auto;'>";
        return head + bodyHTML + "</body></html>";
    }

    @JavascriptInterface
    public void resize(final float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }
}
