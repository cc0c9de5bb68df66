package com.bralabex.dfjkt.ui;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the back-end stand-in on the port that the app's base-URL setting names,
 * a fresh start of the app's singletons for each test, and waiting on the main looper until the
 * server's reply is shown.
 */
public final class AppTestSupport {
    public static final int PORT = 18765;
    private static BackendServer server;

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in once, fresh from its seed, and points the app's singletons at this
     * test's Application (Robolectric makes one per test; the singletons outlive it).
     */
    public static BackendServer startBackend() throws Exception {
        stopBackend();
        server = BackendServer.start(PORT);
        resetApp();
        return server;
    }

    public static void stopBackend() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static void resetApp() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", RuntimeEnvironment.getApplication());
        setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", RuntimeEnvironment.getApplication());
        setStatic("com.baijiayun.basic.libwapper.http.HttpManager", "httpManager", null);
        // A device has an id; the login sends it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        AppUserInfoHelper.getInstance().clearAllInfo();
    }

    /**
     * Logs the seeded user in as the login screen would store it.
     */
    public static UserLoginBean logInSeededUser() {
        UserLoginBean user = new UserLoginBean();
        user.setUid("1");
        user.setUserAcc("13800000000");
        user.setUserPhone("13800000000");
        user.setUserNiceName("备考小王");
        user.setUserToken("seedtoken13800000000");
        AppUserInfoHelper.getInstance().saveLoginInfo(user);
        idle();
        return user;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The next activity the app started; ARouter navigates on its own thread once an interceptor
     * is registered, so this waits up to ten seconds for it (null if none comes).
     */
    public static Intent nextStartedActivity() {
        long end = System.currentTimeMillis() + 10_000;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return intent;
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
