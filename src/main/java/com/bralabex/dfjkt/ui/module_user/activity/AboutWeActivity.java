/*
 * Shows the app's about page. onCreate binds the text view and top bar, then calls processLogic
 * directly. processLogic sets up the title bar and requests the about info through HttpManager.
 * The returned content is rendered as rich text into the TextView. The request's Disposable is
 * kept in mDisposable so onDestroy can cancel it.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.AboutWeBean;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;
import com.zzhoujay.richtext.RichText;

import io.reactivex.disposables.Disposable;

public class AboutWeActivity extends BaseActivity {
    private TextView contentTv;
    private Disposable mDisposable;
    private TopBarView topbarview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_aboutwe);

        contentTv = getViewById(R.id.tv_content);
        topbarview = getViewById(R.id.topbarview);

        // processLogic is called here by hand, after the views are bound, because it dereferences
        // topbarview immediately.
        processLogic(savedInstanceState);

    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {
        topbarview.getCenterTextView().setText("关于我们");
        topbarview.getRightTextView().setVisibility(View.GONE);
        topbarview.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    // back button
                    case TopBarView.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                }
            }
        });
        // The argument 1 passed to getAboutInfo is sent to the service as given.
        HttpManager.getInstance().commonRequest(
                HttpManager.getInstance().getService(HttpApiService.class).getAboutInfo(1)
                , new BJYNetObserver<Result<AboutWeBean>>() {

                    @Override
                    public void onPreRequest() {
                        showLoadV();
                    }

                    @Override
                    public void onSuccess(Result<AboutWeBean> result) {
                        // RichText needs its cache directory before rendering. debugMode is turned
                        // off before the content string is parsed into contentTv.
                        RichText.initCacheDir(AboutWeActivity.this);
                        RichText.debugMode = false;
                        RichText.from(result.getData().getAbout_info().getContent()).into(contentTv);
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // A failure closes the loading view here. On success, closing happens in
                        // onComplete instead.
                        showToastMsg(e.originMessage);
                        closeLoadV();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept so onDestroy can cancel the request if the page
                        // closes before the response arrives.
                        mDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        closeLoadV();
                    }
                }
        );
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the callbacks from touching views of a destroyed
        // activity.
        mDisposable.dispose();
        super.onDestroy();
    }
}
