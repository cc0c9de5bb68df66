package com.bralabex.dfjkt.ui.module_public;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.AppTestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Driving module_public's screens in the tests: waiting with the clock running (the screens post
 * delayed work), reading texts and toasts, and finding the screen the app started next.
 */
final class PublicViews {
    private PublicViews() {
    }

    /** Gives the device the ANDROID_ID a phone has (Robolectric has none); the login sends it as device_id. */
    static void deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Runs the main looper, 100 ms of clock at a time, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static boolean shows(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void waitForText(Activity activity, String text) {
        waitFor(() -> shows(activity.getWindow().getDecorView(), text));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        waitFor(() -> toast() != null && toast().contains(text));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view showing this text, or its nearest parent that takes taps, once it is shown. */
    static void clickText(Activity activity, String text) {
        waitForText(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Has the server refuse a code for one number (one was sent a moment ago), then asks for a
     * code for another: the send button counts down again and comes back after the minute.
     */
    static void assertSendCodeCountsDownAfterARefusal(BackendServer server, Activity activity, int phoneId) {
        server.store().newSmsCode("13800000000", "login");
        type(activity, phoneId, "13800000000");
        click(activity, R.id.send_code_txt);
        waitForToast("过于频繁");
        TextView send = activity.findViewById(R.id.send_code_txt);
        assertTrue(send.isEnabled());

        type(activity, phoneId, "13900000009");
        click(activity, R.id.send_code_txt);
        waitForToast("验证码已发送");
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertTrue(send.isEnabled());
    }

    /** Taps the right-hand text of the screen's title bar. */
    static void clickTopBarRight(Activity activity) {
        TopBarView bar = activity.findViewById(R.id.topbarview);
        bar.getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a list row, after the list has laid it out. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next started screen of this class (from an activity or from the router), waiting for it. */
    static Intent started(Class<?> screen) {
        return started(screen.getName());
    }

    static Intent started(String screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }
}
