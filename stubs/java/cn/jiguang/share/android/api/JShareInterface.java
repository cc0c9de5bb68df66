// Stand-in for the unserved JShare SDK (cn.jiguang.share): plain third-party sign-in and share.
// authorize completes (on the main thread) for the platform asked, with an access token whose
// openid is made from the platform name ("openid_" + name), so the app's own server login runs.
// removeAuthorize and share report completion. Nothing leaves the device.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;

public final class JShareInterface {

    private static final Set<String> AUTHORIZED = Collections.synchronizedSet(new HashSet<String>());

    private JShareInterface() {
    }

    public static void init(Context context) {
    }

    /** Every platform counts as installed. */
    public static boolean isClientValid(String platformName) {
        return platformName != null;
    }

    public static boolean isAuthorize(String platformName) {
        return AUTHORIZED.contains(platformName);
    }

    public static void authorize(final String platformName, final AuthListener listener) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Platform platform = new Platform(platformName);
                if (platformName == null || platformName.isEmpty()) {
                    listener.onError(platform, Platform.ACTION_AUTHORIZING, 40001,
                            new IllegalArgumentException("no platform name"));
                    return;
                }
                AUTHORIZED.add(platformName);
                listener.onComplete(platform, Platform.ACTION_AUTHORIZING,
                        new AccessTokenInfo("token_" + platformName, "openid_" + platformName));
            }
        });
    }

    public static void removeAuthorize(final String platformName, final AuthListener listener) {
        AUTHORIZED.remove(platformName);
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new Platform(platformName), Platform.ACTION_REMOVE_AUTHORIZING,
                        new BaseResponseInfo());
            }
        });
    }

    public static void share(final String platformName, ShareParams params, final PlatActionListener listener) {
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new Platform(platformName), Platform.ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
