/*
 * Wraps the app's calls into the push and share SDKs behind one lazily created shared instance.
 * Setting and clearing the push alias go through JPushInterface, and the outcome goes to the
 * caller's TagAliasCallback. Sign-in calls JShareInterface.authorize and turns its three outcomes
 * into a single JShareLoginCall result. Sharing shows a two-item dialog; the tapped index picks
 * the platform from a parallel array, and a ShareListener toasts how the share ended in the given
 * activity.
 */
package com.baijiayun.basic.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.baijiayun.basic.R;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.interfaces.JShareLoginCall;

import java.util.HashMap;
import java.util.HashSet;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

/**
 * The app's use of the push and share services: the push alias of the user, third-party sign-in
 * and sharing a link.
 */
public class JPushHelper {
    /**
     * Created on the first getInstance call and then reused; the helper keeps no other state.
     */
    private static JPushHelper instance;

    public static JPushHelper getInstance() {
        if (instance == null) {
            instance = new JPushHelper();
        }
        return instance;
    }

    public void setJPushAliasCallback(Context context, String alias, TagAliasCallback callback) {
        // The alias result comes back only through callback; this method returns nothing about it.
        JPushInterface.setAlias(context, alias, callback);
    }

    /**
     * Drops the alias and the tags, so that a logged-out user gets no pushes.
     */
    public void cancleTagAndAlias(Context context, TagAliasCallback callback) {
        // A new empty tag set is built on each call, and the outcome arrives through callback.
        JPushInterface.setAliasAndTags(context, "", new HashSet<String>(), callback);
    }

    /**
     * Signs in with a platform (ShapeTypeConfig.WX or QQ) and hands the token info on.
     */
    public void UserLoginByJShareLogin(String platformName, final JShareLoginCall call) {
        JShareInterface.authorize(platformName, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                // On success the response is handed over as AccessTokenInfo, and msg stays null.
                call.getJShareLogin((AccessTokenInfo) data, true, null);
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                // The message is the throwable's text when there is one, otherwise the code as
                // text. For example, errorCode 3 with a null error gives the message "3".
                call.getJShareLogin(null, false, error == null ? String.valueOf(errorCode) : error.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                // A cancel is reported as a failure with a fixed message, so the caller handles it
                // on the same path as an error.
                call.getJShareLogin(null, false, "取消登录");
            }
        });
    }

    public void JuspLoginDeleteAuthorize(String platformName, AuthListener listener) {
        // Removes the stored authorization for the platform; listener gets the outcome.
        JShareInterface.removeAuthorize(platformName, listener);
    }

    /**
     * Lets the user choose a platform, then shares the item's link there.
     */
    public void openShape(Activity activity, final ShareInfo shareInfo, final ShareListener listener) {
        // The order must match the dialog's labels below, because the tapped index selects from
        // this array: 0 is WX and 1 is QQ.
        final String[] platforms = {ShapeTypeConfig.WX, ShapeTypeConfig.QQ};
        // A null share tip falls back to the generic share title.
        new AlertDialog.Builder(activity)
                .setTitle(shareInfo.getShareTip() == null ? activity.getString(R.string.basic_share) : shareInfo.getShareTip())
                .setItems(new String[]{activity.getString(R.string.basic_share_wechat), activity.getString(R.string.basic_share_qq)},
                        (dialog, which) -> {
                            // Each tap builds new params for a web-page share, taking the title,
                            // text, link and thumbnail URL from shareInfo.
                            ShareParams params = new ShareParams();
                            params.setShareType(Platform.SHARE_WEBPAGE);
                            params.setTitle(shareInfo.getTitle());
                            params.setText(shareInfo.getContent());
                            params.setUrl(shareInfo.getUrl());
                            params.setImageUrl(shareInfo.getImg());
                            JShareInterface.share(platforms[which], params, listener);
                        })
                .show();
    }

    /**
     * Tells the user how a share ended.
     */
    public static class ShareListener implements PlatActionListener {
        /**
         * Set once at construction and used as the context for every toast.
         */
        private final Activity activity;

        public ShareListener(Activity activity) {
            this.activity = activity;
        }

        /** For a share started from a fragment: its activity shows the outcome. */
        public ShareListener(androidx.fragment.app.Fragment fragment) {
            // getActivity is read only here, so the fragment must be attached when the listener is
            // made. A detached fragment gives the toasts a null activity.
            this(fragment.getActivity());
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            // The data map and the error details are not read; only which callback fires picks the
            // message.
            Toast.makeText(activity, R.string.basic_share_success, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Toast.makeText(activity, R.string.basic_share_fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(Platform platform, int action) {
            Toast.makeText(activity, R.string.basic_share_cancel, Toast.LENGTH_SHORT).show();
        }
    }
}
