// Stand-in for the unserved com.thefinestartist.finestwebview library: a Builder that collects
// the options the app sets and show(url) starts FinestWebViewActivity (in this folder), which
// shows the URL in an android.webkit.WebView under a plain title bar.
// FinestWebViewActivity must be named in the app's AndroidManifest.xml.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class FinestWebView {

    static final String EXTRA_URL = "finest_url";
    static final String EXTRA_TITLE_DEFAULT = "finest_title_default";
    static final String EXTRA_UPDATE_TITLE = "finest_update_title";
    static final String EXTRA_JAVASCRIPT = "finest_javascript";
    static final String EXTRA_SHOW_URL = "finest_show_url";
    static final String EXTRA_BACK_PRESS_TO_CLOSE = "finest_back_press_to_close";
    static final String EXTRA_TOOLBAR_COLOR = "finest_toolbar_color";
    static final String EXTRA_STATUS_BAR_COLOR = "finest_status_bar_color";
    static final String EXTRA_TITLE_COLOR = "finest_title_color";
    static final String EXTRA_TITLE_SIZE = "finest_title_size";
    static final String EXTRA_ICON_COLOR = "finest_icon_color";
    static final String EXTRA_PROGRESS_COLOR = "finest_progress_color";
    static final String EXTRA_PROGRESS_HEIGHT = "finest_progress_height";
    static final String EXTRA_EXIT_ANIMATIONS = "finest_exit_animations";

    private FinestWebView() {
    }

    public static class Builder {

        private final Context mContext;
        private final Intent mIntent;
        private int[] mAnimations;

        public Builder(Context context) {
            mContext = context;
            mIntent = new Intent(context, FinestWebViewActivity.class);
        }

        public Builder titleDefault(String title) {
            mIntent.putExtra(EXTRA_TITLE_DEFAULT, title);
            return this;
        }

        public Builder updateTitleFromHtml(boolean update) {
            mIntent.putExtra(EXTRA_UPDATE_TITLE, update);
            return this;
        }

        /** No collapsing toolbar here; accepted and ignored. */
        public Builder toolbarScrollFlags(int flags) {
            return this;
        }

        public Builder iconDefaultColorRes(int colorRes) {
            mIntent.putExtra(EXTRA_ICON_COLOR, colorRes);
            return this;
        }

        /** There is no menu; accepted and ignored. */
        public Builder showIconMenu(boolean show) {
            return this;
        }

        public Builder titleSizeRes(int dimenRes) {
            mIntent.putExtra(EXTRA_TITLE_SIZE, dimenRes);
            return this;
        }

        public Builder webViewJavaScriptEnabled(boolean enabled) {
            mIntent.putExtra(EXTRA_JAVASCRIPT, enabled);
            return this;
        }

        public Builder progressBarHeight(int heightPx) {
            mIntent.putExtra(EXTRA_PROGRESS_HEIGHT, heightPx);
            return this;
        }

        public Builder progressBarColorRes(int colorRes) {
            mIntent.putExtra(EXTRA_PROGRESS_COLOR, colorRes);
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            mIntent.putExtra(EXTRA_TITLE_COLOR, colorRes);
            return this;
        }

        public Builder toolbarColorRes(int colorRes) {
            mIntent.putExtra(EXTRA_TOOLBAR_COLOR, colorRes);
            return this;
        }

        public Builder statusBarColorRes(int colorRes) {
            mIntent.putExtra(EXTRA_STATUS_BAR_COLOR, colorRes);
            return this;
        }

        /** false: the back key goes back in the page history first, then closes. */
        public Builder backPressToClose(boolean close) {
            mIntent.putExtra(EXTRA_BACK_PRESS_TO_CLOSE, close);
            return this;
        }

        /** Enter animations used when opening, exit animations when closing. */
        public Builder setCustomAnimations(int animationOpenEnter, int animationOpenExit,
                                           int animationCloseEnter, int animationCloseExit) {
            mAnimations = new int[]{animationOpenEnter, animationOpenExit, animationCloseEnter, animationCloseExit};
            mIntent.putExtra(EXTRA_EXIT_ANIMATIONS, new int[]{animationCloseEnter, animationCloseExit});
            return this;
        }

        /** Whether the URL is shown under the title. */
        public Builder showUrl(boolean show) {
            mIntent.putExtra(EXTRA_SHOW_URL, show);
            return this;
        }

        public void show(String url) {
            Intent intent = new Intent(mIntent).putExtra(EXTRA_URL, url);
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
            if (mContext instanceof Activity && mAnimations != null) {
                ((Activity) mContext).overridePendingTransition(mAnimations[0], mAnimations[1]);
            }
        }
    }
}
