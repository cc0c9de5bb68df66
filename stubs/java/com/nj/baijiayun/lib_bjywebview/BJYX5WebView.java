// Stand-in for the unserved com.nj.baijiayun.lib_bjywebview library: a frame holding the served
// X5 web view (com.tencent.smtt.sdk.WebView) with a thin progress bar over its top edge that
// follows the page load.
package com.nj.baijiayun.lib_bjywebview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BJYX5WebView extends FrameLayout {

    private WebView mWebView;
    private final ProgressBar mProgressBar;
    private int mProgressVisibility = VISIBLE;

    public BJYX5WebView(Context context) {
        this(context, null);
    }

    public BJYX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new WebView(context);
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(newProgress >= 100 ? GONE : mProgressVisibility);
            }
        });
    }

    public WebView getWebView() {
        return mWebView;
    }

    /** VISIBLE shows the load progress bar, GONE or INVISIBLE hides it for good. */
    public void setProgressVisibility(int visibility) {
        mProgressVisibility = visibility;
        mProgressBar.setVisibility(visibility);
    }

    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /** Removes and destroys the web view; the view is unusable afterwards. */
    public void destory() {
        if (mWebView != null) {
            removeView(mWebView);
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
    }
}
